// Stand-in for Minecraft's Biomes: the keys of the biomes the code names.
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Biomes {
	public static final ResourceKey<Biome> f_48173_ = ResourceKey.m_135785_(Registries.f_256952_, ResourceLocation.withDefaultNamespace("plains"));
}
