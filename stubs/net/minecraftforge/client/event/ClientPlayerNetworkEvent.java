// Stand-in for Forge's ClientPlayerNetworkEvent: the client's player logs in, logs out or is replaced (respawn).
package net.minecraftforge.client.event;

import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;
import net.minecraftforge.eventbus.api.Event;

/**
 * Client player events that keep only the player and the connection.
 */
public abstract class ClientPlayerNetworkEvent extends Event {
    private final LocalPlayer player;
    private final Connection connection;

    /**
     * The game mode is dropped here, where Forge's event exposes it.
     */
    protected ClientPlayerNetworkEvent(MultiPlayerGameMode gameMode, LocalPlayer player, Connection connection) { this.player = player; this.connection = connection; }
    public LocalPlayer getPlayer() { return player; }
    public Connection getConnection() { return connection; }

    public static class LoggingIn extends ClientPlayerNetworkEvent {
        public LoggingIn(MultiPlayerGameMode gameMode, LocalPlayer player, Connection connection) { super(gameMode, player, connection); }
    }

    public static class LoggingOut extends ClientPlayerNetworkEvent {
        public LoggingOut(MultiPlayerGameMode gameMode, LocalPlayer player, Connection connection) { super(gameMode, player, connection); }
    }

    public static class Clone extends ClientPlayerNetworkEvent {
        /**
         * The old player is dropped, so only the new one can be read.
         */
        public Clone(MultiPlayerGameMode gameMode, LocalPlayer oldPlayer, LocalPlayer newPlayer, Connection connection) { super(gameMode, newPlayer, connection); }
    }
}
