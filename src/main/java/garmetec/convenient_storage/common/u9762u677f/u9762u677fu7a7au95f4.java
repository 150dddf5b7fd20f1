/*
 * Holds one panel's state: an array each of storages, features and extra data, all built with this
 * instance, plus a craft limit. The public constructor builds them from saved data on the server.
 * The private constructor rebuilds them on the client from a packet that 编码器 writes in the same
 * order: storages, then features, then data, then the limit. 序列化 writes everything back into an
 * NBT compound keyed by page name. Setters queue packets through 同步数据, and 同步 later sends them to
 * every player in 玩家列表 and then drops them.
 */
package garmetec.convenient_storage.common.u9762u677f;

import garmetec.convenient_lib.fastutil.FastUtil;
import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u5b57u7b26u6570u636e;
import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u6570u5b57u6570u636e;
import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u6570u636e;
import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u7a7au6570u636e;
import garmetec.convenient_lib.minecraft.u7f16u7801.u7ed3u6784.u6570u636eu64cdu4f5c;
import garmetec.convenient_lib.minecraft.u7f51u7edc.u53efu53d1u9001;
import garmetec.convenient_lib.minecraft.u7f51u7edc.u6570u636eu7f16u7801u5668;
import garmetec.convenient_storage.api.u4e8bu4ef6.u7a7au95f4u521bu5efa;
import garmetec.convenient_storage.api.u5de5u5177.u865au62dfu5c42u7ea7;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu5e8fu5217u5316;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu6570u636e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u9762u677fu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u68c0u7d22u5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;

import org.apache.maven.artifact.versioning.ArtifactVersion;
import org.apache.maven.artifact.versioning.DefaultArtifactVersion;

public final class u9762u677fu7a7au95f4 implements garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4{
	/**
	 * The writer and the private constructor must stay in step. Entries go out in array index
	 * order with the craft limit last as a var-int, which is the order in which the reader builds
	 * parts and reads the limit.
	 */
	public static final u6570u636eu7f16u7801u5668<u9762u677fu7a7au95f4> 编码器 =
		new u6570u636eu7f16u7801u5668<>((数据包, 空间) -> {
			for (u9762u677fu5b58u50a8 存储 : 空间.存储表)
				存储.序列化(数据包);
			for (u9762u677fu529fu80fd 功能 : 空间.功能表)
				功能.序列化(数据包);
			for (u53efu5e8fu5217u5316 数据 : 空间.数据表)
				数据.序列化(数据包);
			数据包.m_130130_(空间.合成上限);
		}, u9762u677fu7a7au95f4::new);
	private final Collection<ServerPlayer> 玩家列表;
	private final u6570u636e 数据;
	/**
	 * Filled from those storages that are u68c0u7d22u5b58u50a8, keyed by the class their
	 * serialiser reports; a later storage with the same class replaces the earlier one.
	 */
	private final Map<Class<? extends u68c0u7d22u952e>, u68c0u7d22u5b58u50a8<?, ?>> 检索存储表 = FastUtil.RR();
	/**
	 * Pending packets under a caller-chosen key, so queuing twice under one key before 同步 sends
	 * only the newest.
	 */
	private final Map<Object, u53efu53d1u9001> 数据包表;
	private final RandomSource 随机源 = RandomSource.m_216327_();
	private final u9762u677fu5b58u50a8[] 存储表 = new u9762u677fu5b58u50a8[u9762u677fu9875u9762.存储数()];
	private final u9762u677fu529fu80fd[] 功能表 = new u9762u677fu529fu80fd[u9762u677fu9875u9762.功能数()];
	private final u53efu5e8fu5217u5316[] 数据表 = new u53efu5e8fu5217u5316[u9762u677fu6570u636e.注册表.长度()];
	private final u865au62dfu5c42u7ea7 世界;
	private int 合成上限;
	public u9762u677fu7a7au95f4(u6570u636e 数据) {
		// 空间 refers to this instance only while the parts are built and the creation event is
		// posted, and is reset to null at the end.
		空间.set(this);
		this.数据 = 数据;
		玩家列表 = FastUtil.O(1);
		数据包表 = FastUtil.OR();
		世界 = u865au62dfu5c42u7ea7.服务端();
		for (int 索引 = 0; 索引 < 存储表.length; ++索引)
			存储表[索引] = u9762u677fu9875u9762.存储注册.获取(索引).构建(数据, this);
		for (int 索引 = 0; 索引 < 功能表.length; ++索引)
			功能表[索引] = u9762u677fu9875u9762.功能注册.获取(索引).构建(数据, this);
		for (int 索引 = 0; 索引 < 数据表.length; ++索引)
			数据表[索引] = u9762u677fu6570u636e.注册表.获取(索引).构建(数据, this);
		for (u9762u677fu5b58u50a8 存储 : 存储表)
			if (存储 instanceof u68c0u7d22u5b58u50a8<?, ?> 检索)
				检索存储表.put(检索.序列化工具().类型, 检索);
		// A negative value read here is kept as it is; only the setter maps negatives to
		// Integer.MAX_VALUE.
		合成上限 = 数据.获取("craft_limit").整数();
		// Posted after every part and the retrieval map exist, so listeners see a fully built
		// instance.
		MinecraftForge.EVENT_BUS.post(new u7a7au95f4u521bu5efa(this));
		空间.set(null);
	}
	private u9762u677fu7a7au95f4(FriendlyByteBuf 数据) {
		this.数据 = u7a7au6570u636e.实例;
		玩家列表 = Collections.emptyList();
		// The client copy has no players and an immutable empty map, so nothing may be queued on
		// it and 同步 has nothing to send.
		数据包表 = Collections.emptyMap();
		世界 = u865au62dfu5c42u7ea7.客户端();
		for (int 索引 = 0; 索引 < 存储表.length; ++索引)
			存储表[索引] = u9762u677fu9875u9762.存储注册.获取(索引).构建(数据, this);
		for (int 索引 = 0; 索引 < 功能表.length; ++索引)
			功能表[索引] = u9762u677fu9875u9762.功能注册.获取(索引).构建(数据, this);
		for (int 索引 = 0; 索引 < 数据表.length; ++索引)
			数据表[索引] = u9762u677fu6570u636e.注册表.获取(索引).构建(数据, this);
		for (u9762u677fu5b58u50a8 存储 : 存储表)
			if (存储 instanceof u68c0u7d22u5b58u50a8<?, ?> 检索)
				检索存储表.put(检索.序列化工具().类型, 检索);
		// Read last, matching the var-int the writer puts after all parts.
		合成上限 = 数据.m_130242_();
		MinecraftForge.EVENT_BUS.post(new u7a7au95f4u521bu5efa(this));
	}
	public void 刻(boolean 前) {
		// Storages tick before features, each with the same flag.
		for (u9762u677fu5b58u50a8 存储 : 存储表)存储.刻(前);
		for (u9762u677fu529fu80fd 功能 : 功能表)功能.刻(前);
	}
	public CompoundTag 序列化() {
		// Starts from 复制() of the stored data and adds 常量.版本 as "version". It then merges each
		// part's serialised result under its page name, finding the part in its array by the
		// page's ID.
		u6570u636e 数据 = this.数据.复制()
			.映射添加("version", new u5b57u7b26u6570u636e(u5e38u91cf.版本.toString()));
		for (u9762u677fu9875u9762<?> 页面 : u9762u677fu9875u9762.存储注册)
			数据 = 存储表[页面.ID()].序列化().序列化(数据, 页面.名称());
		for (u9762u677fu9875u9762<?> 页面 : u9762u677fu9875u9762.功能注册)
			数据 = 功能表[页面.ID()].序列化().序列化(数据, 页面.名称());
		for (u9762u677fu6570u636e<?> 页面 : u9762u677fu6570u636e.注册表)
			数据 = 数据表[页面.ID()].序列化().序列化(数据, 页面.名称());
		// craft_limit is added after all parts, and the result is converted to a CompoundTag
		// through NbtOps.
		return (CompoundTag) u6570u636eu64cdu4f5c.实例.convertTo(NbtOps.f_128958_,
			数据.映射添加("craft_limit", new u6570u5b57u6570u636e(合成上限)));
	}
	/**
	 * The cast is unchecked, so asking for the wrong type only fails where the caller uses the
	 * result.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <存储 extends u9762u677fu5b58u50a8> 存储 存储(int ID) {return (存储) 存储表[ID];}
	@SuppressWarnings("unchecked")
	@Override
	public <功能 extends u9762u677fu529fu80fd> 功能 功能(int ID) {return (功能) 功能表[ID];}
	@SuppressWarnings("unchecked")
	@Override
	public <数据 extends u53efu5e8fu5217u5316> 数据 数据(int ID) {return (数据) 数据表[ID];}
	@Override public <类型 extends u68c0u7d22u952e> u68c0u7d22u5b58u50a8<类型, ?> 检索存储(Class<? extends u68c0u7d22u952e> 类) {return (u68c0u7d22u5b58u50a8<类型, ?>) 检索存储表.get(类);}
	@Override public Set<Class<? extends u68c0u7d22u952e>> 检索类型() {return 检索存储表.keySet();}
	/**
	 * Parses the "version" string held in the data rather than 常量.版本, so it reports the version
	 * recorded there.
	 */
	@Override public ArtifactVersion 版本() {return new DefaultArtifactVersion(数据.获取("version").字符串());}
	@Override public int 合成上限() {return 合成上限;}
	@Override public void 合成上限(int 值) {
		// Only a change is synced. A negative value is stored as Integer.MAX_VALUE, so 合成上限(-1)
		// reads back as 2147483647, and the queued packet carries the stored value.
		if (合成上限 != 值)
			同步数据(u6570u636eu5305u6ce8u518c.同步上限, u6570u636eu5305u6ce8u518c.同步上限.创建(合成上限 = (值 < 0 ? Integer.MAX_VALUE : 值)));
	}
	@Override public u865au62dfu5c42u7ea7 世界() {return 世界;}
	@Override public Player 玩家() {return 世界.虚拟玩家;}
	@Override public RandomSource 随机源() {return 随机源;}
	@Override public Collection<ServerPlayer> 玩家列表() {return 玩家列表;}
	/**
	 * Ignored on the client, whose map is immutable and would reject the put.
	 */
	@Override public void 同步数据(Object 键, u53efu53d1u9001 数据) {if (!客户端())数据包表.put(键, 数据);}
	public void 同步()
	{
		if (!数据包表.isEmpty())
		{
			// Each pending packet goes to each player. The map is cleared even when no players are
			// listed, so packets queued while nobody watches are dropped.
			for (u53efu53d1u9001 数据 : 数据包表.values())
				玩家列表.forEach(数据::发送至客户端);
			数据包表.clear();
		}
	}
}
