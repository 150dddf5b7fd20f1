// Stand-in for Minecraft's MobEffects: the status effects the code names.
package net.minecraft.world.effect;

/**
 * None of these effects is registered, unlike Minecraft's.
 */
public class MobEffects {
    public static final MobEffect f_19596_ = new MobEffect("speed");
    public static final MobEffect f_19598_ = new MobEffect("haste");
    public static final MobEffect f_19600_ = new MobEffect("strength");
    public static final MobEffect f_19603_ = new MobEffect("jump_boost");
    public static final MobEffect f_19605_ = new MobEffect("regeneration");
    public static final MobEffect f_19606_ = new MobEffect("resistance");
    public static final MobEffect f_19607_ = new MobEffect("fire_resistance");
    public static final MobEffect f_19617_ = new MobEffect("absorption");
}
