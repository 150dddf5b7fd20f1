// Stand-in for Forge's ServerLifecycleHooks: the running server, set by the host when it starts one.
package net.minecraftforge.server;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;

public class ServerLifecycleHooks {
    private static MinecraftServer currentServer;

    public static MinecraftServer getCurrentServer() { return currentServer; }
    /**
     * Unlike Forge, this stub loads no SERVER-type mod configs here.
     */
    public static void handleServerAboutToStart(MinecraftServer server) { currentServer = server; MinecraftForge.EVENT_BUS.post(new ServerAboutToStartEvent(server)); }
    public static void handleServerStopped(MinecraftServer server) { MinecraftForge.EVENT_BUS.post(new ServerStoppedEvent(server)); currentServer = null; }
}
