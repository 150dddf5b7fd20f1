// Stand-in for Minecraft's CriteriaTriggers: the registered advancement triggers, by id.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.advancements.critereon.ConstructBeaconTrigger;
import net.minecraft.advancements.critereon.EnchantedItemTrigger;
import net.minecraft.advancements.critereon.UsedTotemTrigger;
import net.minecraft.resources.ResourceLocation;

/**
 * Only three triggers are registered here, unlike Minecraft, which registers all of its
 * advancement triggers; any other id gives null from m_10597_.
 */
public class CriteriaTriggers {
    private static final Map<ResourceLocation, CriterionTrigger<?>> CRITERIA = new HashMap<>();
    public static final UsedTotemTrigger f_10551_ = m_10595_(new UsedTotemTrigger());
    public static final EnchantedItemTrigger f_10575_ = m_10595_(new EnchantedItemTrigger());
    public static final ConstructBeaconTrigger f_10578_ = m_10595_(new ConstructBeaconTrigger());
    public static <T extends CriterionTrigger<?>> T m_10595_(T trigger) {
        if (CRITERIA.putIfAbsent(trigger.m_7295_(), trigger) != null) throw new IllegalArgumentException("Duplicate criterion id " + trigger.m_7295_());
        return trigger;
    }
    public static CriterionTrigger<?> m_10597_(ResourceLocation id) { return CRITERIA.get(id); }
}
