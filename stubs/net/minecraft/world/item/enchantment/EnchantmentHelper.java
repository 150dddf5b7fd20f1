// Stand-in for Minecraft's EnchantmentHelper: reads and writes enchantment tags, and picks enchantments for the enchanting table.
package net.minecraft.world.item.enchantment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class EnchantmentHelper {
    public static CompoundTag m_182443_(ResourceLocation id, int level) {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("id", String.valueOf(id));
        m_182440_(tag, level);
        return tag;
    }
    public static void m_182440_(CompoundTag tag, int level) { tag.m_128405_("lvl", level); }
    public static int m_182438_(CompoundTag tag) { return Math.max(0, Math.min(255, tag.m_128451_("lvl"))); }
    public static ResourceLocation m_182446_(CompoundTag tag) { return tag.m_128441_("id") ? ResourceLocation.parse(tag.m_128461_("id")) : null; }
    public static ResourceLocation m_182432_(Enchantment enchantment) { return BuiltInRegistries.f_256876_.m_7981_(enchantment); }

    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        Map<Enchantment, Integer> found = new LinkedHashMap<>();
        CompoundTag tag = stack.m_41783_();
        if (tag == null) return found;
        for (Tag entry : tag.m_128437_(stack.m_150930_(Items.f_42690_) ? "StoredEnchantments" : "Enchantments", 10)) {
            if (!(entry instanceof CompoundTag enchantment)) continue;
            ResourceLocation id = m_182446_(enchantment);
            Enchantment known = id == null ? null : BuiltInRegistries.f_256876_.m_7745_(id);
            if (known != null) found.put(known, m_182438_(enchantment));
        }
        return found;
    }

    public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        ListTag list = new ListTag();
        enchantments.forEach((enchantment, level) -> { if (level > 0) list.add(m_182443_(m_182432_(enchantment), level)); });
        String key = stack.m_150930_(Items.f_42690_) ? "StoredEnchantments" : "Enchantments";
        if (list.isEmpty()) stack.m_41749_(key); else stack.m_41784_().m_128365_(key, list);
    }

    /**
     * With 15 bookshelves and a roll of 3, top is 30, so slots 0 to 2 cost 10, 20 and 30;
     * Minecraft's formula uses two rolls and the item's enchantment value instead.
     */
    public static int m_220287_(RandomSource random, int slot, int bookshelves, ItemStack stack) {
        if (!stack.m_41720_().m_8120_(stack)) return 0;
        int top = Math.min(30, 2 * Math.min(bookshelves, 15) + 1 + random.m_188503_(4));
        return Math.max(1, top * (slot + 1) / 3);
    }

    /**
     * Picks are uniform and levels are power over ten, clamped to 1 and the maximum; Minecraft
     * weights picks by rarity and drops incompatible ones.
     */
    public static List<EnchantmentInstance> m_220297_(RandomSource random, ItemStack stack, int power, boolean treasure) {
        List<EnchantmentInstance> chosen = new ArrayList<>();
        if (power <= 0) return chosen;
        List<Enchantment> candidates = new ArrayList<>();
        for (Enchantment enchantment : BuiltInRegistries.f_256876_)
            if ((treasure || !enchantment.m_6591_()) && (stack.m_150930_(Items.f_42517_) || enchantment.m_6081_(stack))) candidates.add(enchantment);
        for (int left = power; !candidates.isEmpty() && (chosen.isEmpty() || random.m_188503_(50) <= left); left /= 2) {
            Enchantment enchantment = candidates.remove(random.m_188503_(candidates.size()));
            chosen.add(new EnchantmentInstance(enchantment, Math.max(1, Math.min(enchantment.m_6586_(), power / 10))));
        }
        return chosen;
    }
}
