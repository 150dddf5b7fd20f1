// Stand-in for Forge's @OnlyIn: marks code present on one physical side only (kept on both here).
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
