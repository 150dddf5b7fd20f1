// Stand-in for Minecraft's AttributeModifier: a named change to an attribute (added, or multiplying the base or the total).
package net.minecraft.world.entity.ai.attributes;

import java.util.Objects;

public class AttributeModifier {
    public enum Operation { ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL }
    private final String name;
    private final double amount;
    private final Operation operation;
    public AttributeModifier(String name, double amount, Operation operation) { this.name = name; this.amount = amount; this.operation = operation; }
    public double m_22218_() { return amount; }
    public Operation m_22217_() { return operation; }
    public boolean equals(Object o) { return o instanceof AttributeModifier m && m.name.equals(name) && m.amount == amount && m.operation == operation; }
    public int hashCode() { return Objects.hash(name, amount, operation); }
}
