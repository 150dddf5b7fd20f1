// Stand-in for Forge's FluidBucketWrapper: the fluid handler of a bucket stack; a single empty bucket fills with
// 1000 mB of a fluid that has a bucket, and a single filled bucket drains all 1000 mB back to an empty bucket.
package net.minecraftforge.fluids.capability.wrappers;

import net.minecraft.core.Direction;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;

public class FluidBucketWrapper implements IFluidHandlerItem, ICapabilityProvider {
    private ItemStack container;
    public FluidBucketWrapper(ItemStack container) { this.container = container; }

    @Override public ItemStack getContainer() { return container; }

    public FluidStack getFluid() {
        if (container.m_41720_() instanceof BucketItem bucket) return new FluidStack(bucket.getFluid(), 1000);
        if (container.m_150930_(Items.f_42455_) && ForgeMod.MILK.get() != null) return new FluidStack(ForgeMod.MILK.get(), 1000);
        return FluidStack.EMPTY;
    }

    @Override
    public int fill(FluidStack resource, FluidAction action) {
        // Forge only needs the single stack to hold no fluid (and not be milk), but this stub also
        // requires the vanilla empty bucket item, so any other empty container fills with 0.
        if (container.m_41613_() != 1 || resource.getAmount() < 1000 || !getFluid().isEmpty() || !container.m_150930_(Items.f_42446_)) return 0;
        ItemStack filled = FluidUtil.getFilledBucket(resource);
        if (filled.m_41619_()) return 0;
        if (action.execute()) container = filled;
        return 1000;
    }

    @Override
    public FluidStack drain(int maxDrain, FluidAction action) {
        if (container.m_41613_() != 1 || maxDrain < 1000) return FluidStack.EMPTY;
        FluidStack contained = getFluid();
        if (!contained.isEmpty() && action.execute()) container = new ItemStack(Items.f_42446_);
        return contained;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return ForgeCapabilities.FLUID_HANDLER_ITEM.orEmpty(cap, LazyOptional.of(() -> this));
    }
}
