// Stand-in for Minecraft's EntityPredicate: matches an entity by its type id (json {"type": "minecraft:goat"}).
package net.minecraft.advancements.critereon;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.storage.loot.LootContext;

public class EntityPredicate {
    private final String type;
    private EntityPredicate(String type) { this.type = type; }
    /**
     * Only the entity type id is compared, as a string; Minecraft also checks location, effects,
     * nbt, flags and more, and accepts #tags as the type.
     */
    public boolean matches(Entity entity) { return type == null || entity != null && EntityType.m_20613_(entity.m_6095_()).toString().equals(type); }
    public JsonElement toJson() {
        JsonObject json = new JsonObject();
        if (type != null) json.addProperty("type", type);
        return json;
    }
    public static LootContext m_36616_(ServerPlayer player, Entity entity) { return new LootContext(player.m_9236_(), entity, entity.m_20182_()); }
    /**
     * A non-object element throws here, whereas Minecraft also reads an array of loot conditions.
     */
    public static ContextAwarePredicate m_285855_(JsonObject json, String name, DeserializationContext context) {
        JsonElement element = json.get(name);
        if (element == null || element.isJsonNull()) return ContextAwarePredicate.f_285567_;
        JsonElement type = element.getAsJsonObject().get("type");
        return new ContextAwarePredicate(new EntityPredicate(type == null ? null : type.getAsString()));
    }
}
