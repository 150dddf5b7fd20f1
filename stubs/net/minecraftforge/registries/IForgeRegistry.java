// Stand-in for Forge's IForgeRegistry: a Forge-managed registry (none here: every registry is the game's own).
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<T> {
    void register(ResourceLocation key, T value);
}
