// Stand-in for Minecraft's MenuScreens: the screen factory registered for each menu type, and opening the screen of a menu the server opened.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    public static <M extends AbstractContainerMenu, U extends Screen> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> factory) {
        if (SCREENS.putIfAbsent(type, factory) != null) throw new IllegalStateException("Duplicate attempt to register a screen for " + type);
    }

    @SuppressWarnings("unchecked")
    public static <T extends AbstractContainerMenu> Optional<ScreenConstructor<T, ?>> getScreenFactory(MenuType<T> type, Minecraft minecraft, int id, Component title) {
        return Optional.ofNullable((ScreenConstructor<T, ?>) SCREENS.get(type));
    }

    /**
     * The given menu is used as is, whereas Minecraft builds it from the menu type and window id,
     * and no warning is logged when no factory is registered.
     */
    public static <T extends AbstractContainerMenu> void open(MenuType<T> type, T menu, Component title) {
        Minecraft minecraft = Minecraft.m_91087_();
        getScreenFactory(type, minecraft, menu.f_38840_, title).ifPresent(factory -> {
            minecraft.f_91074_.f_36096_ = menu;
            minecraft.m_91152_(factory.create(menu, minecraft.f_91074_.m_150109_(), title));
        });
    }

    @FunctionalInterface
    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
        U create(T menu, Inventory inventory, Component title);
    }
}
