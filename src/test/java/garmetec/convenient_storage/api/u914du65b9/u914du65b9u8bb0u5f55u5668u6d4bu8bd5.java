/*
 * Tests a recipe recorder's round trip through a minimal record whose only state is an id and a
 * count. The test builds a recorder under the namespace test:recorder and stores it in 测试记录's
 * static field, because each record finds its recorder through that field. It then checks that a
 * full serialization carries the recorder's namespace as "type", that reading it back gives an
 * equal record, that an empty tag reads as null, and that the buffer encoder writes and reads back
 * an equal record.
 */
package garmetec.convenient_storage.api.u914du65b9;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;

import io.netty.buffer.Unpooled;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntMaps;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class u914du65b9u8bb0u5f55u5668u6d4bu8bd5 {
    static final class 测试记录 implements u914du65b9u8bb0u5f55 {
        /**
         * Shared by every instance and has to be set before 完整序列化 is called; 构建并读取 sets it first.
         */
        static u914du65b9u8bb0u5f55u5668 记录器;
        private final ResourceLocation ID;
        private final int 数量;

        测试记录(ResourceLocation ID, int 数量) { this.ID = ID; this.数量 = 数量; }
        /**
         * Reads the "id" and "count" keys that 序列化 writes.
         */
        测试记录(CompoundTag 数据) { this(ResourceLocation.parse(数据.m_128461_("id")), 数据.m_128451_("count")); }
        /**
         * Reads the id and then the count, the same order the buffer 序列化 writes them.
         */
        测试记录(FriendlyByteBuf 数据) { this(数据.m_130281_(), 数据.m_130242_()); }

        public u914du65b9u8bb0u5f55u5668 记录器() { return 记录器; }
        public void 刷新(Level 世界, Player 玩家) {}
        public boolean 有效() { return true; }
        public u68c0u7d22u952e 输出() { return null; }
        public int 输出总量() { return 数量; }
        public u68c0u7d22u952e 输入(int x, int y) { return null; }
        public Object2IntMap<? extends u68c0u7d22u952e> 输入表() { return Object2IntMaps.emptyMap(); }
        public u590du5408u5b58u50a8u5668 序列化() { return new u590du5408u5b58u50a8u5668().命名空间("id", ID).整数("count", 数量); }
        public void 序列化(FriendlyByteBuf 数据) { 数据.m_130085_(ID).m_130130_(数量); }
        public Component 描述() { return Component.m_237113_(ID.toString()); }
        public ResourceLocation 命名空间() { return ID; }
        /**
         * Equality compares the id and the count, so a round trip is checked by value, not by
         * identity.
         */
        public boolean equals(Object 实例) { return 实例 instanceof 测试记录 记录 && 记录.ID.equals(ID) && 记录.数量 == 数量; }
        public int hashCode() { return ID.hashCode() + 数量; }
    }

    @Test
    void 构建并读取() {
        // The two constructor references resolve to the CompoundTag and FriendlyByteBuf
        // constructors according to the expected parameter types.
        测试记录.记录器 = new u914du65b9u8bb0u5f55u5668.u6784u5efau5668<>(3, 2, "tooltip.convenient_storage.recipe.crafting", 测试记录::new, 测试记录::new)
                .命名空间(ResourceLocation.fromNamespaceAndPath("test", "recorder")).构建();
        测试记录 记录 = new 测试记录(ResourceLocation.fromNamespaceAndPath("test", "stick"), 4);
        CompoundTag 标签 = 记录.完整序列化().数据();
        // The "type" entry holds the recorder's namespace, not the record's own id.
        assertEquals("test:recorder", 标签.m_128461_("type"));
        assertEquals(记录, u914du65b9u8bb0u5f55.读取(标签));
        // A tag with no "type" matches no recorder, so reading it gives null.
        assertNull(u914du65b9u8bb0u5f55.读取(new CompoundTag()));

        FriendlyByteBuf 数据 = new FriendlyByteBuf(Unpooled.buffer());
        // Write and read use the same buffer, so the read starts at the first byte written.
        u914du65b9u8bb0u5f55.编码器.写入(数据, 记录);
        assertEquals(记录, u914du65b9u8bb0u5f55.编码器.读取(数据));
    }
}
