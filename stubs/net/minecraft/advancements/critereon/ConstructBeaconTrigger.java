// Stand-in for Minecraft's ConstructBeaconTrigger: met when a player's beacon reaches a level within the "level" bounds.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class ConstructBeaconTrigger extends SimpleCriterionTrigger<ConstructBeaconTrigger.TriggerInstance> {
    private static final ResourceLocation ID = ResourceLocation.withDefaultNamespace("construct_beacon");
    @Override public ResourceLocation m_7295_() { return ID; }
    @Override protected TriggerInstance m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context) {
        return new TriggerInstance(ID, player, "level", MinMaxBounds.Ints.m_55373_(json.get("level")));
    }
    public void m_148029_(ServerPlayer player, int level) { m_66234_(player, instance -> instance.bounds.m_55390_(level)); }
    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        private final String name;
        final MinMaxBounds.Ints bounds;
        /**
         * The json key comes from the name passed in, unlike Minecraft, where this instance always
         * writes "level"; EnchantedItemTrigger reuses it with "levels".
         */
        public TriggerInstance(ResourceLocation id, ContextAwarePredicate player, String name, MinMaxBounds.Ints bounds) { super(id, player); this.name = name; this.bounds = bounds; }
        @Override public JsonObject m_7683_(SerializationContext context) {
            JsonObject json = super.m_7683_(context);
            json.add(name, bounds.m_55328_());
            return json;
        }
    }
}
