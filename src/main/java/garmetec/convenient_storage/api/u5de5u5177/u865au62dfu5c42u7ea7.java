/*
 * A Level subclass that stores nothing: entity lookups come back null or empty, scheduled ticks
 * are dropped, level data is fixed apart from the shared game rules, and every chunk request
 * returns one empty chunk. Forge event handlers create one instance for the client on login and
 * one for the server before it starts. They keep these in static fields and clear them on logout
 * and on server stop, and 世界(boolean) picks between the two. Sounds played in it are forwarded to
 * the real level of 临时玩家 when that field is set, and 虚拟玩家 is the only player it reports.
 */
package garmetec.convenient_storage.api.u5de5u5177;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5e38u91cf;

import com.mojang.authlib.GameProfile;

import java.util.Collections;
import java.util.List;
import java.util.OptionalLong;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.AbortableIterationConsumer;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.chunk.ChunkStatus;
import net.minecraft.world.level.chunk.EmptyLevelChunk;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.lighting.LevelLightEngine;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;
import net.minecraft.world.level.storage.WritableLevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.ticks.LevelTickAccess;
import net.minecraft.world.ticks.ScheduledTick;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 提供虚拟世界。
 */
@SuppressWarnings("NullableProblems")
@Mod.EventBusSubscriber
public final class u865au62dfu5c42u7ea7 extends Level {
	//region 字段
	/**
	 * 资源键。
	 */
	private static final ResourceKey<Level> 资源键;
	/**
	 * 类型引用。
	 */
	private static final Holder.Reference<DimensionType> 类型引用;
	/**
	 * 游戏规则。
	 */
	private static GameRules 游戏规则;
	/**
	 * 客户端。
	 */
	private static u865au62dfu5c42u7ea7 客户端;
	/**
	 * 服务端。
	 */
	private static u865au62dfu5c42u7ea7 服务端;
	/**
	 * 虚拟玩家。
	 */
	public final Player 虚拟玩家;
	/**
	 * 区块来源。
	 */
	private final ChunkSource 区块来源;
	/**
	 * 服务器。
	 */
	private final MinecraftServer 服务器;
	/**
	 * 配方管理器。
	 */
	private final Supplier<RecipeManager> 配方管理器;
	/**
	 * 临时玩家。
	 */
	public Player 临时玩家;
	/**
	 * 计分板。
	 */
	private static final Scoreboard 计分板 = new Scoreboard();
	/**
	 * 实体容器。
	 */
	public static final LevelEntityGetter<Entity> 实体容器 = new LevelEntityGetter<>() {
		// Every lookup here returns null or nothing, so code that queries entities in this level
		// finds none.
		@Override
		public Entity m_142597_(int ID) {
			return null;
		}

		@Override
		public void m_142232_(AABB 碰撞箱, Consumer<Entity> 执行) {
		}

		@Override
		public <U extends Entity> void m_142137_(EntityTypeTest<Entity, U> 条件, AABB 碰撞箱, AbortableIterationConsumer<U> 执行) {
		}

		@Override
		public <U extends Entity> void m_142690_(EntityTypeTest<Entity, U> 条件, AbortableIterationConsumer<U> 执行) {
		}

		@Override
		public Entity m_142694_(UUID uuid) {
			return null;
		}

		@Override
		public Iterable<Entity> m_142273_() {
			return Collections.emptySet();
		}
	};
	/**
	 * 刻通道。
	 */
	public static final LevelTickAccess<?> 刻通道 = new LevelTickAccess<Object>() {
		// It reports no tick as scheduled, and the schedule method below discards its argument, so
		// no block or fluid tick ever runs here.
		@Override
		public boolean m_183582_(BlockPos 位置, Object 类型) {
			return false;
		}

		@Override
		public int m_183574_() {
			return 0;
		}

		@Override
		public void m_183393_(ScheduledTick<Object> 刻) {
		}

		@Override
		public boolean m_183588_(BlockPos 位置, Object 类型) {
			return false;
		}
	};
	/**
	 * 世界数据。
	 */
	public static final WritableLevelData 世界数据 = new WritableLevelData() {
		// The getters return zero, false or NORMAL difficulty, and the setters below ignore their
		// arguments, so this data never changes.
		@Override
		public long m_6792_() {
			return 0;
		}

		@Override
		public Difficulty m_5472_() {
			return Difficulty.NORMAL;
		}

		@Override
		public GameRules m_5470_() {
			// This reads the static field at call time, so it follows whichever rules the last
			// login or server start stored, and it is null before either.
			return 游戏规则;
		}

		@Override
		public long m_6793_() {
			return 0;
		}

		@Override
		public float m_6790_() {
			return 0;
		}

		@Override
		public int m_6789_() {
			return 0;
		}

		@Override
		public int m_6527_() {
			return 0;
		}

		@Override
		public int m_6526_() {
			return 0;
		}

		@Override
		public boolean m_5474_() {
			return false;
		}

		@Override
		public boolean m_5466_() {
			return false;
		}

		@Override
		public boolean m_6533_() {
			return false;
		}

		@Override
		public boolean m_6534_() {
			return false;
		}

		@Override
		public void m_5565_(boolean 下雨) {
		}

		@Override
		public void m_7113_(float 角度) {
		}

		@Override
		public void m_6395_(int x) {
		}

		@Override
		public void m_6397_(int y) {
		}

		@Override
		public void m_6400_(int z) {
		}
	};
	//endregion

	//region 初始化
	static {
		// The level key and the dimension type key share this one location, under different
		// registries.
		final ResourceLocation 命名空间 = u5e38u91cf.命名空间("virtual");
		资源键 = ResourceKey.m_135785_(Registries.f_256858_, 命名空间);
		// The holder is built standalone with no owner, and its value is bound directly on the
		// next line rather than through a registry.
		类型引用 = Holder.Reference.m_254896_(null, ResourceKey.m_135785_(Registries.f_256787_, 命名空间));
		// It has fixed time 0, no skylight or ceiling, coordinate scale 1, a build range of 16
		// blocks from y 0, and zero ambient light.
		类型引用.m_247654_(new DimensionType(OptionalLong.of(0), false, false, false, false, 1.0, false, false, 0, 16, 16, null, BuiltinDimensionTypes.f_223542_, 0, new DimensionType.MonsterSettings(true, false, ConstantInt.f_146476_, 0)));
	}
	//endregion

	//region 事件处理器
	/**
	 * 玩家加入事件的处理器。
	 */
	@SuppressWarnings("resource")
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	@OnlyIn(Dist.CLIENT)
	public static void 玩家加入(ClientPlayerNetworkEvent.LoggingIn 事件) {
		final Level 世界 = 事件.getPlayer().m_9236_();
		// Rules are taken from the client level only when the connection is not in-process; in
		// single player the server start handler sets them instead.
		if(!事件.getConnection().m_129531_()) 游戏规则 = 世界.m_46469_();
		// The recipe manager is looked up through the player's connection on each call, so recipes
		// received after login are seen.
		客户端 = new u865au62dfu5c42u7ea7(null, 世界.m_9598_(), 世界.m_46658_(), 事件.getPlayer().f_108617_::m_105141_);
		// This wakes any thread waiting on 配置 now that the client instance exists.
		synchronized(u5ba2u6237u7aef.配置) {
			u5ba2u6237u7aef.配置.notifyAll();
		}
		// It blocks the login handler, rechecking every 10 ms, until 空间 holds a value, and an
		// interrupt ends the wait silently.
		try {
			synchronized(u5ba2u6237u7aef.空间) {
				while(u5ba2u6237u7aef.空间.get() == null) u5ba2u6237u7aef.空间.wait(10);
			}
		} catch(final InterruptedException e) {}
	}

	/**
	 * 加载世界事件的处理器。
	 */
	@SuppressWarnings("unchecked")
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void 加载世界(ServerAboutToStartEvent 事件) {
		final MinecraftServer 服务器 = 事件.getServer();
		// The rules come from the server's saved world data, since no server level has been loaded
		// yet at this event.
		游戏规则 = 服务器.m_129910_().m_5996_().m_5470_();
		// The profiler and recipe manager are passed as method references, so each call reads the
		// server's current ones.
		服务端 = new u865au62dfu5c42u7ea7(服务器, 服务器.m_206579_(), 服务器::m_129905_, 服务器::m_129894_);
	}

	/**
	 * 玩家退出事件的处理器。
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	@OnlyIn(Dist.CLIENT)
	public static void 玩家退出(ClientPlayerNetworkEvent.LoggingOut 事件) {
		// This runs at lowest priority so that other handlers of the logout event can still use
		// the instance before it is cleared.
		客户端 = null;
	}

	/**
	 * 卸载世界事件的处理器。
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void 卸载世界(ServerStoppedEvent 事件) {
		// Lowest priority lets other stop handlers use the server instance before it is dropped.
		服务端 = null;
	}
	//endregion

	//region 构造
	/**
	 * 构造虚拟层级。
	 * @param 服务器 服务器，客户端为空。
	 * @param 注册 注册。
	 * @param 分析器 分析器。
	 * @param 配方管理器 配方管理器。
	 */
	public u865au62dfu5c42u7ea7(MinecraftServer 服务器, RegistryAccess 注册, Supplier<ProfilerFiller> 分析器, Supplier<RecipeManager> 配方管理器) {
		// The level counts as client-side exactly when no server is given; debug is off, and the
		// seed and neighbor-update limit are 0.
		super(世界数据, 资源键, 注册, 类型引用, 分析器, 服务器 == null, false, 0, 0);
		this.服务器 = 服务器;
		this.配方管理器 = 配方管理器;
		// Both objects take this level, so they must be built after super; the chunk source reads
		// the registry access that super stored.
		虚拟玩家 = new u865au62dfu73a9u5bb6(this);
		区块来源 = new u533au5757u6765u6e90(this);
	}
	//endregion

	//region 访问器
	/**
	 * 返回游戏规则。
	 * @return 游戏规则。
	 */
	public static GameRules 游戏规则() {
		return 游戏规则;
	}

	/**
	 * 返回客户端。
	 * @return 客户端。
	 */
	public static u865au62dfu5c42u7ea7 客户端() {
		return 客户端;
	}

	/**
	 * 返回服务端。
	 * @return 服务端。
	 */
	public static u865au62dfu5c42u7ea7 服务端() {
		return 服务端;
	}

	/**
	 * 返回客户端或服务端的虚拟层级。
	 * @param 本地 是否为本地（客户端）调用。
	 * @return 虚拟层级。
	 */
	public static u865au62dfu5c42u7ea7 世界(boolean 本地) {
		// The result is null until the matching login or server-start event has run, and again
		// after logout or stop.
		return 本地 ? 客户端 : 服务端;
	}
	//endregion

	//region 重写
	@Override
	public void m_6801_(int ID, BlockPos 位置, int 进度) {

	}

	@Override
	public FeatureFlagSet m_246046_() {
		return FeatureFlags.f_244377_;
	}

	@Override
	public void m_214171_(GameEvent 事件, Vec3 位置, GameEvent.Context 信息) {

	}

	@Override
	public String m_46464_() {
		return "";
	}

	@SuppressWarnings("unchecked")
	@Override
	public LevelTickAccess<Block> m_183326_() {
		// Block and fluid ticks share the one 刻通道 object, whose methods never use the tick type.
		return (LevelTickAccess<Block>)刻通道;
	}

	@Override
	public ChunkSource m_7726_() {
		return 区块来源;
	}

	@Override
	protected LevelEntityGetter<Entity> m_142646_() {
		return 实体容器;
	}

	@Override
	public Entity m_6815_(int ID) {
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public LevelTickAccess<Fluid> m_183324_() {
		return (LevelTickAccess<Fluid>)刻通道;
	}

	@Override
	public int m_7354_() {
		return 0;
	}

	@Override
	public MapItemSavedData m_7489_(String ID) {
		return null;
	}

	@Override
	public RecipeManager m_7465_() {
		// The supplier given at construction is called on every request rather than once.
		return 配方管理器.get();
	}

	@Override
	public MinecraftServer m_7654_() {
		return 服务器;
	}

	@Override
	public Scoreboard m_6188_() {
		return 计分板;
	}

	@Override
	public float m_7717_(Direction 方向, boolean 阴影) {
		return 1;
	}

	@Override
	public Holder<Biome> m_203675_(int x, int y, int z) {
		return Holder.m_205709_(null);
	}

	@Override
	public void m_5898_(Player 玩家, int 类型, BlockPos 位置, int 数据) {

	}

	@Override
	public List<? extends Player> m_6907_() {
		// The player built in the constructor is the only one listed.
		return Collections.singletonList(虚拟玩家);
	}

	/**
	 * 播放声音的辅助函数。
	 * @param 事件 事件。
	 * @param 音源 音源。
	 * @param 响度 响度。
	 * @param 音高 音高。
	 * @param 种子 种子。
	 */
	private void 播放音效(Holder<SoundEvent> 事件, SoundSource 音源, float 响度, float 音高, long 种子) {
		// Sounds are dropped unless 临时玩家 is set; when it is, they play in that player's own level
		// at its position, and the given coordinates and entity are ignored.
		if(临时玩家 == null) return;
		临时玩家.m_9236_().m_262808_(null, 临时玩家.m_20185_(), 临时玩家.m_20186_(), 临时玩家.m_20189_(), 事件, 音源, 响度, 音高, 种子);
	}

	@Override
	public void m_262808_(Player 玩家, double x, double y, double z, Holder<SoundEvent> 事件, SoundSource 音源, float 响度, float 音高, long 种子) {
		播放音效(事件, 音源, 响度, 音高, 种子);
	}

	@Override
	public void m_213890_(Player 玩家, Entity 实体, Holder<SoundEvent> 事件, SoundSource 音源, float 响度, float 音高, long 种子) {
		播放音效(事件, 音源, 响度, 音高, 种子);
	}

	@Override
	public void m_7260_(BlockPos 位置, BlockState 旧状态, BlockState 新状态, int 类型) {

	}

	@Override
	public void m_142325_(String ID, MapItemSavedData 数据) {

	}
	//endregion

	//region 嵌套类
	/**
	 * 提供区块来源。
	 */
	public static class u533au5757u6765u6e90 extends ChunkSource {
		//region 字段
		/**
		 * 区块。
		 */
		private final ChunkAccess 区块;
		/**
		 * 亮度引擎。
		 */
		private final LevelLightEngine 亮度引擎;
		//endregion

		//region 初始化
		/**
		 * 构造区块来源。
		 * @param 层级 层级。
		 */
		public u533au5757u6765u6e90(u865au62dfu5c42u7ea7 层级) {
			super();
			// One empty chunk at chunk position zero, with a biome taken from the level's biome
			// registry, serves every request.
			区块 = new EmptyLevelChunk(层级, ChunkPos.f_186419_, 层级.m_9598_().m_175515_(Registries.f_256952_).m_246971_(Biomes.f_48173_));
			// The light engine is built with neither block light nor sky light.
			亮度引擎 = new LevelLightEngine(this, false, false);
		}
		//endregion

		//region 重写
		@Override
		public String m_6754_() {
			return "";
		}

		@Override
		public ChunkAccess m_7587_(int x, int z, ChunkStatus 状态, boolean 加载) {
			// Every coordinate, status and load flag gets the same empty chunk, so block reads
			// return its empty contents.
			return 区块;
		}

		@Override
		public BlockGetter m_7653_() {
			return 区块;
		}

		@Override
		public LevelLightEngine m_7827_() {
			return 亮度引擎;
		}

		@Override
		public int m_8482_() {
			return 0;
		}

		@Override
		public void m_201698_(BooleanSupplier 剩余时间, boolean 区块刻) {

		}
		//endregion
	}

	/**
	 * 提供虚拟玩家。
	 */
	public static class u865au62dfu73a9u5bb6 extends Player {
		//region 字段
		/**
		 * 信息。
		 */
		private static final GameProfile 信息 = new GameProfile(new UUID(0, 0), "");
		//endregion

		//region 初始化
		/**
		 * 构造虚拟玩家。
		 * @param 世界 世界。
		 */
		public u865au62dfu73a9u5bb6(u865au62dfu5c42u7ea7 世界) {
			// It sits at the origin with yaw 0 and uses one shared profile with an all-zero UUID
			// and an empty name.
			super(世界, BlockPos.f_121853_, 0, 信息);
			// This grants creative abilities to the player's ability set, while the overrides
			// below still report it as neither creative nor spectator.
			GameType.CREATIVE.m_46398_(m_150110_());
		}
		//endregion

		//region 重写
		@Override
		public boolean m_7500_() {
			return false;
		}

		@Override
		public boolean m_5833_() {
			return false;
		}
		//endregion
	}
	//endregion
}
