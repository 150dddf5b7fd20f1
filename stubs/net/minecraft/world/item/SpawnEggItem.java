// Stand-in for Minecraft's SpawnEggItem: the egg of one entity type, found by that type.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;

public class SpawnEggItem extends Item {
    private static final Map<EntityType<?>, SpawnEggItem> BY_ID = new HashMap<>();
    private final EntityType<?> type;

    /**
     * Takes no egg colours, while Minecraft's constructor also takes the two tint colours.
     */
    public SpawnEggItem(EntityType<?> type, Properties properties) { super(properties); this.type = type; BY_ID.put(type, this); }

    public static SpawnEggItem m_43213_(EntityType<?> type) { return BY_ID.get(type); }
    public EntityType<?> m_43228_(CompoundTag tag) {
        return tag != null && tag.m_128441_("EntityTag") ? EntityType.m_20637_(tag.m_128469_("EntityTag")).orElse(type) : type;
    }
}
