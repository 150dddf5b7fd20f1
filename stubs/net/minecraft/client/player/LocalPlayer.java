// Stand-in for Minecraft's LocalPlayer: the client's own player and its connection.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public final ClientPacketListener f_108617_;

    /**
     * Starts at the origin with yaw 0, where Minecraft uses the level's shared spawn point and
     * angle.
     */
    public LocalPlayer(Level level, GameProfile profile, ClientPacketListener connection) { super(level, BlockPos.f_121853_, 0, profile); f_108617_ = connection; }

    @Override
    public void m_6915_() {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91072_ != null) minecraft.f_91072_.closeContainer(this);
        super.m_6915_();
        minecraft.m_91152_(null);
    }
}
