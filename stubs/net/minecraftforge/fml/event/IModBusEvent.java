// Stand-in for Forge's IModBusEvent: marks events of the mod bus, which takes no others.
package net.minecraftforge.fml.event;

public interface IModBusEvent {}
