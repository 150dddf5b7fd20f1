// Stand-in for Minecraft's Items: the vanilla items the mod names, registered under their ids.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fluids.capability.wrappers.FluidBucketWrapper;

public class Items {
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    /**
     * Minecraft makes this and the other block items here (furnace, chest, anvil, hopper, the
     * tables, beacon, brewing stand, heads) BlockItems that place their block, but in this stub
     * they are plain items that place nothing; only the bookshelf is a BlockItem.
     */
    public static final Item f_41960_ = register("crafting_table", new Item(new Item.Properties()));
    public static final Item f_41962_ = register("furnace", new Item(new Item.Properties()));
    public static final Item f_41994_ = register("bookshelf", new BlockItem(bookshelf(), new Item.Properties()));
    public static final Item f_42009_ = register("chest", new Item(new Item.Properties()));
    public static final Item f_42065_ = register("beacon", new Item(new Item.Properties().m_41497_(Rarity.RARE)));
    public static final Item f_42100_ = register("enchanting_table", new Item(new Item.Properties()));
    public static final Item f_42146_ = register("anvil", new Item(new Item.Properties()));
    public static final Item f_42155_ = register("hopper", new Item(new Item.Properties()));
    public static final Item f_42446_ = register("bucket", new BucketItem(() -> Fluids.f_76191_, new Item.Properties().m_41487_(16)));
    public static final Item f_42447_ = register("water_bucket", new BucketItem(() -> Fluids.f_76193_, new Item.Properties().m_41495_(f_42446_).m_41487_(1)));
    public static final Item f_42448_ = register("lava_bucket", new BucketItem(() -> Fluids.f_76195_, new Item.Properties().m_41495_(f_42446_).m_41487_(1)));
    public static final Item f_42451_ = register("redstone", new Item(new Item.Properties()));
    public static final Item f_42455_ = register("milk_bucket", new Item(new Item.Properties().m_41495_(f_42446_).m_41487_(1)) {
        @Override public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return ItemUtils.m_150959_(level, player, hand); }
        @Override public UseAnim m_6164_(ItemStack stack) { return UseAnim.DRINK; }
        @Override public int m_8105_(ItemStack stack) { return 32; }
        @Override public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag capNBT) { return new FluidBucketWrapper(stack); }
        // Clears all effects and shrinks the stack like Minecraft's milk bucket, but awards no
        // item-used stat and fires no consume-item trigger.
        @Override public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
            if (!level.f_46443_) entity.m_21219_();
            if (entity instanceof Player player && player.m_150110_().f_35937_) return stack;
            stack.m_41774_(1);
            return stack.m_41619_() ? new ItemStack(f_42446_) : stack;
        }
    });
    public static final Item f_42517_ = register("book", new Item(new Item.Properties()) {
        @Override public boolean m_8120_(ItemStack stack) { return stack.m_41613_() == 1; }
    });
    /**
     * A plain item here, while Minecraft's ender pearl is thrown on use.
     */
    public static final Item f_42584_ = register("ender_pearl", new Item(new Item.Properties().m_41487_(16)));
    /**
     * Only the default water "Potion" tag is imitated here; the drinking and effects of
     * Minecraft's potion are absent.
     */
    public static final Item f_42589_ = register("potion", new Item(new Item.Properties().m_41487_(1)) {
        @Override public ItemStack m_7968_() { ItemStack stack = super.m_7968_(); stack.m_41784_().m_128359_("Potion", "minecraft:water"); return stack; }
    });
    public static final Item f_42590_ = register("glass_bottle", new Item(new Item.Properties()));
    public static final Item f_42593_ = register("blaze_powder", new Item(new Item.Properties()));
    public static final Item f_42612_ = register("experience_bottle", new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON)));
    public static final Item f_42614_ = register("writable_book", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42630_ = register("dragon_head", new Item(new Item.Properties().m_41497_(Rarity.EPIC)));
    public static final Item f_42681_ = register("zombie_head", new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON)));
    public static final Item f_42690_ = register("enchanted_book", new EnchantedBookItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON)));
    public static final Item f_42747_ = register("totem_of_undying", new Item(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON)));
    public static final Item f_42750_ = register("knowledge_book", new Item(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC)));
    public static final Item f_42543_ = register("brewing_stand", new Item(new Item.Properties()));
    public static final Item f_42775_ = register("smithing_table", new Item(new Item.Properties()));
    public static final Item f_42776_ = register("stonecutter", new Item(new Item.Properties()));

    private static Item register(String id, Item item) { return Registry.m_122965_(BuiltInRegistries.f_257033_, ResourceLocation.withDefaultNamespace(id), item); }

    private static Block bookshelf() {
        return new Block("minecraft:bookshelf", true) {
            @Override public float getEnchantPowerBonus(BlockState state, Level level, BlockPos pos) { return 1; }
        };
    }
}
