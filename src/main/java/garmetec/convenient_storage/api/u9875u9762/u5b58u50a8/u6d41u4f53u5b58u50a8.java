/*
 * Extends the keyed storage with fluid keys and FluidStack stacks, adding moves to and from fluid
 * containers and whole-bucket taking, which goes through 成倍取出 with FluidType.BUCKET_VOLUME as the
 * multiple.
 */
package garmetec.convenient_storage.api.u9875u9762.u5b58u50a8;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;

import java.util.function.Predicate;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.capability.IFluidHandler;

/**
 流体存储，以毫桶计量。
 */
public interface u6d41u4f53u5b58u50a8 extends u68c0u7d22u5b58u50a8<u6d41u4f53u952e, FluidStack> {
    /**
     * Drains a fluid container item into storage and returns the container left.
     */
    ItemStack 存入(ItemStack 物品组, Player 玩家);

    boolean 填充(IFluidHandler 流体容器, u6d41u4f53u952e 键, Player 玩家);

    boolean 倒出(IFluidHandler 流体容器, Predicate<FluidStack> 不关联玩家, Player 玩家);

    default int 成桶取出(u6d41u4f53u952e 键, int 桶数) {
        return 成桶取出(键, 桶数, false);
    }

    /**
     * Returns the number of buckets taken.
     */
    default int 成桶取出(u6d41u4f53u952e 键, int 桶数, boolean 模拟) {
        // Example: 2,500 mB stored and 3 buckets asked gives 2 units, 2,000 mB taken with no
        // remainder, and this returns 2.
        return 成倍取出(键, FluidType.BUCKET_VOLUME, 桶数, 模拟) / FluidType.BUCKET_VOLUME;
    }
}
