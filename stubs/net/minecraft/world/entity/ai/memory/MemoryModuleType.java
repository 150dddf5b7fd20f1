// Stand-in for Minecraft's MemoryModuleType: a kind of memory a brain can hold.
package net.minecraft.world.entity.ai.memory;

public class MemoryModuleType<U> {
}
