// Stand-in for Minecraft's ClientPacketListener: the client's connection, the server's entry and the recipes it sent.
package net.minecraft.client.multiplayer;

import net.minecraft.network.Connection;
import net.minecraft.network.PacketListener;
import net.minecraft.world.item.crafting.RecipeManager;

public class ClientPacketListener implements PacketListener {
    public final Connection connection;
    public ServerData serverData;
    public RecipeManager recipeManager = new RecipeManager();

    public ClientPacketListener(Connection connection) { this.connection = connection; }
    public Connection m_104910_() { return connection; }
    public ServerData m_245416_() { return serverData; }
    public RecipeManager m_105141_() { return recipeManager; }
}
