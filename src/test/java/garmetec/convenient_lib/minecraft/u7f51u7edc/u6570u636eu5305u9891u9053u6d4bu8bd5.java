/*
 * Tests a packet channel in both directions over an in-memory pair of connections: a client
 * listener and local player on one end, a server game listener and server player on the other. A
 * two-field packet type carrying a string and an int array is created on the channel, and its
 * handler records the text, the array and the player from the context. Sending without a player
 * goes to the server, sending with a server player goes to that client, and each arrives only
 * after the receiving end ticks.
 */
package garmetec.convenient_lib.minecraft.u7f51u7edc;

import com.mojang.authlib.GameProfile;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

class u6570u636eu5305u9891u9053u6d4bu8bd5 {

    record 收到(String 文字, int[] 数组, Player 玩家) {}

    @Test
    void 双向发送(@TempDir Path 目录) {
        // One client half and one server half joined by an in-memory connection.
        Connection[] 两端 = Connection.createPair();
        Minecraft 游戏 = new Minecraft(目录.toFile());
        // Index 0 is the client end; its listener must be set before ticks there can reach the
        // handler.
        ClientPacketListener 客户端 = new ClientPacketListener(两端[0]);
        两端[0].setListener(客户端);
        // On the client side, the handler's player is expected to be this local player.
        游戏.f_91074_ = new LocalPlayer(null, new GameProfile(UUID.randomUUID(), "客户端"), 客户端);
        ServerPlayer 服务端玩家 = new ServerPlayer(null, null, new GameProfile(UUID.randomUUID(), "服务端"));
        new ServerGamePacketListenerImpl(null, 两端[1], 服务端玩家);

        List<收到> 记录 = new ArrayList<>();
        u6570u636eu5305u9891u9053 频道 = new u6570u636eu5305u9891u9053(ResourceLocation.fromNamespaceAndPath("convenient_lib", "test"))
            .注册(() -> "1", 版本 -> true, 版本 -> true);
        u6570u636eu5305u7c7bu578b.u4e8c<String, int[]> 类型 = 频道.创建((包, 信息) -> 记录.add(new 收到(包.A, 包.B, 信息.玩家())),
            u6570u636eu7f16u7801u5668.字符, u6570u636eu7f16u7801u5668.整数组);

        // With no target player, the packet goes to the server end.
        类型.创建并发送("上行", new int[] {1, -2, 300});
        // Packets are handled when the receiving connection ticks, so the count is checked only
        // after this.
        两端[1].tick();
        assertEquals(1, 记录.size());
        assertEquals("上行", 记录.get(0).文字());
        assertArrayEquals(new int[] {1, -2, 300}, 记录.get(0).数组());
        // On the server, the context's player is the player at the sending end.
        assertSame(服务端玩家, 记录.get(0).玩家());

        // An empty array has to arrive as length 0.
        类型.创建并发送(服务端玩家, "下行", new int[0]);
        两端[0].tick();
        assertEquals(2, 记录.size());
        assertEquals("下行", 记录.get(1).文字());
        assertEquals(0, 记录.get(1).数组().length);
        assertSame(游戏.f_91074_, 记录.get(1).玩家());
    }
}
