// Stand-in for Minecraft's Connection: one end of an in-memory link; sent packets queue at the other end until it ticks, then go to Forge's channels.
package net.minecraft.network;

import net.minecraft.network.protocol.Packet;
import net.minecraftforge.network.ICustomPacket;
import net.minecraftforge.network.NetworkRegistry;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class Connection {
    private final Queue<Packet<?>> received = new ConcurrentLinkedQueue<>();
    private Connection peer;
    private PacketListener listener;
    private Connection() {}
    public static Connection[] createPair() {
        Connection client = new Connection(), server = new Connection();
        client.peer = server;
        server.peer = client;
        return new Connection[] { client, server };
    }
    public void setListener(PacketListener listener) { this.listener = listener; }
    public PacketListener m_129538_() { return listener; }
    public boolean m_129531_() { return true; }
    public void m_129512_(Packet<?> packet) { peer.received.add(packet); }
    public void tick() {
        for (Packet<?> p; (p = received.poll()) != null; ) if (p instanceof ICustomPacket c) NetworkRegistry.deliver(c, this);
    }
}
