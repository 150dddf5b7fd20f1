// Stand-in for Minecraft's ServerLevel: a server's level, ticking its entities; its points of interest are kept here.
package net.minecraft.server.level;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.minecraft.world.level.storage.ServerLevelData;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final PoiManager poiManager = new PoiManager();
    public ServerLevel(MinecraftServer server, ServerLevelData data, ResourceKey<Level> dimension, Holder<DimensionType> type) {
        super(data, dimension, server.m_206579_(), type, server::m_129905_, false, false, 0, 1000000);
        this.server = server;
    }
    @Override public MinecraftServer m_7654_() { return server; }
    @Override public LevelEntityGetter<Entity> m_142646_() { return super.m_142646_(); }
    public PoiManager m_8904_() { return poiManager; }
    /**
     * A tick here only ticks each entity, while Minecraft's level tick also runs time, weather,
     * chunks and block ticks.
     */
    public void m_8793_() { for (Entity entity : m_142646_().m_142273_()) entity.m_8119_(); }
}
