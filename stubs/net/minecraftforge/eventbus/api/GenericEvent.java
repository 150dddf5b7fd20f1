// Stand-in for Forge's GenericEvent: an event filtered by the type its subclass reports.
package net.minecraftforge.eventbus.api;

public abstract class GenericEvent<T> extends Event implements IGenericEvent<T> {}
