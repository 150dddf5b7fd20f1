// Stand-in for Minecraft's FoodProperties: how much food and saturation an item gives when eaten.
package net.minecraft.world.food;

public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;
    public FoodProperties(int nutrition, float saturationModifier) { this.nutrition = nutrition; this.saturationModifier = saturationModifier; }
    public int m_38744_() { return nutrition; }
    public float m_38745_() { return saturationModifier; }
}
