// Stand-in for Minecraft's FeatureFlags: the known feature flag sets.
package net.minecraft.world.flag;

public class FeatureFlags {
	public static final FeatureFlagSet f_244377_ = new FeatureFlagSet();
}
