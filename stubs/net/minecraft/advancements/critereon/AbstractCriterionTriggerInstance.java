// Stand-in for Minecraft's AbstractCriterionTriggerInstance: a criterion's player condition.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

public abstract class AbstractCriterionTriggerInstance implements CriterionTriggerInstance {
    private final ContextAwarePredicate player;
    /**
     * The criterion id is dropped and nothing returns it, unlike Minecraft, which keeps it for its
     * getCriterion method.
     */
    public AbstractCriterionTriggerInstance(ResourceLocation criterion, ContextAwarePredicate player) { this.player = player; }
    public ContextAwarePredicate m_286015_() { return player; }
    @Override public JsonObject m_7683_(SerializationContext context) {
        JsonObject json = new JsonObject();
        json.add("player", player.m_286026_(context));
        return json;
    }
}
