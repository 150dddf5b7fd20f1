// Stand-in for Minecraft's PlayerTrigger: a trigger with only a player condition.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class PlayerTrigger extends SimpleCriterionTrigger<PlayerTrigger.TriggerInstance> {
    private final ResourceLocation id;
    public PlayerTrigger(ResourceLocation id) { this.id = id; }
    @Override public ResourceLocation m_7295_() { return id; }
    @Override protected TriggerInstance m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context) { return new TriggerInstance(id, player); }
    public void m_222618_(ServerPlayer player) { m_66234_(player, instance -> true); }
    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        public TriggerInstance(ResourceLocation id, ContextAwarePredicate player) { super(id, player); }
    }
}
