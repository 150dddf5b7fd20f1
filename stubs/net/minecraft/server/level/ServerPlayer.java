// Stand-in for Minecraft's ServerPlayer: a logged-in player on the server; keeps what it is told, its stats, its connection and open menu.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.stats.Stat;
import net.minecraft.stats.StatsCounter;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.network.NetworkHooks;
import net.minecraft.world.inventory.ContainerSynchronizer;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public final MinecraftServer f_8924_;
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
    public ServerGamePacketListenerImpl f_8906_;
    public final List<Component> messages = new ArrayList<>();
    private final StatsCounter stats = new StatsCounter();
    public int f_8940_;
    public ContainerSynchronizer containerSynchronizer;
    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, BlockPos.f_121853_, 0, profile);
        f_8924_ = server;
    }
    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }
    /**
     * Messages are only stored in the list here, while Minecraft sends each one to the player's
     * client as a system chat packet.
     */
    @Override public void m_213846_(Component message) { messages.add(message); }
    @Override public void m_6278_(Stat<?> stat, int amount) { stats.m_13023_(this, stat, amount); }
    public CommandSourceStack m_20203_() { return new CommandSourceStack(this, f_8924_, this, f_8924_.m_129944_(m_36316_())); }
    public void m_9217_() { f_8940_ = f_8940_ % 100 + 1; }
    @Override public OptionalInt m_5893_(MenuProvider provider) {
        if (provider == null) return OptionalInt.empty();
        NetworkHooks.openScreen(this, provider, null);
        return f_36096_ == f_36095_ ? OptionalInt.empty() : OptionalInt.of(f_8940_);
    }
    // Each tick the experience pickup delay runs down and the player touches the entities within a block of its sides and half a block above and below it.
    @Override public void m_8119_() {
        super.m_8119_();
        if (f_36101_ > 0) f_36101_--;
        for (Entity entity : m_284548_().m_142646_().m_142273_())
            if (entity != this && Math.abs(entity.m_20185_() - m_20185_()) <= (m_20205_() + entity.m_20205_()) / 2 + 1 && Math.abs(entity.m_20189_() - m_20189_()) <= (m_20205_() + entity.m_20205_()) / 2 + 1
                    && entity.m_20186_() + entity.m_20206_() >= m_20186_() - 0.5 && entity.m_20186_() <= m_20186_() + m_20206_() + 0.5) entity.m_6123_(this);
    }
    /**
     * No slot listener is added here, while Minecraft also registers the player's container
     * listener on the menu.
     */
    public void initMenu(AbstractContainerMenu menu) { menu.f_150397_ = containerSynchronizer; menu.m_150429_(); }
    @Override public void m_6915_() {
        f_36096_.m_6877_(this);
        super.m_6915_();
    }
}
