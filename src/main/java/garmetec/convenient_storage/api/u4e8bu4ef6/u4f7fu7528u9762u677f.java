package garmetec.convenient_storage.api.u4e8bu4ef6;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/**
 * 使用面板事件
 * <p>
 * 结果不为 PASS 时视为已取消
 */
@Cancelable
public final class u4f7fu7528u9762u677f extends Event {

    /**
     * 物品组
     */
    public final ItemStack 物品组;

    /**
     * 信息
     */
    public final UseOnContext 信息;


    /**
     * 结果
     */
    public InteractionResult 结果;

    /**
     * 使用面板事件
     * @param 物品组 物品组
     * @param 信息 信息
     * @param 结果 结果
     */
    public u4f7fu7528u9762u677f(ItemStack 物品组, UseOnContext 信息, InteractionResult 结果) {
        this.物品组 = 物品组;
        this.信息 = 信息;
        this.结果 = 结果;
    }

    @Override
    public boolean isCanceled() {
        // Cancellation is read from 结果, not from the flag that setCanceled stores. A listener
        // cancels by setting 结果 to anything other than PASS.
        return 结果 != InteractionResult.PASS;
    }

}
