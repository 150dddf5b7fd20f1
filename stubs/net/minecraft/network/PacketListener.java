// Stand-in for Minecraft's PacketListener: the side-specific handler a Connection passes its packets to.
package net.minecraft.network;

public interface PacketListener {}
