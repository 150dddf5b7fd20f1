// Stand-in for Minecraft's ConstantInt: an int provider that always gives one value.
package net.minecraft.util.valueproviders;

public record ConstantInt(int value) {
	public static final ConstantInt f_146476_ = new ConstantInt(0);
}
