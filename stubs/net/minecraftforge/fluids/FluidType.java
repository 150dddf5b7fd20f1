// Stand-in for Forge's FluidType: the shared properties of a fluid (name, rarity, sounds) and how it is placed or vaporizes.
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.common.SoundAction;

public class FluidType {
    public static final int BUCKET_VOLUME = 1000;
    private final String descriptionId;
    private final Rarity rarity;
    private final Map<SoundAction, SoundEvent> sounds;

    public FluidType(Properties properties) {
        descriptionId = properties.descriptionId;
        rarity = properties.rarity;
        sounds = properties.sounds;
    }

    public String getDescriptionId(FluidStack stack) { return descriptionId; }
    public Rarity getRarity(FluidStack stack) { return rarity; }
    public SoundEvent getSound(SoundAction action) { return sounds.get(action); }
    public boolean isVaporizedOnPlacement(Level level, BlockPos pos, FluidStack stack) { return false; }
    public FluidState getStateForPlacement(Level level, BlockPos pos, FluidStack stack) { return stack.getFluid().m_76145_(); }
    /**
     * Empty in this stub, whereas Forge's default plays the vaporize sound, or fire extinguishing
     * when none is set, and shows smoke particles.
     */
    public void onVaporize(Player player, Level level, BlockPos pos, FluidStack stack) {}

    public static final class Properties {
        private String descriptionId;
        /**
         * Fixed at COMMON, Forge's default, whereas Forge lets the properties set another rarity.
         */
        private final Rarity rarity = Rarity.COMMON;
        private final Map<SoundAction, SoundEvent> sounds = new HashMap<>();
        public static Properties create() { return new Properties(); }
        public Properties descriptionId(String descriptionId) { this.descriptionId = descriptionId; return this; }
        public Properties sound(SoundAction action, SoundEvent sound) { sounds.put(action, sound); return this; }
    }
}
