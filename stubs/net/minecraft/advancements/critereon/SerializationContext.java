// Stand-in for Minecraft's SerializationContext: passed along while criteria are written to json.
package net.minecraft.advancements.critereon;

public class SerializationContext {}
