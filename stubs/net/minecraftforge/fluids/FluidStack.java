// Stand-in for Forge's FluidStack: a fluid, an amount in millibuckets and an optional tag.
package net.minecraftforge.fluids;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public class FluidStack {
    public static final FluidStack EMPTY = new FluidStack(Fluids.f_76191_, 0);
    private final Fluid fluid;
    private int amount;
    private CompoundTag tag;

    public FluidStack(Fluid fluid, int amount) { this(fluid, amount, null); }
    /**
     * Forge throws IllegalArgumentException for a null or unregistered fluid, but this stub stores
     * whatever fluid it is given.
     */
    public FluidStack(Fluid fluid, int amount, CompoundTag tag) {
        this.fluid = fluid;
        this.amount = amount;
        this.tag = tag == null ? null : tag.m_6426_();
    }

    public Fluid getRawFluid() { return fluid; }
    public Fluid getFluid() { return isEmpty() ? Fluids.f_76191_ : fluid; }
    public int getAmount() { return isEmpty() ? 0 : amount; }
    public CompoundTag getTag() { return tag; }
    public boolean isEmpty() { return amount <= 0 || fluid == Fluids.f_76191_; }
    public Component getDisplayName() { return Component.m_237115_(getFluid().getFluidType().getDescriptionId(this)); }
}
