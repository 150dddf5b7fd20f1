// Stand-in for Minecraft's SimpleCriterionTrigger: holds the criteria read for it and records, per player, the ones a trigger met.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.loot.LootContext;

public abstract class SimpleCriterionTrigger<T extends AbstractCriterionTriggerInstance> implements CriterionTrigger<T> {
    private final List<T> instances = new ArrayList<>();
    private final Map<UUID, List<T>> met = new HashMap<>();
    protected abstract T m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context);
    @Override public final T m_5868_(JsonObject json, DeserializationContext context) {
        T instance = m_7214_(json, EntityPredicate.m_285855_(json, "player", context), context);
        instances.add(instance);
        return instance;
    }
    /**
     * Every instance ever read by m_5868_ is checked for every player, unlike Minecraft, which
     * checks only the criteria that player's advancements listen for and grants them.
     */
    protected void m_66234_(ServerPlayer player, Predicate<T> test) {
        LootContext context = EntityPredicate.m_36616_(player, player);
        for (T instance : instances) if (instance.m_286015_().m_285831_(context) && test.test(instance)) met.computeIfAbsent(player.m_20148_(), id -> new ArrayList<>()).add(instance);
    }
    public List<T> met(ServerPlayer player) { return met.getOrDefault(player.m_20148_(), List.of()); }
}
