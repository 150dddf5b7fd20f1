// Stand-in for Minecraft's BuiltInRegistries: the game's registries, found by field or by key.
package net.minecraft.core.registries;

import net.minecraft.core.DefaultedRegistry;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

import java.util.HashMap;
import java.util.Map;

/**
 * These registries are never frozen here, so later registration still works; Minecraft freezes the
 * built-in registries once bootstrap ends.
 */
public class BuiltInRegistries {
    public static final Map<ResourceKey<?>, Registry<?>> BY_KEY = new HashMap<>();
    public static final DefaultedRegistry<Item> f_257033_ = create(Registries.ITEM, "air");
    public static final DefaultedRegistry<Block> BLOCK = create(Registries.BLOCK, "air");
    public static final DefaultedRegistry<Fluid> f_257020_ = create(Registries.FLUID, "empty");
    public static final Registry<Enchantment> f_256876_ = create(Registries.ENCHANTMENT, null);
    public static final DefaultedRegistry<EntityType<?>> f_256780_ = create(Registries.f_256939_, "pig");
    public static final Registry<MenuType<?>> MENU = create(Registries.MENU, null);
    public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = create(Registries.RECIPE_SERIALIZER, null);
    public static final Registry<RecipeType<?>> RECIPE_TYPE = create(Registries.RECIPE_TYPE, null);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = create(Registries.CREATIVE_MODE_TAB, null);
    static {
        // Only the still fluids are registered, so water gets id 1; Minecraft also registers
        // flowing_water and flowing_lava.
        f_257020_.register(ResourceLocation.withDefaultNamespace("empty"), Fluids.f_76191_);
        f_257020_.register(ResourceLocation.withDefaultNamespace("water"), Fluids.f_76193_);
        f_257020_.register(ResourceLocation.withDefaultNamespace("lava"), Fluids.f_76195_);
        BLOCK.register(ResourceLocation.withDefaultNamespace("air"), Blocks.f_50016_).tags.add(BlockTags.f_278486_);
        // Only air and the three cauldrons are registered; Minecraft's block registry holds every
        // vanilla block.
        BLOCK.register(ResourceLocation.withDefaultNamespace("cauldron"), Blocks.f_50256_);
        BLOCK.register(ResourceLocation.withDefaultNamespace("water_cauldron"), Blocks.f_152476_);
        BLOCK.register(ResourceLocation.withDefaultNamespace("lava_cauldron"), Blocks.f_152477_);
        for (EntityType<?> t : new EntityType<?>[] { EntityType.f_20529_, EntityType.f_20570_, EntityType.f_147035_, EntityType.f_20461_, EntityType.f_20532_ }) f_256780_.register(ResourceLocation.withDefaultNamespace(t.toString()), t);
        // Items and Enchantments register themselves when first loaded.
        Items.f_41852_.getClass();
        Enchantments.f_44962_.getClass();
    }
    private static <T> MappedRegistry<T> create(ResourceKey<Registry<T>> key, String defaultKey) {
        MappedRegistry<T> registry = new MappedRegistry<>(key, defaultKey == null ? null : ResourceLocation.withDefaultNamespace(defaultKey));
        BY_KEY.put(key, registry);
        return registry;
    }
}
