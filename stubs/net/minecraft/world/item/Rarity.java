// Stand-in for Minecraft's Rarity (extensible as in Forge): how rare an item is, shown by its name colour.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Style;

/**
 * Unlike the enum in Minecraft, this is a plain class, so values and ordinal follow the order of
 * create calls and there is no valueOf.
 */
public final class Rarity {
    private static final List<Rarity> VALUES = new ArrayList<>();
    public static final Rarity COMMON = create("COMMON", ChatFormatting.WHITE);
    public static final Rarity UNCOMMON = create("UNCOMMON", ChatFormatting.YELLOW);
    public static final Rarity RARE = create("RARE", ChatFormatting.AQUA);
    public static final Rarity EPIC = create("EPIC", ChatFormatting.LIGHT_PURPLE);
    public final ChatFormatting f_43022_;
    private final String name;

    private Rarity(String name, ChatFormatting color) { this.name = name; this.f_43022_ = color; }

    public static Rarity create(String name, ChatFormatting color) { Rarity rarity = new Rarity(name, color); VALUES.add(rarity); return rarity; }
    public static Rarity[] values() { return VALUES.toArray(new Rarity[0]); }
    public int ordinal() { return VALUES.indexOf(this); }
    public UnaryOperator<Style> getStyleModifier() { return style -> style.m_131157_(f_43022_); }
    @Override public String toString() { return name; }
}
