// Stand-in for Minecraft's EntityArgument: a player named on the command line, or a selector (@s, @p, @a) read at run time.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<String> {
    public static final SimpleCommandExceptionType f_91436_ = new SimpleCommandExceptionType(Component.m_237115_("argument.entity.notfound.player"));
    public static final SimpleCommandExceptionType f_91438_ = new SimpleCommandExceptionType(Component.m_237115_("argument.player.toomany"));
    private final boolean single;
    private EntityArgument(boolean single) { this.single = single; }
    public static EntityArgument m_91466_() { return new EntityArgument(true); }
    public static EntityArgument m_91470_() { return new EntityArgument(false); }
    @Override public String parse(StringReader reader) throws CommandSyntaxException {
        String selector = reader.readUnquotedString();
        // Only the literal @a is refused; Minecraft refuses any selector that may match more than
        // one player.
        if (single && selector.equals("@a")) throw f_91438_.create();
        return selector;
    }
    private static List<ServerPlayer> find(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        CommandSourceStack source = context.getSource();
        String selector = context.getArgument(name, String.class);
        List<ServerPlayer> found = new ArrayList<>();
        switch (selector) {
            case "@a" -> found.addAll(source.m_81377_().m_6846_().m_11314_());
            // Without a player source, @p takes the first listed player; Minecraft takes the
            // nearest one.
            case "@s", "@p" -> { if (source.m_81373_() instanceof ServerPlayer player) found.add(player); else if (selector.equals("@p") && !source.m_81377_().m_6846_().m_11314_().isEmpty()) found.add(source.m_81377_().m_6846_().m_11314_().get(0)); }
            // Other text, @e and @r included, is read as a player name, unlike in Minecraft.
            default -> { ServerPlayer player = source.m_81377_().m_6846_().m_11255_(selector); if (player != null) found.add(player); }
        }
        if (found.isEmpty()) throw f_91436_.create();
        return found;
    }
    public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        List<ServerPlayer> found = find(context, name);
        if (found.size() > 1) throw f_91438_.create();
        return found.get(0);
    }
    public static Collection<ServerPlayer> m_91477_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException { return find(context, name); }
}
