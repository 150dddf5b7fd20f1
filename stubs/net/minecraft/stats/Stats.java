// Stand-in for Minecraft's Stats: the stat types and custom statistics the code names.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class Stats {
    public static final StatType<Item> f_12982_ = new StatType<>();
    public static final StatType<Item> f_12984_ = new StatType<>();
    public static final StatType<ResourceLocation> f_12988_ = new StatType<>();
    /**
     * These custom stat names are not registered, unlike Minecraft's, which enters each into the
     * custom stat registry.
     */
    public static final ResourceLocation f_12943_ = ResourceLocation.withDefaultNamespace("fill_cauldron");
    public static final ResourceLocation f_12944_ = ResourceLocation.withDefaultNamespace("use_cauldron");
    public static final ResourceLocation f_12964_ = ResourceLocation.withDefaultNamespace("enchant_item");
}
