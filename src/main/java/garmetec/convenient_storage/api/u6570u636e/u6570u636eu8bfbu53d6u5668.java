package garmetec.convenient_storage.api.u6570u636e;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;

/**
 读取列表标签中的复合标签。
 */
public final class u6570u636eu8bfbu53d6u5668 {
    private u6570u636eu8bfbu53d6u5668() {
    }

    /**
     * The compound elements of a list tag, copied out; empty for null or any other tag.
     */
    public static Iterable<CompoundTag> 标签表(Tag 数据) {
        List<CompoundTag> 标签表 = new ArrayList<>();
        if (数据 instanceof ListTag 列表) for (Tag 元素 : 列表) if (元素 instanceof CompoundTag 标签) 标签表.add(标签);
        return 标签表;
    }

    public static void 迭代(Tag 数据, Consumer<? super CompoundTag> 指令) {
        标签表(数据).forEach(指令);
    }
}
