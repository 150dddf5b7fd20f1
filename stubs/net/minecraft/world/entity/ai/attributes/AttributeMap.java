// Stand-in for Minecraft's AttributeMap: an entity's attributes with the modifiers applied to them.
package net.minecraft.world.entity.ai.attributes;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

public class AttributeMap {
    private final Multimap<Attribute, AttributeModifier> modifiers = ArrayListMultimap.create();
    /**
     * The result is not clamped to the attribute's range here, unlike Minecraft, which sanitizes
     * the final value.
     */
    public double m_22181_(Attribute attribute) {
        double base = attribute.m_22082_(), value;
        for (AttributeModifier m : modifiers.get(attribute)) if (m.m_22217_() == AttributeModifier.Operation.ADDITION) base += m.m_22218_();
        value = base;
        for (AttributeModifier m : modifiers.get(attribute)) if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE) value += base * m.m_22218_();
        for (AttributeModifier m : modifiers.get(attribute)) if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL) value *= 1 + m.m_22218_();
        return value;
    }
    public void m_22178_(Multimap<Attribute, AttributeModifier> added) { added.forEach((a, m) -> { if (!modifiers.containsEntry(a, m)) modifiers.put(a, m); }); }
    public void m_22161_(Multimap<Attribute, AttributeModifier> removed) { removed.forEach(modifiers::remove); }
}
