// Stand-in for Minecraft's ContextAwarePredicate: an entity condition checked against a loot context (ANY always passes).
package net.minecraft.advancements.critereon;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import net.minecraft.world.level.storage.loot.LootContext;

public class ContextAwarePredicate {
    public static final ContextAwarePredicate f_285567_ = new ContextAwarePredicate(null);
    private final EntityPredicate entity;
    ContextAwarePredicate(EntityPredicate entity) { this.entity = entity; }
    public boolean m_285831_(LootContext context) { return entity == null || entity.matches(context.entity()); }
    public JsonElement m_286026_(SerializationContext context) { return entity == null ? JsonNull.INSTANCE : entity.toJson(); }
}
