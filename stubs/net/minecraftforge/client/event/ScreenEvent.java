// Stand-in for Forge's ScreenEvent: a screen is initialised (listeners may be added) or gets a key press (before the screen).
package net.minecraftforge.client.event;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public abstract class ScreenEvent extends Event {
    private final Screen screen;

    protected ScreenEvent(Screen screen) { this.screen = screen; }
    public Screen getScreen() { return screen; }

    public abstract static class Init extends ScreenEvent {
        protected Init(Screen screen) { super(screen); }
        public void addListener(GuiEventListener listener) { getScreen().m_142416_(listener); }

        @Cancelable
        public static class Pre extends Init {
            public Pre(Screen screen) { super(screen); }
        }

        public static class Post extends Init {
            public Post(Screen screen) { super(screen); }
        }
    }

    public abstract static class KeyPressed extends ScreenEvent {
        private final int keyCode, scanCode, modifiers;

        protected KeyPressed(Screen screen, int keyCode, int scanCode, int modifiers) { super(screen); this.keyCode = keyCode; this.scanCode = scanCode; this.modifiers = modifiers; }
        public int getKeyCode() { return keyCode; }
        public int getScanCode() { return scanCode; }
        public int getModifiers() { return modifiers; }

        @Cancelable
        public static class Pre extends KeyPressed {
            public Pre(Screen screen, int keyCode, int scanCode, int modifiers) { super(screen, keyCode, scanCode, modifiers); }
        }
    }
}
