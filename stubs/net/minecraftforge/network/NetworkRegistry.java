// Stand-in for Forge's NetworkRegistry: creates named channels and hands each arriving packet's bytes to its channel.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class NetworkRegistry {
    public static final String ABSENT = "ABSENT";
    private static final Map<ResourceLocation, EventNetworkChannel> CHANNELS = new ConcurrentHashMap<>();
    private static final Map<ResourceLocation, Versions> VERSIONS = new ConcurrentHashMap<>();
    private record Versions(Supplier<String> version, Predicate<String> clientAccepted, Predicate<String> serverAccepted) {}

    public static EventNetworkChannel newEventChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
        EventNetworkChannel channel = new EventNetworkChannel(name);
        if (CHANNELS.putIfAbsent(name, channel) != null) throw new IllegalArgumentException("Network channel " + name + " is already registered");
        VERSIONS.put(name, new Versions(version, clientAcceptedVersions, serverAcceptedVersions));
        return channel;
    }
    // The version of each channel this side has, as sent to the peer at login.
    public static Map<ResourceLocation, String> versions() {
        Map<ResourceLocation, String> versions = new HashMap<>();
        VERSIONS.forEach((name, v) -> versions.put(name, v.version().get()));
        return versions;
    }
    // The login check: each channel tests the peer's version of it (ABSENT when the peer lacks it) with the predicate for that peer's side;
    // the channels that refuse are returned, and a peer refused by any channel is not joined.
    public static List<ResourceLocation> refused(Map<ResourceLocation, String> peerVersions, boolean peerIsServer) {
        return VERSIONS.entrySet().stream().filter(e -> !(peerIsServer ? e.getValue().clientAccepted() : e.getValue().serverAccepted())
            .test(peerVersions.getOrDefault(e.getKey(), ABSENT))).map(Map.Entry::getKey).toList();
    }
    public static void deliver(ICustomPacket packet, Connection receiver) {
        EventNetworkChannel channel = CHANNELS.get(packet.channel());
        if (channel != null) channel.post(new NetworkEvent(new FriendlyByteBuf(Unpooled.wrappedBuffer(packet.data())), new NetworkEvent.Context(packet.direction(), receiver)));
    }
}
