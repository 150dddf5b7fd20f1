// Stand-in for Forge's NetworkHooks: opens a menu on the server and sends its type, id, title and extra data (none for vanilla's openMenu) to the client, which opens the matching screen.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import org.apache.commons.lang3.tuple.Pair;

import java.util.function.Consumer;

public class NetworkHooks {
    private static final ResourceLocation CHANNEL = ResourceLocation.fromNamespaceAndPath("forge", "open_screen");
    static { NetworkRegistry.newEventChannel(CHANNEL, () -> "1", v -> true, v -> true).addListener(NetworkHooks::openOnClient); }

    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        if (player.f_36096_ != player.f_36095_) player.m_6915_();
        player.m_9217_();
        int id = player.f_8940_;
        AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
        if (menu == null) return;
        Component title = provider.m_5446_();
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.m_130130_(BuiltInRegistries.MENU.m_7447_(menu.m_6772_())).m_130130_(id);
        // The title goes over as a translation key with its arguments as plain strings, or else as
        // its plain text, so styling and nested components are lost, unlike Forge, which sends the
        // whole component.
        String key = title instanceof MutableComponent m ? m.key() : null;
        buf.writeBoolean(key != null);
        buf.m_130070_(key != null ? key : title.getString());
        if (key != null) {
            Object[] args = ((MutableComponent) title).args();
            buf.m_130130_(args.length);
            for (Object a : args) buf.m_130070_(a instanceof Component c ? c.getString() : String.valueOf(a));
        }
        buf.writeBoolean(extraData != null);
        if (extraData != null) extraData.accept(buf);
        player.f_36096_ = menu;
        if (player.f_8906_ != null) player.f_8906_.m_9829_(NetworkDirection.PLAY_TO_CLIENT.buildPacket(Pair.of(buf, 0), CHANNEL).getThis());
        player.initMenu(menu);
    }

    private static void openOnClient(NetworkEvent event) {
        FriendlyByteBuf buf = event.getPayload();
        MenuType<?> type = BuiltInRegistries.MENU.m_7942_(buf.m_130242_());
        int id = buf.m_130242_();
        Component title;
        if (buf.readBoolean()) {
            String key = buf.m_130277_();
            Object[] args = new Object[buf.m_130242_()];
            for (int i = 0; i < args.length; i++) args[i] = buf.m_130277_();
            title = Component.m_237110_(key, args);
        } else title = Component.m_237113_(buf.m_130277_());
        open(type, id, Minecraft.m_91087_().f_91074_.m_150109_(), buf.readBoolean() ? buf : null, title);
        event.getSource().get().setPacketHandled(true);
    }

    @SuppressWarnings("unchecked")
    private static <T extends AbstractContainerMenu> void open(MenuType<T> type, int id, Inventory inventory, FriendlyByteBuf buf, Component title) {
        MenuScreens.open(type, type.constructor instanceof IContainerFactory<?> f && buf != null ? (T) f.create(id, inventory, buf) : type.m_39985_(id, inventory), title);
    }
}
