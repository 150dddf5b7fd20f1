// Stand-in for Minecraft's RegistryAccess: finds a registry by key (the built-in ones, else one made on first use).
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;

import java.util.HashMap;
import java.util.Map;

public class RegistryAccess {
    private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>(BuiltInRegistries.BY_KEY);
    public RegistryAccess() { m_175515_(Registries.f_256952_).register(Biomes.f_48173_.m_135782_(), new Biome()); }
    @SuppressWarnings("unchecked")
    public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        return (Registry<E>) registries.computeIfAbsent(key, k -> new MappedRegistry<>((ResourceKey<Registry<E>>) k, null));
    }
}
