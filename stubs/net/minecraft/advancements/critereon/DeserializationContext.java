// Stand-in for Minecraft's DeserializationContext: passed along while criteria are read from json.
package net.minecraft.advancements.critereon;

import net.minecraft.resources.ResourceLocation;

public class DeserializationContext {
    public DeserializationContext(ResourceLocation id) {}
}
