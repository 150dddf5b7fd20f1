package garmetec.convenient_storage.api.u4e8bu4ef6;

import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.Event;

/**
 * 修复标签事件
 */
public class u4feeu590du6807u7b7e extends Event {
    /**
     * 物品
     */
    public final Item 物品;

    /**
     * NBT标签
     */
    public final CompoundTag 标签;

    /**
     * 修复标签事件
     *
     * @param 物品 物品
     * @param 标签 NBT标签
     */
    public u4feeu590du6807u7b7e(Item 物品, CompoundTag 标签) {
        this.物品 = 物品;
        this.标签 = 标签;
    }

    /**
     * 是否为空
     *
     * @return 是否为空
     */
    public boolean 空() {
        return 标签.m_128456_();
    }

    /**
     * 获取标签
     *
     * @return NBT标签，为空时返回 null
     */
    public CompoundTag 标签() {
        // Returns null instead of an empty tag. Callers that need a non-null tag, even an empty
        // one, should read the field 标签 directly.
        return 空() ? null : 标签;
    }

    /**
     * 获取标签表
     *
     * @return 标签表
     */
    public Map<String, Tag> 标签表() {
        return 标签.f_128329_;
    }


}
