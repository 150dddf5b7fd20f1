// Stand-in for Forge's SoundActions: the fluid sound actions the game uses.
package net.minecraftforge.common;

public final class SoundActions {
    public static final SoundAction BUCKET_FILL = new SoundAction("bucket_fill");
    public static final SoundAction BUCKET_EMPTY = new SoundAction("bucket_empty");
}
