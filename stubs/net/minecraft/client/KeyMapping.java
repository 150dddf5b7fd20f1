// Stand-in for Minecraft's KeyMapping: a named binding to a key that counts its presses until they are consumed.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    private final String name;
    private InputConstants.Key key;
    private int clickCount;

    public KeyMapping(String name, int keyCode, String category) { this.name = name; this.key = new InputConstants.Key(keyCode); }
    public String m_90860_() { return name; }
    public void setKey(InputConstants.Key key) { this.key = key; }
    public boolean isActiveAndMatches(InputConstants.Key key) { return this.key.equals(key); }
    public void click() { clickCount++; }

    public boolean m_90859_() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
}
