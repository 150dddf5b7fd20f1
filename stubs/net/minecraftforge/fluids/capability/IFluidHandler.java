// Stand-in for Forge's IFluidHandler: a fluid container that can be filled and drained, for real (EXECUTE) or as a test (SIMULATE).
package net.minecraftforge.fluids.capability;

import net.minecraftforge.fluids.FluidStack;

public interface IFluidHandler {
    enum FluidAction {
        EXECUTE, SIMULATE;
        public boolean execute() { return this == EXECUTE; }
    }
    int fill(FluidStack resource, FluidAction action);
    FluidStack drain(int maxDrain, FluidAction action);
}
