// Stand-in for Forge's FluidUtil: finds an item's fluid handler, the fluid an item holds, and the filled bucket for a fluid.
package net.minecraftforge.fluids;

import java.util.Optional;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;

public class FluidUtil {
    public static LazyOptional<IFluidHandlerItem> getFluidHandler(ItemStack stack) {
        return stack.getCapability(ForgeCapabilities.FLUID_HANDLER_ITEM);
    }

    public static Optional<FluidStack> getFluidContained(ItemStack container) {
        if (container.m_41619_()) return Optional.empty();
        ItemStack one = container.m_41777_();
        one.m_41764_(1);
        IFluidHandlerItem handler = getFluidHandler(one).orElse(null);
        if (handler == null) return Optional.empty();
        FluidStack contained = handler.drain(Integer.MAX_VALUE, IFluidHandler.FluidAction.SIMULATE);
        return contained.isEmpty() ? Optional.empty() : Optional.of(contained);
    }

    public static ItemStack getFilledBucket(FluidStack stack) {
        return stack.isEmpty() ? ItemStack.f_41583_ : new ItemStack(stack.getFluid().m_6859_());
    }
}
