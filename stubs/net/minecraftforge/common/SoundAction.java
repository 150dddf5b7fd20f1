// Stand-in for Forge's SoundAction: names a situation in which a fluid plays a sound (bucket fill, bucket empty).
package net.minecraftforge.common;

public record SoundAction(String name) {}
