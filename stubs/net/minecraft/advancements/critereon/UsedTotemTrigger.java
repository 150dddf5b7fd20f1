// Stand-in for Minecraft's UsedTotemTrigger: met when a player is saved by a totem item.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class UsedTotemTrigger extends SimpleCriterionTrigger<PlayerTrigger.TriggerInstance> {
    private static final ResourceLocation ID = ResourceLocation.withDefaultNamespace("used_totem");
    @Override public ResourceLocation m_7295_() { return ID; }
    @Override protected PlayerTrigger.TriggerInstance m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context) { return new PlayerTrigger.TriggerInstance(ID, player); }
    /**
     * The totem is ignored and no "item" condition is read, unlike Minecraft, which also matches
     * the totem item.
     */
    public void m_74431_(ServerPlayer player, ItemStack totem) { m_66234_(player, instance -> true); }
}
