// Stand-in for Minecraft's MinecraftServer: a world folder, its data, its overworld, its players, recipes and commands; its thread's task queue.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.Commands;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.util.thread.BlockableEventLoop;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.level.storage.WorldData;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MinecraftServer extends BlockableEventLoop<Runnable> implements CommandSource {
    private static final Logger LOGGER = LoggerFactory.getLogger("MinecraftServer");
    private final Path worldFolder;
    private final WorldData worldData;
    private final RegistryAccess registryAccess;
    private final GameProfile owner;
    private final ProfilerFiller profiler = new ProfilerFiller() {};
    private final RecipeManager recipeManager = new RecipeManager();
    private final PlayerList playerList = new PlayerList(this);
    private final Commands commands = new Commands();
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final ServerLevel overworld;
    public MinecraftServer(Path worldFolder, WorldData worldData, RegistryAccess registryAccess, Holder<DimensionType> overworldType, GameProfile owner) {
        this.worldFolder = worldFolder; this.worldData = worldData; this.registryAccess = registryAccess; this.owner = owner;
        // Only the overworld is made, so a lookup of any other dimension gives null; Minecraft
        // creates a level for each dimension in the world's settings.
        overworld = new ServerLevel(this, worldData.m_5996_(), ResourceKey.m_135785_(Registries.f_256858_, ResourceLocation.withDefaultNamespace("overworld")), overworldType);
        levels.put(overworld.m_46472_(), overworld);
    }
    public ServerLevel m_129783_() { return overworld; }
    public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }
    public Iterable<ServerLevel> m_129785_() { return levels.values(); }
    public Path m_129843_(LevelResource resource) { return worldFolder.resolve(resource.id()); }
    public WorldData m_129910_() { return worldData; }
    public GameRules m_129900_() { return worldData.m_5996_().m_5470_(); }
    public RegistryAccess m_206579_() { return registryAccess; }
    public ProfilerFiller m_129905_() { return profiler; }
    public RecipeManager m_129894_() { return recipeManager; }
    public PlayerList m_6846_() { return playerList; }
    public Commands m_129892_() { return commands; }
    public boolean m_7779_(GameProfile profile) { return owner != null && owner.getName().equals(profile.getName()); }
    /**
     * The owner gets level 4 and everyone else 0; Minecraft grants levels only to operators and
     * takes each one's level from the op list.
     */
    public int m_129944_(GameProfile profile) { return m_7779_(profile) ? 4 : 0; }
    /**
     * A tick here drains the task queue and ticks each level, and hasTimeLeft is never read;
     * Minecraft hands hasTimeLeft to each level's tick.
     */
    public void m_5705_(BooleanSupplier hasTimeLeft) { runAllTasks(); for (ServerLevel level : levels.values()) level.m_8793_(); }
    @Override public void m_213846_(Component message) { LOGGER.info(message.getString()); }
}
