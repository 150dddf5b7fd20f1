// Stand-in for Forge's ServerLifecycleHooks: the running server, set by the host when it starts one.
package net.minecraftforge.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
    private static MinecraftServer currentServer;

    public static MinecraftServer getCurrentServer() { return currentServer; }
}
