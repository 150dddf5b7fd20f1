// Stand-in for Minecraft's ServerGamePacketListenerImpl: a logged-in player's end of the connection on the server.
package net.minecraft.server.network;

import net.minecraft.network.Connection;
import net.minecraft.network.PacketListener;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl implements PacketListener {
    private final Connection connection;
    public final ServerPlayer f_9743_;
    public ServerGamePacketListenerImpl(MinecraftServer server, Connection connection, ServerPlayer player) {
        this.connection = connection;
        this.f_9743_ = player;
        player.f_8906_ = this;
        connection.setListener(this);
    }
    public ServerPlayer m_142253_() { return f_9743_; }
    public void m_9829_(Packet<?> packet) { connection.m_129512_(packet); }
}
