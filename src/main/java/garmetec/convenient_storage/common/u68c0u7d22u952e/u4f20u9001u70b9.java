/*
 * Holds a named, coloured teleport point: block coordinates, a dimension id and the resolved
 * server level, which is kept as null whenever none is available. Instances read from NBT resolve
 * the level through the current server, while instances read from a packet or made on the client
 * keep it null, and then 传送 does nothing. 写入 and 读取(FriendlyByteBuf) share the field order x, y,
 * z, colour, dimension, name. 序列化 writes the same keys that 读取(CompoundTag) reads.
 */
package garmetec.convenient_storage.common.u68c0u7d22u952e;

import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;

import java.util.Collections;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.server.ServerLifecycleHooks;

public final class u4f20u9001u70b9 {
	public final int x;
	public final int y;
	public final int z;
	public final int 颜色;
	public final ResourceLocation 命名空间;
	public final ServerLevel 世界;
	public String 名称;
	public u4f20u9001u70b9(int x, int y, int z, int 颜色, Level 世界, String 名称) {
		// The level is cast to ServerLevel only when 世界.f_46443_ is false; otherwise null is
		// stored and only the dimension id is kept.
		this(x, y, z, 颜色, 世界.m_46472_().m_135782_(), 世界.f_46443_? null: (ServerLevel)世界, 名称);
	}
	public u4f20u9001u70b9(int x, int y, int z, int 颜色, ResourceLocation 命名空间, ServerLevel 世界, String 名称) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.颜色 = 颜色;
		this.命名空间 = 命名空间;
		this.世界 = 世界;
		this.名称 = 名称;
	}
	public static u4f20u9001u70b9 读取(CompoundTag 数据) {
		// The dimension string is parsed into the id, which is then used as the key for the
		// server's level lookup.
		ResourceLocation 命名空间 = ResourceLocation.parse(数据.m_128461_("dimension"));
		return new u4f20u9001u70b9(数据.m_128451_("x"), 
				数据.m_128451_("y"), 
				数据.m_128451_("z"), 
				数据.m_128451_("color"), 
				命名空间, ServerLifecycleHooks.getCurrentServer()
				.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, 命名空间)), 
				数据.m_128461_("name"));
	}
	public static u4f20u9001u70b9 读取(FriendlyByteBuf 数据) {
		// The level is never sent over the network, so it stays null here.
		return new u4f20u9001u70b9(数据.m_130242_(), 数据.m_130242_(), 数据.m_130242_(), 数据.m_130242_(), 
				数据.m_130281_(), null, 数据.m_130277_());
	}
	public void 传送(Player 玩家) {
		if(this.世界 != null) {
			玩家.m_183634_();
			// Adding 0.5 puts the player at the centre of the block column, so x=10, z=-3 gives
			// 10.5, -2.5. The y value is used as it is, and the player's own values from m_146908_
			// and m_146909_ are passed back unchanged.
			玩家.m_264318_(this.世界, this.x + 0.5D, this.y, this.z + 0.5D, 
					Collections.emptySet(), 玩家.m_146908_(), 玩家.m_146909_());
		}
	}
	public void 写入(FriendlyByteBuf 数据) {
		数据
		.m_130130_(this.x)
		.m_130130_(this.y)
		.m_130130_(this.z)
		.m_130130_(this.颜色)
		.m_130085_(this.命名空间)
		.m_130070_(this.名称);
	}
	/**
	 * Stores the dimension under "dimension" and the name under "name", the keys 读取(CompoundTag)
	 * expects. The level itself is never saved.
	 */
	public u590du5408u5b58u50a8u5668 序列化() {
		return new u590du5408u5b58u50a8u5668()
				.整数("x", this.x)
				.整数("y", this.y)
				.整数("z", this.z)
				.整数("color", this.颜色)
				.命名空间("dimension", this.命名空间)
				.字符串("name", this.名称);
	}
	@Override
	public String toString() {
		// Only the coordinates appear, for example "1, 64, -3"; the name and dimension are left
		// out.
		return this.x + ", " + this.y + ", " + this.z;
	}
}
