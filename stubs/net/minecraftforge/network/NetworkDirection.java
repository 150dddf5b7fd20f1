// Stand-in for Forge's NetworkDirection: which way a play packet travels; builds the packet carrying a channel's bytes.
package net.minecraftforge.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import org.apache.commons.lang3.tuple.Pair;

public enum NetworkDirection {
    PLAY_TO_SERVER, PLAY_TO_CLIENT;
    public ICustomPacket buildPacket(Pair<FriendlyByteBuf, Integer> data, ResourceLocation channel) {
        FriendlyByteBuf buf = data.getLeft();
        byte[] bytes = new byte[buf.readableBytes()];
        buf.getBytes(buf.readerIndex(), bytes);
        return new ICustomPacket(this, channel, bytes);
    }
}
