/*
 * Ten tests run in a fixed order on one shared world, each putting a tablet in the player's main
 * hand and using it on the air, a block or a mob through the same server calls a real click takes.
 * Each tablet's page lists go into its tag as two string lists, and every use first waits a tick.
 * The player's space and config are looked up afresh on each call, so what one test stores or
 * selects is still there for the next. A listener added once for the class can override the result
 * of every 使用面板 event through 覆盖结果.
 */
package garmetec.convenient_storage.common;

import static org.junit.jupiter.api.Assertions.*;

import garmetec.convenient_storage.api.u4e8bu4ef6.u4f7fu7528u9762u677f;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu914du7f6e;
import garmetec.convenient_storage.common.u68c0u7d22u952e.u5b9eu4f53u952e;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu7269u54c1;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.u6d4bu8bd5u4e16u754c;

import java.util.List;
import java.util.stream.StreamSupport;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** 面板物品测试: the storage tablet used on the air, blocks and mobs as a player would, in order on one world. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class u9762u677fu7269u54c1u6d4bu8bd5 extends u6d4bu8bd5u4e16u754c {
	/**
	 * A single solid block state serves every test: the ground under used blocks, the wall behind
	 * the water and the state given to each block entity placed here.
	 */
	static final BlockState 石头 = new Block("test:stone", true).m_49966_();
	static final u6d41u4f53u952e 水 = u6d41u4f53u952e.创建(Fluids.f_76193_);
	/**
	 * Written into every 使用面板 event by the listener below; with PASS the tablet's own handling
	 * goes ahead, with FAIL the chest test sees that result returned and the chest left full.
	 */
	static InteractionResult 覆盖结果 = InteractionResult.PASS;
	static { MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, u4f7fu7528u9762u677f.class, 事件 -> 事件.结果 = 覆盖结果); }

	static ServerPlayer 玩家() { return 主机.player; }
	static Level 世界() { return 主机.player.m_9236_(); }
	/**
	 * The space and config belong to the player, not to the tablet stack, so replacing the tablet
	 * in hand keeps earlier contents; this is why the machine test reads the energy first.
	 */
	static u9762u677fu7a7au95f4 空间() { return u5e38u91cf.获取空间(玩家()); }
	static u9762u677fu914du7f6e 配置() { return u5e38u91cf.获取配置(玩家()); }

	/** A tablet listing these storage and utility pages, held in the main hand. */
	static ItemStack 手持面板(String 存储, String 功能) {
		ItemStack 面板 = new ItemStack(u9762u677fu7269u54c1.存储面板);
		// Each list comes from splitting on single spaces, so "minecraft:fluid minecraft:item
		// convenient_storage:entity" gives three entries in that order; an extra space would add
		// an empty entry.
		for (String[] 表 : new String[][]{{"storage", 存储}, {"utility", 功能}}) {
			ListTag 列表 = new ListTag();
			for (String 名 : 表[1].split(" ")) 列表.add(StringTag.m_129297_(名));
			面板.m_41784_().m_128365_(表[0], 列表);
		}
		// The stack is put in the hand each time, replacing whatever an earlier test left there.
		玩家().m_21008_(InteractionHand.MAIN_HAND, 面板);
		return 面板;
	}

	// Each use comes on a tick of its own, as a player's clicks do (the mod blocks a second interaction in one tick).
	static InteractionResult 空中使用() {
		主机.tick();
		InteractionResult 结果 = 玩家().f_8941_.m_6261_(玩家(), 世界(), 玩家().m_21120_(InteractionHand.MAIN_HAND), InteractionHand.MAIN_HAND);
		// Flushing before returning lets the caller read the client at once; the first test checks
		// the open screen's title straight after.
		主机.flush();
		return 结果;
	}

	static InteractionResult 方块上使用(BlockPos 位置) {
		主机.tick();
		// The hit lands on the top face's centre: for the block at (16, 64, 0) it is (16.5, 65,
		// 0.5).
		BlockHitResult 命中 = new BlockHitResult(new Vec3(位置.m_123341_() + 0.5, 位置.m_123342_() + 1, 位置.m_123343_() + 0.5), Direction.UP, 位置, false);
		InteractionResult 结果 = 玩家().f_8941_.m_7179_(玩家(), 世界(), 玩家().m_21120_(InteractionHand.MAIN_HAND), InteractionHand.MAIN_HAND, 命中);
		主机.flush();
		return 结果;
	}

	static InteractionResult 实体上使用(LivingEntity 生物) {
		主机.tick();
		// Unlike the other two helpers this one returns without a flush.
		return 玩家().m_36157_(生物, InteractionHand.MAIN_HAND);
	}

	/** A block entity of another mod: a tank of up to 1000 mB and a battery of up to 1000 FE. */
	static final class 机器 extends BlockEntity implements IFluidHandler, IEnergyStorage {
		FluidStack 流体 = FluidStack.EMPTY;
		int 能量;
		机器(BlockPos 位置) { super(位置, 石头); }
		@Override public <T> LazyOptional<T> getCapability(Capability<T> 能力, Direction 面) {
			return 能力 == ForgeCapabilities.FLUID_HANDLER || 能力 == ForgeCapabilities.ENERGY ? LazyOptional.of(() -> this).cast() : LazyOptional.empty();
		}
		public int fill(FluidStack 组, FluidAction 方式) {
			// Filling works only when the tank is empty and takes at most 1000: offered 1500 mB of
			// lava it takes 1000, and a second fill takes 0.
			int 量 = 流体.isEmpty() ? Math.min(1000, 组.getAmount()) : 0;
			if (方式.execute() && 量 > 0) 流体 = new FluidStack(组.getFluid(), 量);
			return 量;
		}
		/**
		 * The requested amount is not looked at: an executed drain hands over everything the tank
		 * holds and empties it.
		 */
		public FluidStack drain(int 量, FluidAction 方式) { FluidStack 出 = 流体; if (方式.execute()) 流体 = FluidStack.EMPTY; return 出; }
		/**
		 * Receiving is capped by the room left: at 300 FE, an offer of 900 takes 700.
		 */
		public int receiveEnergy(int 量, boolean 模拟) { int 收 = Math.min(量, 1000 - 能量); if (!模拟) 能量 += 收; return 收; }
		public int extractEnergy(int 量, boolean 模拟) { int 出 = Math.min(量, 能量); if (!模拟) 能量 -= 出; return 出; }
		public int getEnergyStored() { return 能量; }
		public int getMaxEnergyStored() { return 1000; }
		public boolean canExtract() { return true; }
		public boolean canReceive() { return true; }
	}

	@Test
	@Order(1)
	void 打开面板只显示面板上的页面并以名称为标题() {
		手持面板("minecraft:item", "minecraft:crafting").m_41714_(Component.m_237113_("我的面板"));
		空中使用();
		u9762u677fu83dcu5355 菜单 = assertInstanceOf(u9762u677fu83dcu5355.class, 玩家().f_36096_);
		assertArrayEquals(new int[]{u6ce8u518c.物品.ID()}, 菜单.存储映射);
		assertArrayEquals(new int[]{u6ce8u518c.合成.ID()}, 菜单.功能映射);
		assertEquals("我的面板", 主机.client.f_91080_.getTitle().getString());
		// Closing the menu keeps this panel from staying open into the later tests.
		玩家().m_6915_();
	}

	@Test
	@Order(2)
	void 盛入流体再倒出一桶() {
		手持面板("minecraft:fluid", "minecraft:crafting");
		// Facing yaw 0 and pitch 0 from (0.5, 64, 0.5) the player looks along +z at eye level,
		// straight at the source at z 2; the stone behind it at z 3 gives the look a block to stop
		// at.
		玩家().m_6034_(0.5, 64, 0.5);
		玩家().m_146922_(0);
		玩家().m_146926_(0);
		BlockPos 水源 = new BlockPos(0, 65, 2), 墙 = new BlockPos(0, 65, 3);
		世界().m_46597_(水源, Fluids.f_76193_.m_76145_().m_76188_());
		世界().m_46597_(墙, 石头);
		assertEquals(InteractionResult.CONSUME, 空中使用());
		assertTrue(世界().m_8055_(水源).m_60819_().m_76178_());
		assertEquals(1000, 空间().精确总量(水));
		// With water selected for the fluid tool, the second use puts the 1000 mB back as a source
		// and leaves the space at 0.
		配置().设置选取(u6ce8u518c.流体工具, 水);
		assertEquals(InteractionResult.CONSUME, 空中使用());
		assertTrue(世界().m_8055_(水源).m_60819_().m_76170_());
		assertEquals(0, 空间().精确总量(水));
	}

	@Test
	@Order(3)
	void 喝下选中的牛奶() {
		u6d41u4f53u952e 牛奶 = u6d41u4f53u952e.创建(ForgeMod.MILK.get());
		ItemStack 面板 = 手持面板("minecraft:fluid", "minecraft:crafting");
		// The item stored here is still counted once after drinking, and the hand holds the very
		// same tablet stack.
		空间().物品().存入(new ItemStack(Items.f_42446_));
		空间().存入(牛奶, 1000);
		配置().设置选取(u6ce8u518c.流体工具, 牛奶);
		玩家().m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1000, 0));
		assertEquals(InteractionResult.CONSUME, 空中使用());
		// Drinking takes 32 ticks, so after this wait the effect given above is gone and the
		// selected 1000 mB of milk are used up.
		主机.tick(32);
		assertTrue(玩家().m_21220_().isEmpty());
		assertEquals(0, 空间().精确总量(牛奶));
		assertEquals(1, 空间().精确总量(u7269u54c1u952e.创建(Items.f_42446_)));
		assertSame(面板, 玩家().m_21120_(InteractionHand.MAIN_HAND));
	}

	@Test
	@Order(4)
	void 搜刮奖励箱且使用面板事件可以接管() {
		手持面板("minecraft:item", "minecraft:crafting");
		BlockPos 位置 = new BlockPos(10, 64, 0);
		世界().m_46597_(位置, 石头);
		RandomizableContainerBlockEntity 箱子 = new RandomizableContainerBlockEntity(位置, 石头, 27);
		// The chest carries a loot table as well as the five items in slot 3; a use that goes
		// ahead rolls the loot, which clears the table, and empties every slot into the space.
		箱子.f_59605_ = ResourceLocation.withDefaultNamespace("chests/simple_dungeon");
		箱子.m_6836_(3, new ItemStack(Items.f_42584_, 5));
		世界().setBlockEntity(箱子);
		覆盖结果 = InteractionResult.FAIL;
		// The override is reset in finally, since the listener stays registered for the whole
		// class and a failing assert would otherwise leave every later use failing.
		try {
			assertEquals(InteractionResult.FAIL, 方块上使用(位置));
		} finally {
			覆盖结果 = InteractionResult.PASS;
		}
		assertFalse(箱子.m_7983_());
		assertEquals(InteractionResult.CONSUME, 方块上使用(位置));
		assertTrue(箱子.m_7983_());
		assertNull(箱子.f_59605_);
		assertEquals(5, 空间().精确总量(u7269u54c1u952e.创建(Items.f_42584_)));
	}

	@Test
	@Order(5)
	void 给流体与能量方块先填充后抽取() {
		手持面板("minecraft:fluid", "forge:energy");
		BlockPos 位置 = new BlockPos(12, 64, 0);
		世界().m_46597_(位置, 石头);
		机器 机器 = new 机器(位置);
		机器.能量 = 300;
		世界().setBlockEntity(机器);
		u6d41u4f53u952e 熔岩 = u6d41u4f53u952e.创建(Fluids.f_76195_);
		空间().存入(熔岩, 1500);
		配置().设置选取(u6ce8u518c.流体工具, 熔岩);
		// Read before the uses, since energy may remain from earlier tests; the later asserts
		// count from it.
		int 原能量 = 空间().能量().getEnergyStored();
		assertEquals(InteractionResult.CONSUME, 方块上使用(位置));
		assertEquals(1000, 机器.流体.getAmount());
		// Of the 1500 mB only the 1000 the tank took leave the space; the next use drains the tank
		// and brings the total back to 1500.
		assertEquals(500, 空间().精确总量(熔岩));
		assertEquals(InteractionResult.CONSUME, 方块上使用(位置));
		assertTrue(机器.流体.isEmpty());
		assertEquals(1500, 空间().精确总量(熔岩));
		// without the fluid page the tank is passed by: the block's energy is drained, then, once empty, charged
		手持面板("minecraft:item", "forge:energy");
		assertEquals(InteractionResult.CONSUME, 方块上使用(位置));
		assertEquals(原能量 + 300, 空间().能量().getEnergyStored());
		assertEquals(0, 机器.能量);
		// The block gets back all the space held: with 0 held before, 300 go out and 300 come
		// back, within the battery's 1000 cap.
		assertEquals(InteractionResult.CONSUME, 方块上使用(位置));
		assertEquals(0, 空间().能量().getEnergyStored());
		assertEquals(原能量 + 300, 机器.能量, "the block receives only what the space holds");
	}

	@Test
	@Order(6)
	void 炼药锅() {
		手持面板("minecraft:fluid", "minecraft:crafting");
		BlockPos 位置 = new BlockPos(14, 64, 0);
		世界().m_46597_(位置, Blocks.f_50256_.m_49966_());
		空间().存入(水, 1000);
		配置().设置选取(u6ce8u518c.流体工具, 水);
		// The first use changes the block and takes the 1000 mB of water; the second restores
		// exactly the block's default state and returns the 1000 to the space.
		assertEquals(InteractionResult.CONSUME, 方块上使用(位置));
		assertSame(Blocks.f_152476_, 世界().m_8055_(位置).m_60734_());
		assertEquals(0, 空间().精确总量(水));
		assertEquals(InteractionResult.CONSUME, 方块上使用(位置));
		assertSame(Blocks.f_50256_.m_49966_(), 世界().m_8055_(位置));
		assertEquals(1000, 空间().精确总量(水));
	}

	@Test
	@Order(7)
	void 挤奶后捕捉() {
		// The fluid page comes first in this tablet's list, and the first use on the goat yields
		// milk while the second, with the fluid handled, captures it.
		手持面板("minecraft:fluid minecraft:item convenient_storage:entity", "minecraft:crafting");
		Goat 山羊 = EntityType.f_147035_.m_20615_(世界());
		世界().m_7967_(山羊);
		u6d41u4f53u952e 牛奶 = u6d41u4f53u952e.创建(ForgeMod.MILK.get());
		assertEquals(InteractionResult.CONSUME, 实体上使用(山羊));
		assertEquals(-1, 空间().精确总量(牛奶));
		assertEquals(InteractionResult.CONSUME, 实体上使用(山羊));
		assertTrue(山羊.m_213877_());
		// Keys in the entity store are looked up by type, since the captured goat's key object is
		// not known here.
		assertTrue(空间().存储(u6ce8u518c.实体).存储表.values().stream().anyMatch(键 -> 键.类() == EntityType.f_147035_));
	}

	@Test
	@Order(8)
	void 放出存储的生物() {
		手持面板("convenient_storage:entity", "minecraft:crafting");
		BlockPos 位置 = new BlockPos(16, 64, 0);
		世界().m_46597_(位置, 石头);
		u5b9eu4f53u952e 键 = u5b9eu4f53u952e.创建(EntityType.f_20529_.m_20615_(世界()));
		空间().存储(u6ce8u518c.实体).存入(键);
		配置().设置选取(u5b9eu4f53u952e.工具, 键);
		// The key selected for the entity tool is spent on release: it leaves the store and its
		// mob appears on top of the stone at the block's centre.
		assertEquals(InteractionResult.CONSUME, 方块上使用(位置));
		assertFalse(空间().存储(u6ce8u518c.实体).存储表.containsKey(键.ID()));
		// the stone has a collision shape, so the mob stands on top of it
		assertTrue(StreamSupport.stream(((ServerLevel) 世界()).m_142646_().m_142273_().spliterator(), false)
				.anyMatch(实体 -> 实体.m_6095_() == EntityType.f_20529_ && 实体.m_20182_().toString().equals("(16.5, 65.0, 0.5)")));
		// stored again, its spawn is refused (that mob is already in the world), so the key stays
		空间().存储(u6ce8u518c.实体).存入(键);
		// Refused, the use passes and the same key object stays under its ID.
		assertEquals(InteractionResult.PASS, 方块上使用(位置));
		assertSame(键, 空间().存储(u6ce8u518c.实体).存储表.get(键.ID()));
	}

	@Test
	@Order(9)
	void 提示框稀有度合成剩余与创造栏() {
		ItemStack 默认面板 = 手持面板("minecraft:item", "minecraft:crafting");
		// A tablet with one storage and one utility page shows four tooltip lines.
		assertEquals(4, 默认面板.m_41651_(主机.localPlayer, TooltipFlag.f_256752_).size());
		List<ItemStack> 创造栏 = u9762u677fu7269u54c1.便捷物品.getDisplayItems();
		ItemStack 满级面板 = 创造栏.get(1);
		// The creative tab's first item carries the same tag as a tablet built with the item and
		// crafting pages; its second is the tablet with every page.
		assertEquals(默认面板.m_41783_(), 创造栏.get(0).m_41783_());
		// 8 storage and 10 utility pages: 7 lines each (max_tooltip_lines) and one counting the rest
		assertEquals(18, 满级面板.m_41651_(主机.localPlayer, TooltipFlag.f_256752_).size());
		assertSame(Rarity.COMMON, 默认面板.m_41791_());
		// Two pages in each list raise the rarity from COMMON to UNCOMMON.
		assertSame(Rarity.UNCOMMON, 手持面板("minecraft:item minecraft:fluid", "minecraft:crafting minecraft:smelting").m_41791_());
		assertEquals(ChatFormatting.GOLD, 满级面板.m_41791_().f_43022_);
		// the grid shrinks the ingredient after taking its remainder; the remainder is still the panel
		ItemStack 格中面板 = 默认面板.m_41777_();
		ItemStack 剩余 = 格中面板.m_41720_().getCraftingRemainingItem(格中面板);
		格中面板.m_41774_(1);
		// The remainder is checked after the grid's copy is shrunk, so it must be a stack of its
		// own equal to the tablet, not the shrunk copy.
		assertTrue(ItemStack.m_41728_(默认面板, 剩余));
		ItemStack 新面板 = new ItemStack(u9762u677fu7269u54c1.存储面板);
		// Running m_41678_ on a bare tablet gives it the default tag; on a tablet listing
		// experience and smelting it adds those pages to the player's config.
		新面板.m_41678_(世界(), 玩家(), 1);
		assertEquals(默认面板.m_41783_(), 新面板.m_41783_());
		手持面板("minecraft:experience", "minecraft:smelting").m_41678_(世界(), 玩家(), 1);
		assertTrue(配置().存在存储(u6ce8u518c.经验));
		assertTrue(配置().存在功能(u6ce8u518c.烧炼));
	}

	@Test
	@Order(10)
	void 锻造升级切换页面() {
		SimpleContainer 锻造台 = new SimpleContainer(ItemStack.f_41583_, 手持面板("minecraft:item", "minecraft:crafting"), new ItemStack(Items.f_42446_));
		// The recipe is found for an empty first slot, the tablet and a second item, and read as a
		// container recipe to get its result.
		Recipe<Container> 配方 = 主机.server.m_129894_().m_44015_(RecipeType.f_44113_, 锻造台, 世界()).map(Recipe.class::cast).orElseThrow();
		ItemStack 升级 = 配方.m_5874_(锻造台, 世界().m_9598_());
		// The result's storage list gains minecraft:fluid after minecraft:item; fed that result,
		// the same recipe gives back just minecraft:item.
		assertEquals(List.of("minecraft:item", "minecraft:fluid"), 升级.m_41783_().m_128437_("storage", Tag.TAG_STRING).stream().map(Tag::m_7916_).toList());
		锻造台.m_6836_(1, 升级);
		assertEquals(List.of("minecraft:item"), 配方.m_5874_(锻造台, 世界().m_9598_()).m_41783_().m_128437_("storage", Tag.TAG_STRING).stream().map(Tag::m_7916_).toList());
	}
}
