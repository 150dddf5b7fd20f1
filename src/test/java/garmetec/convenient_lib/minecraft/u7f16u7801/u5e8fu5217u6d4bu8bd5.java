/*
 * Round-trip tests for a serialisation structure that pairs, for each field of 记录, a packet
 * sequence with an NBT field structure. The NBT test writes through the structure to generic data,
 * converts it to a tag and back, and reads it again. The packet test writes to one buffer and
 * reads from a fresh copy of its bytes. Further tests cover the optional stream codec, the item
 * stack structure and how the data operations read numbers.
 */
package garmetec.convenient_lib.minecraft.u7f16u7801;

import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u5b57u7b26u6570u636e;
import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u6570u5b57u6570u636e;
import garmetec.convenient_lib.java.u7f16u7801.u7ed3u6784.u539fu59cbu7ed3u6784;
import garmetec.convenient_lib.minecraft.u5e38u7528u7ed3u6784;
import garmetec.convenient_lib.minecraft.u7f16u7801.u5e8fu5217.u539fu59cbu5e8fu5217;
import garmetec.convenient_lib.minecraft.u7f16u7801.u5e8fu5217.u5e8fu5217;
import garmetec.convenient_lib.minecraft.u7f16u7801.u7ed3u6784.u64cdu4f5cu7ed3u6784;
import garmetec.convenient_lib.minecraft.u7f16u7801.u7ed3u6784.u6570u636eu64cdu4f5c;

import io.netty.buffer.Unpooled;

import java.util.List;
import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class u5e8fu5217u6d4bu8bd5 {

    record 记录(String 名称, List<Integer> 数值, String 备注) {}

    /** Reads null without touching the buffer; used for an absent 备注. */
    static final u5e8fu5217<String> 空序列 = new u539fu59cbu5e8fu5217<>("空", 数据 -> null, (数据, 实例) -> {});
    /** A boolean says whether 备注 follows. */
    static final u5e8fu5217<String> 可选序列 = u539fu59cbu5e8fu5217.逻辑.分类序列(有 -> 有 ? u539fu59cbu5e8fu5217.字符串 : 空序列, 备注 -> 备注 != null);

    /**
     * Each 连接 adds one field with its packet sequence, its NBT structure and its getter. Fields
     * are written and read in this order, and 构建 passes them to the record constructor in the same
     * order; note defaults to null when absent.
     */
    static final u5e8fu5217u7ed3u6784<记录> 结构 = u5e8fu5217u7ed3u6784.<记录, String>构建器(u539fu59cbu5e8fu5217.字符串, u539fu59cbu7ed3u6784.字符串.字段结构("name"), 记录::名称)
        .连接(u539fu59cbu5e8fu5217.整数.列表序列(), u539fu59cbu7ed3u6784.整数.列表结构().字段结构("values"), 记录::数值)
        .连接(可选序列, u539fu59cbu7ed3u6784.字符串.默认结构(null).字段结构("note"), 记录::备注)
        .构建(记录::new);

    @Test
    void NBT往返() {
        // The second record has an empty list and a null note, the cases where the tag may leave
        // fields out.
        for (记录 实例 : List.of(new 记录("箱子", List.of(3, -1, 400000), "备注"), new 记录("空", List.of(), null))) {
            // Goes from structure to generic data to tag; the result has to be a compound with one
            // key per field name.
            Tag 标签 = u64cdu4f5cu7ed3u6784.NBT.读取(结构.写入(实例));
            CompoundTag 复合 = assertInstanceOf(CompoundTag.class, 标签);
            assertEquals(实例.名称(), 复合.m_128461_("name"));
            // A null note leaves no note key at all, and reading falls back to the default null.
            assertEquals(实例.备注() != null, 复合.m_128441_("note"));
            // The compound is turned back into data and read, so equality checks every field after
            // the full trip.
            assertEquals(实例, 结构.读取(u64cdu4f5cu7ed3u6784.NBT.写入(复合, null)));
        }
    }

    @Test
    void 数据包往返() {
        // Here the second record has an empty name and a single 0 in place of an empty list.
        for (记录 实例 : List.of(new 记录("箱子", List.of(3, -1, 400000), "备注"), new 记录("", List.of(0), null))) {
            FriendlyByteBuf 数据 = new FriendlyByteBuf(Unpooled.buffer());
            结构.写入(实例, 数据);
            // Reading from a new buffer over only the written bytes means the reader shares no
            // indices with the writer.
            FriendlyByteBuf 读回 = new FriendlyByteBuf(Unpooled.wrappedBuffer(剩余(数据)));
            assertEquals(实例, 结构.读取(读回));
            // Nothing is left over: the reader used exactly what the writer wrote, including the
            // boolean that comes before the note.
            assertEquals(0, 读回.readableBytes());
        }
    }

    @Test
    void 可选值带存在标记() {
        FriendlyByteBuf 数据 = new FriendlyByteBuf(Unpooled.buffer());
        // Wraps the string codec so that each value is preceded by a presence marker.
        var 可选 = u539fu59cbu5e8fu5217.字符串.流编码器().m_236879_();
        可选.accept(数据, Optional.empty());
        可选.accept(数据, Optional.of("箱子"));
        // The first value is read back through the buffer's own optional read with the plain
        // codec, so both sides have to use the same layout.
        assertEquals(Optional.empty(), 数据.m_236860_(u539fu59cbu5e8fu5217.字符串.流编码器()));
        assertEquals(Optional.of("箱子"), 可选.apply(数据));
    }

    @Test
    void 物品组的标签不写作能力() {
        var 结构 = u5e38u7528u7ed3u6784.物品组;
        // A stack of count 3 that is then given a custom tag entry.
        ItemStack 物品组 = new ItemStack(Items.f_42009_, 3);
        物品组.m_41784_().m_128359_("名称", "箱子");
        CompoundTag 复合 = assertInstanceOf(CompoundTag.class, u64cdu4f5cu7ed3u6784.NBT.读取(结构.写入(物品组)));
        // The written compound must have no ForgeCaps key, even though the stack carries a tag.
        assertFalse(复合.m_128441_("ForgeCaps"));
        // The stack read back has to pass this comparison with the original.
        assertTrue(ItemStack.m_41728_(物品组, 结构.读取(u64cdu4f5cu7ed3u6784.NBT.写入(复合, null))));
    }

    @Test
    void 数据操作只把数字读作数字() {
        // A number data reads as 5, while a character data gives an empty result and is not
        // parsed.
        assertEquals(5, u6570u636eu64cdu4f5c.实例.getNumberValue(new u6570u5b57u6570u636e(5)).result().orElseThrow());
        assertTrue(u6570u636eu64cdu4f5c.实例.getNumberValue(new u5b57u7b26u6570u636e("五")).result().isEmpty());
    }

    /** Copies the written bytes, as a connection would carry them. */
    static byte[] 剩余(FriendlyByteBuf 数据) {
        // Reading advances the source buffer's reader index, so copying uses up the buffer.
        byte[] 字节 = new byte[数据.readableBytes()];
        数据.readBytes(字节);
        return 字节;
    }
}
