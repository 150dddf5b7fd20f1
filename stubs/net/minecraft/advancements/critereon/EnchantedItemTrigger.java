// Stand-in for Minecraft's EnchantedItemTrigger: met when a player enchants an item, within the "levels" bounds.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class EnchantedItemTrigger extends SimpleCriterionTrigger<ConstructBeaconTrigger.TriggerInstance> {
    private static final ResourceLocation ID = ResourceLocation.withDefaultNamespace("enchanted_item");
    @Override public ResourceLocation m_7295_() { return ID; }
    @Override protected ConstructBeaconTrigger.TriggerInstance m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context) {
        return new ConstructBeaconTrigger.TriggerInstance(ID, player, "levels", MinMaxBounds.Ints.m_55373_(json.get("levels")));
    }
    /**
     * The item is ignored and no "item" condition is read, unlike Minecraft, which also requires
     * the enchanted item to match.
     */
    public void m_27668_(ServerPlayer player, ItemStack item, int levels) { m_66234_(player, instance -> instance.bounds.m_55390_(levels)); }
}
