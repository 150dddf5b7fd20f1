// Stand-in for Minecraft's ExpirableValue: a remembered value.
package net.minecraft.world.entity.ai.memory;

public class ExpirableValue<T> {
    private T value;
    public T m_26319_() { return value; }
}
