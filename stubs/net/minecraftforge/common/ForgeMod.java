// Stand-in for Forge's ForgeMod: Forge's fluid types for the vanilla fluids and the opt-in milk fluid
// (forge:milk, registered by enableMilkFluid; MILK gives null until then).
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidType;

public class ForgeMod {
    public static final Supplier<FluidType> EMPTY_TYPE = type("block.minecraft.air", null, null);
    public static final Supplier<FluidType> WATER_TYPE = type("block.minecraft.water", "item.bucket.fill", "item.bucket.empty");
    public static final Supplier<FluidType> LAVA_TYPE = type("block.minecraft.lava", "item.bucket.fill_lava", "item.bucket.empty_lava");
    public static final Supplier<FluidType> MILK_TYPE = type("fluid_type.forge.milk", "item.bucket.fill", "item.bucket.empty");
    private static Fluid milk;
    public static final Supplier<Fluid> MILK = () -> milk;

    private static Supplier<FluidType> type(String descriptionId, String fillSound, String emptySound) {
        FluidType.Properties properties = FluidType.Properties.create().descriptionId(descriptionId);
        if (fillSound != null) properties.sound(SoundActions.BUCKET_FILL, SoundEvent.m_262824_(ResourceLocation.withDefaultNamespace(fillSound)))
                .sound(SoundActions.BUCKET_EMPTY, SoundEvent.m_262824_(ResourceLocation.withDefaultNamespace(emptySound)));
        FluidType type = new FluidType(properties);
        return () -> type;
    }

    /**
     * Registers milk into the fluid registry at once; Forge's version only sets a flag, then
     * registers milk and a flowing milk fluid during registry events.
     */
    public static void enableMilkFluid() {
        if (milk != null) return;
        milk = new Fluid() {
            @Override public FluidType getFluidType() { return MILK_TYPE.get(); }
            @Override public Item m_6859_() { return Items.f_42455_; }
        };
        Registry.m_122965_(BuiltInRegistries.f_257020_, ResourceLocation.fromNamespaceAndPath("forge", "milk"), milk);
    }
}
