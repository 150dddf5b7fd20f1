// Stand-in for Minecraft's Options: the key mappings, the force-Unicode option and advanced tooltips.
package net.minecraft.client;

public class Options {
    public final KeyMapping keyAttack = new KeyMapping("key.attack", 0, "key.categories.gameplay");
    public final KeyMapping keyUse = new KeyMapping("key.use", 1, "key.categories.gameplay");
    public final KeyMapping keyPickItem = new KeyMapping("key.pickItem", 2, "key.categories.gameplay");
    public KeyMapping[] f_92059_ = {keyAttack, keyUse, keyPickItem};
    public boolean f_92125_;
    private final OptionInstance<Boolean> forceUnicodeFont = new OptionInstance<>(false);
    public OptionInstance<Boolean> m_231819_() { return forceUnicodeFont; }
}
