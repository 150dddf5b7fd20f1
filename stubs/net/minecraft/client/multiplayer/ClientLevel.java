// Stand-in for Minecraft's ClientLevel: the client's copy of a level; its recipes are those the server sent.
package net.minecraft.client.multiplayer;

import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.storage.WritableLevelData;

public class ClientLevel extends Level {
    private final ClientPacketListener connection;

    public ClientLevel(ClientPacketListener connection, WritableLevelData levelData, ResourceKey<Level> dimension, RegistryAccess registryAccess, Holder<DimensionType> dimensionType, Supplier<ProfilerFiller> profiler) {
        // The debug flag is fixed at false and the biome seed at 0; Minecraft's ClientLevel passes
        // both in.
        super(levelData, dimension, registryAccess, dimensionType, profiler, true, false, 0, 1000000);
        this.connection = connection;
    }

    @Override
    public RecipeManager m_7465_() { return connection.m_105141_(); }
}
