// Stand-in for Forge's IClientFluidTypeExtensions: a fluid's client look (still texture and tint); the stand-in knows no textures.
package net.minecraftforge.client.extensions.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidStack;

public interface IClientFluidTypeExtensions {
    IClientFluidTypeExtensions DEFAULT = new IClientFluidTypeExtensions() {};
    static IClientFluidTypeExtensions of(Fluid fluid) { return DEFAULT; }
    default ResourceLocation getStillTexture(FluidStack stack) { return null; }
    default int getTintColor(FluidStack stack) { return 0xFFFFFFFF; }
}
