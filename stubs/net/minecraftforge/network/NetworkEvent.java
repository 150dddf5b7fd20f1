// Stand-in for Forge's NetworkEvent: a packet's bytes as they arrive on a channel, with where they came in.
package net.minecraftforge.network;

import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;

import java.util.function.Supplier;

public class NetworkEvent {
    private final FriendlyByteBuf payload;
    private final Context context;
    NetworkEvent(FriendlyByteBuf payload, Context context) { this.payload = payload; this.context = context; }
    public FriendlyByteBuf getPayload() { return payload; }
    public Supplier<Context> getSource() { return () -> context; }

    public static class Context {
        private final Connection connection;
        private boolean handled;
        Context(NetworkDirection direction, Connection connection) { this.connection = connection; }
        public Connection getNetworkManager() { return connection; }
        public void setPacketHandled(boolean handled) { this.handled = handled; }
    }
}
