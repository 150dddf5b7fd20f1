// Stand-in for Forge's IFluidHandlerItem: a fluid handler for an item stack, whose container stack may change as it fills or drains.
package net.minecraftforge.fluids.capability;

import net.minecraft.world.item.ItemStack;

public interface IFluidHandlerItem extends IFluidHandler {
    ItemStack getContainer();
}
