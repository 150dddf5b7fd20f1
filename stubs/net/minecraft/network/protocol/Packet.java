// Stand-in for Minecraft's Packet: something a Connection carries to the other side.
package net.minecraft.network.protocol;

import net.minecraft.network.PacketListener;

public interface Packet<T extends PacketListener> {}
