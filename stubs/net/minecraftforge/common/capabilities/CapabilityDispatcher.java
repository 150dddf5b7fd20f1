// Stand-in for Forge's CapabilityDispatcher: the capability providers attached to one object (e.g. an item stack),
// asked in order, and written to NBT where they are serializable.
package net.minecraftforge.common.capabilities;

import java.util.Map;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

public final class CapabilityDispatcher implements ICapabilityProvider, INBTSerializable<CompoundTag> {
    private final Map<ResourceLocation, ICapabilityProvider> providers;
    public CapabilityDispatcher(Map<ResourceLocation, ICapabilityProvider> providers) { this.providers = providers; }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider provider : providers.values()) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) return found;
        }
        return LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        providers.forEach((name, provider) -> {
            if (provider instanceof INBTSerializable<?> serializable) tag.m_128365_(name.toString(), serializable.serializeNBT());
        });
        return tag;
    }
}
