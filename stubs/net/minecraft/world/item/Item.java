// Stand-in for Minecraft's Item: a kind of item with its stack size, durability and use behaviour.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class Item implements ItemLike {
    final int maxStackSize;
    final int maxDamage;
    private final Item craftingRemainingItem;
    private final Rarity rarity;
    private final FoodProperties food;

    public Item(Properties properties) {
        maxStackSize = properties.maxStackSize;
        maxDamage = properties.maxDamage;
        craftingRemainingItem = properties.craftingRemainingItem;
        rarity = properties.rarity;
        food = properties.food;
    }

    public static int m_41393_(Item item) { return item == null ? 0 : BuiltInRegistries.f_257033_.m_7447_(item); }
    @Override public Item m_5456_() { return this; }
    public Holder.Reference<Item> m_204114_() { return BuiltInRegistries.f_257033_.holder(this); }
    public String m_5524_() { return BuiltInRegistries.f_257033_.m_7981_(this).m_214296_("item"); }
    public ItemStack m_7968_() { return new ItemStack(this); }
    /**
     * Minecraft raises an enchanted stack's rarity one step, up to epic; here every stack gets the
     * rarity set in Properties.
     */
    public Rarity m_41460_(ItemStack stack) { return rarity; }
    public boolean m_41465_() { return maxDamage > 0; }
    public boolean m_8120_(ItemStack stack) { return maxStackSize == 1 && m_41465_(); }
    public ItemStack getCraftingRemainingItem(ItemStack stack) { return craftingRemainingItem == null ? ItemStack.f_41583_ : new ItemStack(craftingRemainingItem); }
    public FoodProperties getFoodProperties(ItemStack stack, LivingEntity entity) { return food; }
    public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag capNBT) { return null; }

    public InteractionResult onItemUseFirst(ItemStack stack, UseOnContext context) { return InteractionResult.PASS; }
    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19098_(player.m_21120_(hand)); }
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) { return InteractionResult.PASS; }
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Minecraft's eating also applies the food's effects and spares the stack for a player in
        // creative mode; here any player eats and the stack always shrinks by one.
        if (food != null && entity instanceof Player player) { player.m_36324_().m_38707_(food.m_38744_(), food.m_38745_()); stack.m_41774_(1); }
        return stack;
    }
    /**
     * Minecraft gives edible items the EAT animation and a use time of 32 ticks, or 16 for fast
     * food; here every item gets NONE and 0.
     */
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.NONE; }
    public int m_8105_(ItemStack stack) { return 0; }
    public void m_7836_(ItemStack stack, Level level, Player player) {}
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}

    protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluid) {
        Vec3 eye = player.m_146892_(), look = player.m_20154_();
        Vec3 end = new Vec3(eye.f_82479_ + look.f_82479_ * 5, eye.f_82480_ + look.f_82480_ * 5, eye.f_82481_ + look.f_82481_ * 5);
        return level.clip(new ClipContext(eye, end, ClipContext.Block.OUTLINE, fluid, player));
    }

    @Override public String toString() { return String.valueOf(BuiltInRegistries.f_257033_.m_7981_(this)); }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        Item craftingRemainingItem;
        Rarity rarity = Rarity.COMMON;
        boolean fireResistant;
        FoodProperties food;

        public Properties m_41487_(int size) { maxStackSize = size; return this; }
        public Properties m_41503_(int damage) { maxDamage = damage; maxStackSize = 1; return this; }
        public Properties m_41495_(Item remainder) { craftingRemainingItem = remainder; return this; }
        public Properties m_41497_(Rarity rarity) { this.rarity = rarity; return this; }
        public Properties m_41489_(FoodProperties food) { this.food = food; return this; }
        public Properties m_41486_() { fireResistant = true; return this; }
    }
}
