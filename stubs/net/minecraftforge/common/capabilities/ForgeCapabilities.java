// Stand-in for Forge's ForgeCapabilities: the built-in capability keys.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;

public final class ForgeCapabilities {
    public static final Capability<IEnergyStorage> ENERGY = new Capability<>("IEnergyStorage");
    public static final Capability<IFluidHandler> FLUID_HANDLER = new Capability<>("IFluidHandler");
    public static final Capability<IFluidHandlerItem> FLUID_HANDLER_ITEM = new Capability<>("IFluidHandlerItem");
}
