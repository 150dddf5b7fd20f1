// Stand-in for Minecraft's ItemStack: an item with a count, an NBT tag (damage, name, enchantments) and Forge capabilities.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Stream;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.ByteTag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityDispatcher;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item item;
    private int count;
    private CompoundTag tag;
    private final CompoundTag capNBT;
    private CapabilityDispatcher capabilities;

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this(item, count, null); }
    /**
     * Forge also attaches capabilities gathered from event listeners; this stub uses only the
     * item's own provider.
     */
    public ItemStack(ItemLike item, int count, CompoundTag capNBT) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
        this.capNBT = capNBT;
        if (this.item != null && this.item.maxDamage > 0) m_41721_(0);
        ICapabilityProvider provider = this.item == null ? null : this.item.initCapabilities(this, capNBT);
        if (provider != null) capabilities = new CapabilityDispatcher(Map.of(ResourceLocation.fromNamespaceAndPath("forge", "item"), provider));
    }

    public static ItemStack m_41712_(CompoundTag data) {
        ItemStack stack = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(ResourceLocation.parse(data.m_128461_("id"))), data.m_128451_("Count"),
            data.m_128441_("ForgeCaps") ? data.m_128469_("ForgeCaps") : null);
        if (data.m_128441_("tag")) stack.m_41751_(data.m_128469_("tag").m_6426_());
        return stack;
    }

    public CompoundTag m_41739_(CompoundTag data) {
        data.m_128359_("id", BuiltInRegistries.f_257033_.m_7981_(m_41720_()).toString());
        data.m_128365_("Count", ByteTag.m_128266_((byte) count));
        if (tag != null) data.m_128365_("tag", tag.m_6426_());
        CompoundTag caps = serializeCaps();
        if (caps != null && !caps.m_128456_()) data.m_128365_("ForgeCaps", caps);
        return data;
    }

    public Item m_41720_() { return item == null ? Items.f_41852_ : item; }
    public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41769_(int count) { m_41764_(this.count + count); }
    public void m_41774_(int count) { m_41769_(-count); }
    public boolean m_150930_(Item item) { return m_41720_() == item; }
    public boolean m_204117_(TagKey<Item> tag) { return m_41720_().m_204114_().m_203656_(tag); }
    public Stream<TagKey<Item>> m_204131_() { return m_41720_().m_204114_().m_203616_(); }
    public int m_41741_() { return m_41720_().maxStackSize; }
    public boolean m_41753_() { return m_41741_() > 1 && (!m_41763_() || !m_41768_()); }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count, capNBT);
        copy.tag = tag == null ? null : tag.m_6426_();
        return copy;
    }
    public ItemStack m_255036_(int count) { ItemStack copy = m_41777_(); if (!copy.m_41619_()) copy.m_41764_(count); return copy; }
    public ItemStack m_41620_(int count) {
        int taken = Math.min(count, m_41613_());
        ItemStack split = m_255036_(taken);
        m_41774_(taken);
        return split;
    }

    public static boolean m_41728_(ItemStack a, ItemStack b) { return a.m_41619_() && b.m_41619_() || a.m_41613_() == b.m_41613_() && m_150942_(a, b); }
    public static boolean m_41656_(ItemStack a, ItemStack b) { return a.m_150930_(b.m_41720_()); }
    public static boolean m_150942_(ItemStack a, ItemStack b) {
        if (a.m_41619_() || b.m_41619_()) return a.m_41619_() && b.m_41619_();
        return a.m_150930_(b.m_41720_()) && Objects.equals(a.tag, b.tag) && a.areCapsCompatible(b);
    }

    public boolean m_41782_() { return tag != null; }
    public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; }
    public void m_41751_(CompoundTag tag) { this.tag = tag; }
    public CompoundTag m_41737_(String key) { return tag != null && tag.m_128423_(key) instanceof CompoundTag element ? element : null; }
    public void m_41700_(String key, Tag element) { m_41784_().m_128365_(key, element); }
    public void m_41749_(String key) { if (tag != null) { tag.m_128473_(key); if (tag.m_128456_()) tag = null; } }

    public boolean m_41763_() { return m_41720_().m_41465_() && (tag == null || !tag.m_128471_("Unbreakable")); }
    public boolean m_41768_() { return m_41763_() && m_41773_() > 0; }
    public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }
    public void m_41721_(int damage) { m_41784_().m_128405_("Damage", Math.max(0, damage)); }
    public int m_41776_() { return m_41720_().maxDamage; }
    public float getXpRepairRatio() { return 2.0F; }

    public Component m_41786_() {
        CompoundTag display = m_41737_("display");
        // Minecraft keeps the custom name as JSON text with its style; this stub stores and reads
        // back only the plain string, shown as literal text.
        return display != null && display.m_128441_("Name") ? Component.m_237113_(display.m_128461_("Name")) : Component.m_237115_(m_41720_().m_5524_());
    }
    public boolean m_41788_() { CompoundTag display = m_41737_("display"); return display != null && display.m_128441_("Name"); }
    public ItemStack m_41714_(Component name) { CompoundTag display = m_41737_("display"); if (display == null) m_41700_("display", display = new CompoundTag()); display.m_128365_("Name", StringTag.m_129297_(name.getString())); return this; }
    public void m_41787_() { CompoundTag display = m_41737_("display"); if (display != null) { display.m_128473_("Name"); if (display.m_128456_()) m_41749_("display"); } }
    public Rarity m_41791_() { return m_41720_().m_41460_(this); }

    /**
     * Minecraft's tooltip also colours the name by rarity, italicises a custom name, adds
     * attribute lines, shows durability and the item id when advanced, and honours HideFlags; this
     * stub does none of these.
     */
    public List<Component> m_41651_(Player player, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>();
        lines.add(m_41786_());
        m_41720_().m_7373_(this, player == null ? null : player.m_9236_(), lines, flag);
        // Each enchantment by name, then its level unless it is the only level there is.
        EnchantmentHelper.m_44831_(this).forEach((enchantment, level) -> {
            net.minecraft.network.chat.MutableComponent line = Component.m_237115_(enchantment.m_44704_());
            // Minecraft also colours each line, red for curses and grey otherwise; here the lines
            // carry no colour.
            if (level != 1 || enchantment.m_6586_() != 1) line.m_7220_(net.minecraft.network.chat.CommonComponents.f_263701_).m_7220_(Component.m_237115_("enchantment.level." + level));
            lines.add(line);
        });
        net.minecraftforge.event.ForgeEventFactory.onItemTooltip(this, player, lines, flag);
        return lines;
    }
    /**
     * Minecraft asks the item for a tooltip image and reads attribute modifiers from the
     * AttributeModifiers tag or the item's defaults; this stub gives nothing for either.
     */
    public Optional<TooltipComponent> m_150921_() { return Optional.empty(); }
    public Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot slot) { return ImmutableMultimap.of(); }

    public boolean m_41792_() { return m_41720_().m_8120_(this) && !m_41793_(); }
    public boolean m_41793_() { return tag != null && !tag.m_128437_("Enchantments", 10).isEmpty(); }
    public void m_41663_(Enchantment enchantment, int level) {
        net.minecraft.nbt.ListTag list = m_41784_().m_128437_("Enchantments", 10);
        list.add(EnchantmentHelper.m_182443_(EnchantmentHelper.m_182432_(enchantment), level));
        tag.m_128365_("Enchantments", list);
    }
    public int getEnchantmentLevel(Enchantment enchantment) { return EnchantmentHelper.m_44831_(this).getOrDefault(enchantment, 0); }

    /**
     * Minecraft refuses the use in adventure mode unless a CanPlaceOn entry allows the block, and
     * counts the use in statistics; this calls the item directly.
     */
    public InteractionResult m_41661_(UseOnContext context) { return m_41720_().m_6225_(context); }
    public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) { return m_41720_().m_7203_(level, player, hand); }
    public InteractionResult m_41647_(Player player, LivingEntity target, InteractionHand hand) { return m_41720_().m_6880_(this, player, target, hand); }
    public ItemStack m_41671_(Level level, LivingEntity entity) { return m_41720_().m_5922_(this, level, entity); }
    /**
     * Minecraft also adds amount to the player's crafted-item statistic; here amount is ignored.
     */
    public void m_41678_(Level level, Player player, int amount) { m_41720_().m_7836_(this, level, player); }
    public FoodProperties getFoodProperties(LivingEntity entity) { return m_41720_().getFoodProperties(this, entity); }
    public UseAnim m_41780_() { return m_41720_().m_6164_(this); }
    public int m_41779_() { return m_41720_().m_8105_(this); }

    public <T> LazyOptional<T> getCapability(Capability<T> capability) { return capabilities == null ? LazyOptional.empty() : capabilities.getCapability(capability, null); }
    public CapabilityDispatcher getCapabilities() { return capabilities; }
    public CompoundTag serializeCaps() { return capabilities == null ? null : capabilities.serializeNBT(); }
    public boolean areCapsCompatible(ItemStack other) { return Objects.equals(capsOrNull(this), capsOrNull(other)); }
    private static CompoundTag capsOrNull(ItemStack stack) { CompoundTag caps = stack.serializeCaps(); return caps == null || caps.m_128456_() ? null : caps; }

    @Override public String toString() { return m_41613_() + " " + BuiltInRegistries.f_257033_.m_7981_(m_41720_()); }
}
