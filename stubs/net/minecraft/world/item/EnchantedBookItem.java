// Stand-in for Minecraft's EnchantedBookItem: a book that stores enchantments to apply elsewhere.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Properties properties) { super(properties); }

    public static void m_41153_(ItemStack book, EnchantmentInstance instance) {
        ListTag stored = book.m_41784_().m_128437_("StoredEnchantments", 10);
        ResourceLocation id = EnchantmentHelper.m_182432_(instance.f_44947_);
        for (Tag entry : stored)
            if (entry instanceof CompoundTag enchantment && id.equals(EnchantmentHelper.m_182446_(enchantment))) {
                if (EnchantmentHelper.m_182438_(enchantment) < instance.f_44948_) EnchantmentHelper.m_182440_(enchantment, instance.f_44948_);
                return;
            }
        stored.add(EnchantmentHelper.m_182443_(id, instance.f_44948_));
        book.m_41784_().m_128365_("StoredEnchantments", stored);
    }
}
