// Stand-in for Minecraft's SoundEvents: the sounds the code names.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11671_ = of("block.anvil.use");
    public static final SoundEvent f_11833_ = of("entity.cow.milk");
    public static final SoundEvent f_11871_ = of("entity.experience_orb.pickup");
    public static final SoundEvent f_11887_ = of("block.enchantment_table.use");
    public static final SoundEvent f_12019_ = of("entity.item.pickup");
    public static final Holder<SoundEvent> f_12490_ = Holder.m_205709_(of("ui.button.click"));
    public static final Holder<SoundEvent> f_12216_ = Holder.m_205709_(of("block.note_block.pling"));
    public static final SoundEvent f_12275_ = of("entity.player.levelup");
    public static final SoundEvent f_12471_ = of("block.smithing_table.use");
    public static final SoundEvent f_12494_ = of("ui.stonecutter.take_result");
    public static final SoundEvent f_144148_ = of("entity.goat.screaming.milk");
    public static final SoundEvent f_144168_ = of("entity.goat.milk");
    /**
     * These sounds are made here and never registered, while Minecraft registers each one in the
     * sound event registry.
     */
    private static SoundEvent of(String name) { return SoundEvent.m_262824_(ResourceLocation.withDefaultNamespace(name)); }
}
