// Stand-in for Forge's NetworkEvent: a packet's bytes as they arrive on a channel, with where they came in.
package net.minecraftforge.network;

import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

import java.util.function.Supplier;

public class NetworkEvent {
    private final FriendlyByteBuf payload;
    private final Context context;
    NetworkEvent(FriendlyByteBuf payload, Context context) { this.payload = payload; this.context = context; }
    public FriendlyByteBuf getPayload() { return payload; }
    public Supplier<Context> getSource() { return () -> context; }

    public static class Context {
        private final NetworkDirection direction;
        private final Connection connection;
        private boolean handled;
        Context(NetworkDirection direction, Connection connection) { this.direction = direction; this.connection = connection; }
        public NetworkDirection getDirection() { return direction; }
        public Connection getNetworkManager() { return connection; }
        public ServerPlayer getSender() { return connection.m_129538_() instanceof ServerGamePacketListenerImpl l ? l.m_142253_() : null; }
        public void setPacketHandled(boolean handled) { this.handled = handled; }
        public boolean getPacketHandled() { return handled; }
    }
}
