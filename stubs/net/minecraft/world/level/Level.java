// Stand-in for Minecraft's Level: a plain world holding blocks by position, block entities, entities, its rules and its side.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.AbortableIterationConsumer;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;
import net.minecraft.world.level.storage.WritableLevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.ticks.LevelTickAccess;
import net.minecraft.world.ticks.LevelTicks;

public abstract class Level implements LevelAccessor {
	public final boolean f_46443_;
	private final WritableLevelData levelData;
	private final ResourceKey<Level> dimension;
	private final RegistryAccess registryAccess;
	private final Holder<DimensionType> dimensionType;
	private final Supplier<ProfilerFiller> profiler;
	private final Map<Long, BlockState> blocks = new HashMap<>();
	private final Map<Long, BlockEntity> blockEntities = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final Map<String, MapItemSavedData> maps = new HashMap<>();
	private final LevelTicks<Block> blockTicks = new LevelTicks<>();
	private final LevelTicks<Fluid> fluidTicks = new LevelTicks<>();
	private final Scoreboard scoreboard = new Scoreboard();
	private int nextMapId;

	/**
	 * The debug flag, seed and neighbour-update limit are dropped here, though Minecraft's Level
	 * keeps and uses them.
	 */
	protected Level(WritableLevelData levelData, ResourceKey<Level> dimension, RegistryAccess registryAccess, Holder<DimensionType> dimensionType, Supplier<ProfilerFiller> profiler, boolean isClientSide, boolean isDebug, long seed, int maxChainedNeighborUpdates) {
		this.levelData = levelData; this.dimension = dimension; this.registryAccess = registryAccess;
		this.dimensionType = dimensionType; this.profiler = profiler; this.f_46443_ = isClientSide;
	}

	public ResourceKey<Level> m_46472_() { return dimension; }
	public RegistryAccess m_9598_() { return registryAccess; }
	public Supplier<ProfilerFiller> m_46658_() { return profiler; }
	public GameRules m_46469_() { return levelData.m_5470_(); }
	public FeatureFlagSet m_246046_() { return FeatureFlags.f_244377_; }
	public MinecraftServer m_7654_() { return null; }
	/**
	 * This is null unless a subclass supplies a server, whereas Minecraft's client and server
	 * levels each give their own recipe manager.
	 */
	public RecipeManager m_7465_() { return m_7654_() == null ? null : m_7654_().m_129894_(); }
	public Scoreboard m_6188_() { return scoreboard; }
	public ChunkSource m_7726_() { return null; } // chunks are not modelled: the level holds its blocks itself
	public String m_46464_() { return blocks.size() + " blocks, " + entities.size() + " entities"; }
	public Holder<Biome> m_203675_(int x, int y, int z) { return m_9598_().m_175515_(Registries.f_256952_).m_246971_(Biomes.f_48173_); }
	public float m_7717_(Direction direction, boolean shade) { return 1; }

	//region blocks
	private static long key(BlockPos pos) { return ((long)pos.m_123341_() & 0x3FFFFFF) << 38 | ((long)pos.m_123343_() & 0x3FFFFFF) << 12 | pos.m_123342_() & 0xFFF; }
	public boolean isOutsideBuildHeight(BlockPos pos) {
		DimensionType type = dimensionType.m_203334_();
		return pos.m_123342_() < type.minY() || pos.m_123342_() >= type.minY() + type.height();
	}
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = isOutsideBuildHeight(pos) ? null : blocks.get(key(pos));
		return state == null ? Blocks.f_50016_.m_49966_() : state;
	}
	/**
	 * This only stores the state, clears the block entity on a block change and, with flag 2,
	 * calls m_7260_; Minecraft's neighbour updates, place and remove hooks and lighting are
	 * skipped.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if(isOutsideBuildHeight(pos)) return false;
		BlockState old = m_8055_(pos);
		if(old == state) return false;
		if(state.m_60734_() == Blocks.f_50016_) blocks.remove(key(pos));
		else blocks.put(key(pos), state);
		if(old.m_60734_() != state.m_60734_()) blockEntities.remove(key(pos));
		if((flags & 2) != 0) m_7260_(pos, old, state, flags);
		return true;
	}
	public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }
	public boolean m_46961_(BlockPos pos, boolean drop) { // drops are not modelled
		BlockState state = m_8055_(pos);
		return state.m_60734_() != Blocks.f_50016_ && m_7731_(pos, state.m_60819_().m_76188_(), 3);
	}
	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
	public void m_6801_(int id, BlockPos pos, int progress) {}
	/**
	 * Only block entities added by setBlockEntity are found, at any height; Minecraft gives null
	 * outside the build height and creates one on demand.
	 */
	public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(key(pos)); }
	public void setBlockEntity(BlockEntity blockEntity) {
		blockEntity.setLevel(this);
		blockEntities.put(key(blockEntity.getBlockPos()), blockEntity);
	}
	public LevelTickAccess<Block> m_183326_() { return blockTicks; }
	public LevelTickAccess<Fluid> m_183324_() { return fluidTicks; }

	/**
	 * The ray is walked cell by cell, and a hit is reported where it enters the first stopping
	 * cell; Minecraft clips against the block's shape chosen by the context's block mode, which is
	 * ignored here. From (0.5,0.5,0.5) to (2.5,0.5,0.5), the first x boundary is at t 0.25, so a
	 * stopping block at x 1 is hit at (1.0,0.5,0.5) on its west face.
	 */
	public BlockHitResult clip(ClipContext context) {
		Vec3 from = context.from(), to = context.to();
		double[] start = {from.f_82479_, from.f_82480_, from.f_82481_}, delta = {to.f_82479_ - start[0], to.f_82480_ - start[1], to.f_82481_ - start[2]};
		int[] block = new int[3], step = new int[3];
		double[] next = new double[3], each = new double[3];
		int axis = 0;
		for(int i = 0; i < 3; i++) {
			block[i] = (int)Math.floor(start[i]);
			step[i] = delta[i] > 0 ? 1 : -1;
			each[i] = delta[i] == 0 ? Double.POSITIVE_INFINITY : 1 / Math.abs(delta[i]);
			next[i] = delta[i] == 0 ? Double.POSITIVE_INFINITY : (delta[i] > 0 ? block[i] + 1 - start[i] : start[i] - block[i]) * each[i];
			if(Math.abs(delta[i]) > Math.abs(delta[axis])) axis = i;
		}
		double t = 0;
		while(true) {
			BlockPos pos = new BlockPos(block[0], block[1], block[2]);
			if(stops(context, pos)) return new BlockHitResult(new Vec3(start[0] + delta[0] * t, start[1] + delta[1] * t, start[2] + delta[2] * t), face(axis, step[axis]), pos, false);
			axis = next[0] <= next[1] && next[0] <= next[2] ? 0 : next[1] <= next[2] ? 1 : 2;
			if(next[axis] > 1) return BlockHitResult.miss(to, face(axis, step[axis]), new BlockPos((int)Math.floor(to.f_82479_), (int)Math.floor(to.f_82480_), (int)Math.floor(to.f_82481_)));
			t = next[axis];
			next[axis] += each[axis];
			block[axis] += step[axis];
		}
	}
	private static Direction face(int axis, int step) {
		return axis == 0 ? step > 0 ? Direction.WEST : Direction.EAST : axis == 1 ? step > 0 ? Direction.DOWN : Direction.UP : step > 0 ? Direction.NORTH : Direction.SOUTH;
	}
	private boolean stops(ClipContext context, BlockPos pos) {
		BlockState state = m_8055_(pos);
		FluidState fluid = state.m_60819_();
		return !state.m_60812_(this, pos).m_83281_() || context.fluid() == ClipContext.Fluid.SOURCE_ONLY && fluid.m_76170_() || context.fluid() == ClipContext.Fluid.ANY && !fluid.m_76178_();
	}
	//endregion

	//region entities
	private List<Entity> live() {
		entities.removeIf(Entity::m_213877_);
		return new ArrayList<>(entities);
	}
	private final LevelEntityGetter<Entity> entityGetter = new LevelEntityGetter<>() {
		public Entity m_142597_(int id) { return live().stream().filter(entity -> entity.m_19879_() == id).findFirst().orElse(null); }
		public Entity m_142694_(UUID id) { return live().stream().filter(entity -> entity.m_20148_().equals(id)).findFirst().orElse(null); }
		public Iterable<Entity> m_142273_() { return live(); }
		// An entity counts only if its position point is in the box; Minecraft tests its bounding
		// box instead.
		public void m_142232_(AABB box, Consumer<Entity> action) { for(Entity entity : live()) if(box.contains(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())) action.accept(entity); }
		public <U extends Entity> void m_142137_(EntityTypeTest<Entity, U> test, AABB box, AbortableIterationConsumer<U> action) {
			m_142690_(test, entity -> box.contains(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()) ? action.accept(entity) : AbortableIterationConsumer.Continuation.CONTINUE);
		}
		public <U extends Entity> void m_142690_(EntityTypeTest<Entity, U> test, AbortableIterationConsumer<U> action) {
			for(Entity entity : live()) {
				U cast = test.tryCast(entity);
				if(cast != null && action.accept(cast) == AbortableIterationConsumer.Continuation.ABORT) return;
			}
		}
	};
	protected LevelEntityGetter<Entity> m_142646_() { return entityGetter; }
	public boolean m_7967_(Entity entity) {
		if(m_142646_().m_142694_(entity.m_20148_()) != null) return false;
		entities.add(entity);
		return true;
	}
	public Entity m_6815_(int id) { return m_142646_().m_142597_(id); }
	public List<? extends Player> m_6907_() { return live().stream().filter(entity -> entity instanceof Player).map(entity -> (Player)entity).toList(); }
	public void m_7605_(Entity entity, byte event) {}
	//endregion

	//region maps
	public int m_7354_() { return nextMapId++; }
	public MapItemSavedData m_7489_(String id) { return maps.get(id); }
	public void m_142325_(String id, MapItemSavedData data) { maps.put(id, data); }
	//endregion

	//region sounds, events and effects (they do nothing)
	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_262808_(player, x, y, z, Holder.m_205709_(sound), source, volume, pitch, 0);
	}
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
	}
	public void m_247517_(Player player, BlockPos pos, SoundEvent sound, SoundSource source) { m_5594_(player, pos, sound, source, 1, 1); }
	public void m_262808_(Player player, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch, long seed) {}
	public void m_213890_(Player player, Entity entity, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch, long seed) {}
	public void m_5898_(Player player, int type, BlockPos pos, int data) {}
	public void m_142346_(Entity entity, GameEvent event, BlockPos pos) {
		m_214171_(event, new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5), new GameEvent.Context(entity, m_8055_(pos)));
	}
	public void m_214171_(GameEvent event, Vec3 pos, GameEvent.Context context) {}
	//endregion
}
