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
    @Override public void m_213846_(Component message) { messages.add(message); }
    @Override public void m_6278_(Stat<?> stat, int amount) { stats.m_13023_(this, stat, amount); }
    public StatsCounter m_8951_() { return stats; }
    public CommandSourceStack m_20203_() { return new CommandSourceStack(this, f_8924_, this, f_8924_.m_129944_(m_36316_())); }
    public void m_9217_() { f_8940_ = f_8940_ % 100 + 1; }
    @Override public OptionalInt m_5893_(MenuProvider provider) {
        if (provider == null) return OptionalInt.empty();
        NetworkHooks.openScreen(this, provider, null);
        return f_36096_ == f_36095_ ? OptionalInt.empty() : OptionalInt.of(f_8940_);
    }
    public void initMenu(AbstractContainerMenu menu) { menu.f_150397_ = containerSynchronizer; menu.m_150429_(); }
    @Override public void m_6915_() {
        f_36096_.m_6877_(this);
        super.m_6915_();
    }
}
