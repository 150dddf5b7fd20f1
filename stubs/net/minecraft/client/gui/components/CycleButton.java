// Stand-in for Minecraft's CycleButton: a button that steps through its values on each press and reports the new one.
package net.minecraft.client.gui.components;

import java.util.List;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class CycleButton<T> extends AbstractWidget {
    private final List<T> values;
    private final OnValueChange<T> onValueChange;
    private int index;

    private CycleButton(int x, int y, int width, int height, List<T> values, int index, OnValueChange<T> onValueChange) {
        super(x, y, width, height, label(values.get(index)));
        this.values = values; this.index = index; this.onValueChange = onValueChange;
    }

    private static Component label(Object value) { return value instanceof Boolean on ? Component.m_237115_(on ? "options.on" : "options.off") : Component.m_237113_(String.valueOf(value)); }
    public static Builder<Boolean> m_168916_(boolean initial) { return new Builder<>(List.of(true, false), initial ? 0 : 1); }
    public T getValue() { return values.get(index); }

    public void onClick(double mouseX, double mouseY) {
        index = Math.floorMod(index + (Screen.m_96638_() ? -1 : 1), values.size());
        message = label(getValue());
        onValueChange.onValueChange(this, getValue());
    }

    public static class Builder<T> {
        private final List<T> values;
        private final int initial;
        Builder(List<T> values, int initial) { this.values = values; this.initial = initial; }
        /**
         * The name is ignored and this call changes nothing, so the message is always the bare
         * value label; Minecraft shows both name and value unless this option was chosen.
         */
        public Builder<T> m_168929_() { return this; }
        public CycleButton<T> m_168936_(int x, int y, int width, int height, Component name, OnValueChange<T> onValueChange) { return new CycleButton<>(x, y, width, height, values, initial, onValueChange); }
    }

    @FunctionalInterface
    public interface OnValueChange<T> { void onValueChange(CycleButton<T> button, T value); }
}
