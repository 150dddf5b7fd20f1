// Stand-in for Minecraft's PlayerList: the players logged in to a server.
package net.minecraft.server.players;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new CopyOnWriteArrayList<>();
    public PlayerList(MinecraftServer server) { this.server = server; }
    public List<ServerPlayer> m_11314_() { return players; }
    public ServerPlayer m_11255_(String name) {
        for (ServerPlayer player : players) if (player.m_36316_().getName().equalsIgnoreCase(name)) return player;
        return null;
    }
    /**
     * Joining only adds the player to the list and its level, unlike Minecraft, which also loads
     * saved data and sends login packets.
     */
    public void placeNewPlayer(ServerPlayer player) { players.add(player); player.m_9236_().m_7967_(player); }
    public void remove(ServerPlayer player) { players.remove(player); player.m_146870_(); }
}
