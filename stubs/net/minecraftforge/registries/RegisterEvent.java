// Stand-in for Forge's RegisterEvent: fired on the mod bus once per registry, for mods to add their entries to it.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class RegisterEvent extends Event implements IModBusEvent {
    private final ResourceKey<? extends Registry<?>> registryKey;
    private final Registry<?> registry;

    public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey, Registry<?> registry) {
        this.registryKey = registryKey;
        this.registry = registry;
    }

    public ResourceKey<? extends Registry<?>> getRegistryKey() { return registryKey; }
    public <T> IForgeRegistry<T> getForgeRegistry() { return null; }

    @SuppressWarnings("unchecked")
    public <T> Registry<T> getVanillaRegistry() { return (Registry<T>) registry; }
}
