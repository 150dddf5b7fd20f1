// Stand-in for Minecraft's Attribute: a named number an entity has, with its default value.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final double defaultValue;
    public Attribute(String descriptionId, double defaultValue) { this.defaultValue = defaultValue; }
    public double m_22082_() { return defaultValue; }
}
