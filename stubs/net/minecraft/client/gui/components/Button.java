// Stand-in for Minecraft's Button: a widget that runs its action when pressed.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    protected final OnPress onPress;

    public Button(int x, int y, int width, int height, Component message, OnPress onPress) { super(x, y, width, height, message); this.onPress = onPress; }
    public void onPress() { onPress.onPress(this); }
    public void onClick(double mouseX, double mouseY) { onPress(); }

    @FunctionalInterface
    public interface OnPress { void onPress(Button button); }
}
