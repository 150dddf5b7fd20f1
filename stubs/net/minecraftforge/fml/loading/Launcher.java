// Stand-in host: Forge's mod loading in one short launcher (constructs the @Mod classes found in the scan data, registers the @Mod.EventBusSubscriber
// classes, fires the mod-bus lifecycle), then an integrated world in a folder: its server, one player logged in through both halves, ticks and commands.
package net.minecraftforge.fml.loading;

import com.mojang.authlib.GameProfile;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.OptionalLong;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import mezz.jei.library.JeiRuntime;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.server.packs.DataPacks;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerSynchronizer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.storage.PrimaryLevelData;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.RegisterClientTooltipComponentFactoriesEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.LogicalSidedProvider;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.IModBusEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.server.ServerLifecycleHooks;
import org.objectweb.asm.Type;

public class Launcher {
    public static final IEventBus MOD_BUS = new EventBus(IModBusEvent.class);
    public static final GameProfile PLAYER = new GameProfile(UUID.nameUUIDFromBytes("OfflinePlayer:Dev".getBytes(StandardCharsets.UTF_8)), "Dev");
    private static boolean started;

    // Loads the mods once per process; the game folder holds config/ (the mods' config files) and is the client's folder.
    public static synchronized void start(Path gameDir) throws ReflectiveOperationException {
        if (started) return;
        started = true;
        new Minecraft(gameDir.toFile());
        LogicalSidedProvider.setClient(Minecraft::m_91087_);
        List<ModFileScanData.AnnotationData> annotations = ModList.get().getAllScanData().stream().flatMap(data -> data.getAnnotations().stream()).toList();
        for (ModFileScanData.AnnotationData annotation : annotations) if (annotation.annotationType().equals(Type.getType(Mod.class)))
            Class.forName(annotation.memberName()).getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(MOD_BUS));
        for (ModFileScanData.AnnotationData annotation : annotations) if (annotation.annotationType().equals(Type.getType(Mod.EventBusSubscriber.class))) {
            Class<?> subscriber = Class.forName(annotation.memberName(), false, Launcher.class.getClassLoader());
            Mod.EventBusSubscriber target = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (Arrays.asList(target.value()).contains(FMLEnvironment.dist)) (target.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(subscriber);
        }
        MOD_BUS.post(new FMLConstructModEvent());
        for (Registry<?> registry : List.copyOf(BuiltInRegistries.BY_KEY.values())) MOD_BUS.post(new RegisterEvent(registry.key(), registry));
        ModList.get().forEachModContainer((id, mod) -> mod.getConfigs().forEach(config -> config.getSpec().load(gameDir.resolve("config").resolve(config.getFileName()))));
        MOD_BUS.post(new FMLCommonSetupEvent());
        MOD_BUS.post(new RegisterKeyMappingsEvent(Minecraft.m_91087_().f_91066_));
        MOD_BUS.post(new FMLClientSetupEvent());
        MOD_BUS.post(new RegisterClientTooltipComponentFactoriesEvent());
    }

    // Starts the world in the folder (the game folder is its parent): server and overworld, data, then the player logs in on both halves.
    public static Host open(Path worldDir) throws Exception {
        Path world = worldDir.toAbsolutePath().normalize();
        start(world.getParent());
        return new Host(world);
    }

    public static final class Host implements AutoCloseable {
        public final MinecraftServer server;
        public final ServerPlayer player;
        public final Minecraft client;
        public final LocalPlayer localPlayer;
        private final Connection clientEnd, serverEnd;
        private final Queue<Runnable> toClient = new ConcurrentLinkedQueue<>();

        private Host(Path world) throws Exception {
            Holder.Reference<DimensionType> overworld = Holder.Reference.m_254896_(null, ResourceKey.m_135785_(Registries.f_256787_, BuiltinDimensionTypes.f_223542_));
            overworld.m_247654_(new DimensionType(OptionalLong.empty(), true, false, false, true, 1.0, true, false, -64, 384, 384, null, BuiltinDimensionTypes.f_223542_, 0, new DimensionType.MonsterSettings(false, true, ConstantInt.f_146476_, 0)));
            server = new MinecraftServer(world, new PrimaryLevelData(world.getFileName().toString()), new RegistryAccess(), overworld, PLAYER);
            LogicalSidedProvider.setServer(() -> server);
            // The data packs are loaded before the server starts, as the game does, so the mods find the recipes when they load the world.
            DataPacks.load(server);
            ServerLifecycleHooks.handleServerAboutToStart(server);
            MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
            Connection[] ends = Connection.createPair();
            clientEnd = ends[0];
            serverEnd = ends[1];
            client = Minecraft.m_91087_();
            client.singleplayerServer = server;
            ClientPacketListener listener = new ClientPacketListener(clientEnd);
            clientEnd.setListener(listener);
            client.f_91073_ = new ClientLevel(listener, new PrimaryLevelData(world.getFileName().toString()), server.m_129783_().m_46472_(), new RegistryAccess(), overworld, server::m_129905_);
            client.f_91074_ = localPlayer = new LocalPlayer(client.f_91073_, PLAYER, listener);
            client.f_91073_.m_7967_(localPlayer);
            client.f_91072_ = new MultiPlayerGameMode();
            player = new ServerPlayer(server, server.m_129783_(), PLAYER);
            player.containerSynchronizer = new Synchronizer();
            client.f_91072_.serverPlayer = player;
            // Each half checks the other's channel versions (both halves have the same here); a refused peer is not joined.
            for (boolean peerIsServer : new boolean[] { false, true }) {
                List<ResourceLocation> refused = NetworkRegistry.refused(NetworkRegistry.versions(), peerIsServer);
                if (!refused.isEmpty()) throw new IllegalStateException("Channel versions refused: " + refused);
            }
            new ServerGamePacketListenerImpl(server, serverEnd, player);
            server.m_6846_().placeNewPlayer(player);
            player.initMenu(player.f_36095_);
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
            logIn();
            flush();
            DataPacks.syncClient(server, listener.m_105141_());
            JeiRuntime.start();
            flush();
        }

        // The client's network thread takes the login packets while its main thread logs in, as the mod's handlers wait for each other;
        // a wait still going on 10 s after the packets are in is interrupted.
        private void logIn() {
            Thread main = Thread.currentThread();
            Throwable[] failure = new Throwable[1];
            CountDownLatch loggedIn = new CountDownLatch(1);
            Thread network = new Thread(() -> {
                try { clientEnd.tick(); if (!loggedIn.await(10, TimeUnit.SECONDS)) main.interrupt(); } catch (InterruptedException e) { } catch (Throwable e) { failure[0] = e; main.interrupt(); }
            }, "Netty Client IO");
            network.start();
            try {
                MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn(client.f_91072_, localPlayer, clientEnd));
            } catch (RuntimeException | Error e) {
                network.interrupt();
                throw e;
            } finally {
                loggedIn.countDown();
                while (network.isAlive()) try { network.join(); } catch (InterruptedException e) { }
                Thread.interrupted();
            }
            if (failure[0] != null) throw new IllegalStateException("Login packets failed", failure[0]);
        }

        // Hands over what is pending: packets both ways, the tasks they queued and the changes of the player's open menu.
        public void flush() {
            serverEnd.tick();
            server.runAllTasks();
            player.f_36096_.m_38946_();
            clientEnd.tick();
            for (Runnable change; (change = toClient.poll()) != null; ) change.run();
            client.runAllTasks();
        }

        // The server menus' changes reach the client's menu of the same id (the inventory's is 0) after the packets sent before them.
        private final class Synchronizer implements ContainerSynchronizer {
            private void send(AbstractContainerMenu menu, Consumer<AbstractContainerMenu> change) {
                toClient.add(() -> { AbstractContainerMenu open = menu.f_38840_ == 0 ? localPlayer.f_36095_ : localPlayer.f_36096_; if (open.f_38840_ == menu.f_38840_) change.accept(open); });
            }
            @Override public void sendInitialData(AbstractContainerMenu menu, List<ItemStack> items, ItemStack carried, int[] data) {
                List<ItemStack> copies = items.stream().map(ItemStack::m_41777_).toList();
                ItemStack carriedCopy = carried.m_41777_();
                send(menu, open -> { open.m_182410_(0, copies, carriedCopy); for (int i = 0; i < data.length; i++) open.m_7511_(i, data[i]); });
            }
            @Override public void sendSlotChange(AbstractContainerMenu menu, int slot, ItemStack stack) { send(menu, open -> open.m_182406_(slot, 0, stack)); }
            @Override public void sendCarriedChange(AbstractContainerMenu menu, ItemStack stack) { send(menu, open -> open.m_142503_(stack)); }
            @Override public void sendDataChange(AbstractContainerMenu menu, int id, int value) { send(menu, open -> open.m_7511_(id, value)); }
        }

        // One game tick: the server (its levels, the players, the connections) inside START/END, then the client.
        public void tick() {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
            serverEnd.tick();
            server.m_5705_(() -> true);
            for (Player each : List.of(player, localPlayer)) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, each));
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, each));
            }
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
            flush();
            client.tick();
        }

        public void tick(int ticks) { for (int i = 0; i < ticks; i++) tick(); }

        // Runs one line as the player's command; gives what the player was told meanwhile, as text.
        public List<String> run(String command) {
            int told = player.messages.size();
            server.m_129892_().m_230957_(player.m_20203_(), command);
            flush();
            return player.messages.subList(told, player.messages.size()).stream().map(Component::getString).toList();
        }

        // Saves the levels, logs the player out on both halves and stops the server.
        @Override public void close() {
            try {
                for (ServerLevel level : server.m_129785_()) MinecraftForge.EVENT_BUS.post(new LevelEvent.Save(level));
            } finally {
                stop();
            }
        }

        private void stop() {
            if (client.f_91080_ != null) localPlayer.m_6915_();
            MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut(client.f_91072_, localPlayer, clientEnd));
            client.f_91074_ = null;
            client.f_91073_ = null;
            client.f_91072_ = null;
            client.singleplayerServer = null;
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
            server.m_6846_().remove(player);
            ServerLifecycleHooks.handleServerStopped(server);
        }
    }

    // Runs the world in the folder given (default run/world): each line of standard input is a command of the player; what it is told is printed.
    public static void main(String[] args) throws Exception {
        try (Host host = open(Path.of(args.length > 0 ? args[0] : "run/world"))) {
            BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = input.readLine()) != null; ) if (!line.isBlank()) {
                System.out.println("> " + line);
                try { host.run(line).forEach(System.out::println); } catch (RuntimeException e) { e.printStackTrace(); }
                host.tick();
            }
        }
    }
}
