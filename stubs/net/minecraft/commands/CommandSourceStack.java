// Stand-in for Minecraft's CommandSourceStack: who runs a command (source, entity, server, permission level) and where its replies go.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack implements SharedSuggestionProvider {
    public static final SimpleCommandExceptionType f_81286_ = new SimpleCommandExceptionType(Component.m_237115_("permissions.requires.player"));
    public final CommandSource f_81288_;
    private final MinecraftServer server;
    private final Entity entity;
    private final int permissionLevel;
    public CommandSourceStack(CommandSource source, MinecraftServer server, Entity entity, int permissionLevel) {
        f_81288_ = source; this.server = server; this.entity = entity; this.permissionLevel = permissionLevel;
    }
    public boolean m_6761_(int level) { return permissionLevel >= level; }
    public MinecraftServer m_81377_() { return server; }
    public Entity m_81373_() { return entity; }
    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (entity instanceof ServerPlayer player) return player;
        throw f_81286_.create();
    }
    public void m_243053_(Component message) { f_81288_.m_213846_(message); }
    /**
     * Sends the message unchanged; Minecraft colors failures red and drops them when the source is
     * silent or does not accept failures.
     */
    public void m_81352_(Component message) { f_81288_.m_213846_(message); }
}
