// Stand-in for Minecraft's MobEffect: a kind of status effect, named by its translation key.
package net.minecraft.world.effect;

public class MobEffect {
    private final String name;
    public MobEffect(String name) { this.name = name; }
    public String m_19481_() { return "effect.minecraft." + name; }
    public String toString() { return name; }
}
