// Stand-in for Minecraft's Brain: what an entity remembers, by memory kind.
package net.minecraft.world.entity.ai;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.ExpirableValue;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public class Brain<E extends LivingEntity> {
    /**
     * Never filled in this stub, unlike Minecraft, which adds an empty entry for each memory kind
     * the brain is built with.
     */
    private final Map<MemoryModuleType<?>, Optional<? extends ExpirableValue<?>>> memories = new HashMap<>();
    public Map<MemoryModuleType<?>, Optional<? extends ExpirableValue<?>>> m_147339_() { return memories; }
}
