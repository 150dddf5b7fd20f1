// Stand-in for Forge's ICustomPacket: a play packet holding one channel's encoded bytes.
package net.minecraftforge.network;

import net.minecraft.network.PacketListener;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;

public record ICustomPacket(NetworkDirection direction, ResourceLocation channel, byte[] data) implements Packet<PacketListener> {
    public Packet<?> getThis() { return this; }
}
