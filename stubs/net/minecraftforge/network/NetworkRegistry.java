// Stand-in for Forge's NetworkRegistry: creates named channels and hands each arriving packet's bytes to its channel.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class NetworkRegistry {
    private static final Map<ResourceLocation, EventNetworkChannel> CHANNELS = new ConcurrentHashMap<>();
    // Both halves run in one process on one version, so the version checks always pass and are not kept.
    public static EventNetworkChannel newEventChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
        EventNetworkChannel channel = new EventNetworkChannel(name);
        if (CHANNELS.putIfAbsent(name, channel) != null) throw new IllegalArgumentException("Network channel " + name + " is already registered");
        return channel;
    }
    public static void deliver(ICustomPacket packet, Connection receiver) {
        EventNetworkChannel channel = CHANNELS.get(packet.channel());
        if (channel != null) channel.post(new NetworkEvent(new FriendlyByteBuf(Unpooled.wrappedBuffer(packet.data())), new NetworkEvent.Context(packet.direction(), receiver)));
    }
}
