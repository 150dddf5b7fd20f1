package garmetec.convenient_storage.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u8bb0u5f55u5668;
import garmetec.convenient_storage.common.u914du65b9.u5408u6210u914du65b9;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u4fe1u6807u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u5408u6210u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u70e7u70bcu529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u80fdu91cfu529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u8bb0u5f55u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u917fu9020u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u9644u9b54u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u914du65b9u5b58u50a8;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u9b54u5492u5b58u50a8;
import garmetec.convenient_storage.common.u68c0u7d22u952e.u9644u9b54u952e;

import java.util.List;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.Container;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapelessRecipe;
import net.minecraft.world.item.crafting.StonecutterRecipe;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.crafting.SmithingRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.IEnergyStorage;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** 功能页测试: the utility pages worked through the panel screen. */
class u529fu80fdu9875u6d4bu8bd5 extends u529fu80fdu9875u57fau7840 {
	static ShapelessRecipe 无序(String 名称, ItemStack 产物) {
		return new ShapelessRecipe(ResourceLocation.fromNamespaceAndPath("utility_pages_test", 名称), NonNullList.m_122783_(Ingredient.f_43901_, Ingredient.m_43929_(Items.f_42448_), Ingredient.m_43929_(Items.f_42517_)), 产物);
	}

	/** Two recipes match the grid, the recipe button cycles them; Ctrl-click on the output crafts all from item and fluid storage and stores the emptied buckets. */
	@Test
	void 合成() {
		配方(无序("a", new ItemStack(Items.f_42614_)));
		配方(无序("b", new ItemStack(Items.f_42584_, 2)));
		打开("合成", u6ce8u518c.合成);
		u7269u54c1u952e 书 = u7269u54c1u952e.创建(Items.f_42517_);
		u6d41u4f53u952e 熔岩 = u6d41u4f53u952e.创建(new ItemStack(Items.f_42448_));
		空间().存入(书, 10);
		空间().存入(熔岩, 3000);
		放(0, new ItemStack(Items.f_42448_));
		放(4, new ItemStack(Items.f_42517_));
		u5408u6210u529fu80fd 合成 = 空间().功能(u6ce8u518c.合成);
		assertEquals(Items.f_42614_, 栏位(9).m_7993_().m_41720_());
		按(150, 44, 0);
		assertEquals(Items.f_42584_, 栏位(9).m_7993_().m_41720_());
		按(116, 6, 0);
		屏幕().m_7933_(GLFW.GLFW_KEY_DELETE, 0, 0);
		屏幕().m_5534_('9', 0);
		主机.flush();
		assertEquals(9, 空间().合成上限());
		按住(GLFW.GLFW_KEY_LEFT_CONTROL, () -> 点(栏位(9), 0));
		// limit 9 / 2 per craft = 4: 3 crafts paid from storage (lava runs out), the 4th from the grid, whose bucket is stored
		assertEquals(8, 主机.player.m_150109_().m_8020_(0).m_41613_());
		assertEquals(6, 空间().安全总量(书));
		assertEquals(0, 空间().安全总量(熔岩));
		assertEquals(1, 空间().安全总量(u7269u54c1u952e.创建(Items.f_42446_)));
		assertEquals(ItemStack.f_41583_, 空间().功能(u6ce8u518c.合成).m_8020_(0));
		// the clear button (packet 清空栏位): a right click returns the grid to storage, a left click to the inventory first
		放(0, new ItemStack(Items.f_42517_, 2));
		按(41, 5, 1);
		// the grid's book left by the crafts (slot 4) goes too
		assertTrue(合成.m_8020_(0).m_41619_() && 合成.m_8020_(4).m_41619_());
		assertEquals(9, 空间().安全总量(书));
		放(4, new ItemStack(Items.f_42517_));
		按(41, 5, 0);
		assertTrue(合成.m_8020_(4).m_41619_());
		assertEquals(new ItemStack(Items.f_42517_).toString(), 主机.player.m_150109_().m_8020_(1).toString());
		assertEquals(9, 空间().安全总量(书));
	}

	/** The second cutting button picks the second result; Shift-click on the output cuts the slot's item and more pulled from storage. */
	@Test
	void 切制() {
		for (Item 产物 : new Item[] {Items.f_42584_, Items.f_42009_}) 配方(new StonecutterRecipe(ResourceLocation.fromNamespaceAndPath("utility_pages_test", "cut_" + 产物), Ingredient.m_43929_(Items.f_42517_), new ItemStack(产物)));
		打开("切制", u6ce8u518c.切制);
		空间().存入(u7269u54c1u952e.创建(Items.f_42517_), 5);
		放(0, new ItemStack(Items.f_42517_));
		按(82, 21, 0);
		assertEquals(Items.f_42009_, 栏位(1).m_7993_().m_41720_());
		按住(GLFW.GLFW_KEY_LEFT_SHIFT, () -> 点(栏位(1), 0));
		assertEquals(new ItemStack(Items.f_42009_, 6).toString(), 主机.player.m_150109_().m_8020_(0).toString());
		assertEquals(0, 空间().安全总量(u7269u54c1u952e.创建(Items.f_42517_)));
		assertTrue(栏位(0).m_7993_().m_41619_());
	}

	/** The book smelts by data recipes/smelt.json; heat 100 (data heat_sources) at smeltingDuration 50 smelts 2 a tick; the book is tagged forge:ores (x3); refill takes more from storage; results and XP are stored. */
	@Test
	void 烧炼() {
		主机.server.m_129900_().m_46170_(u6ce8u518c.烧炼时长.规则).m_151489_(50, 主机.server);
		打开("烧炼", u6ce8u518c.烧炼);
		空间().存入(u7269u54c1u952e.创建(Items.f_42517_), 4);
		放(8, new ItemStack(Items.f_42593_));
		u70e7u70bcu529fu80fd 烧炼 = 空间().功能(u6ce8u518c.烧炼);
		assertEquals(100, 烧炼.烧炼速度);
		按(35, 26, 0);
		assertTrue(烧炼.补充物品);
		放(0, new ItemStack(Items.f_42517_));
		long 经验 = 空间().经验().经验值();
		主机.tick();
		// 2 smelts: the refill tops the slot up from storage to 3, each book gives 1 + 2 (ore) pearls and 1 XP
		assertEquals(6, 空间().安全总量(u7269u54c1u952e.创建(Items.f_42584_)));
		assertEquals(2, 空间().安全总量(u7269u54c1u952e.创建(Items.f_42517_)));
		assertEquals(2, 空间().经验().经验值() - 经验);
		主机.tick(3);
		assertEquals(15, 空间().安全总量(u7269u54c1u952e.创建(Items.f_42584_)));
		assertTrue(栏位(0).m_7993_().m_41619_());
	}

	static <T extends Item> T 物品(String 名称, T 物品) { return Registry.m_122965_(BuiltInRegistries.f_257033_, ResourceLocation.fromNamespaceAndPath("utility_pages_test", 名称), 物品); }
	static long 存量(Item 物品) { return 空间().安全总量(u7269u54c1u952e.创建(物品)); }

	/** The name typed in the box renames the book in slot 0; the player has no levels, so taking the result pays the 1-level cost from stored XP. */
	@Test
	void 锻造() {
		打开("锻造", u6ce8u518c.锻造);
		空间().经验().存入(10);
		放(0, new ItemStack(Items.f_42517_));
		主机.tick();
		按(150, 26, 0);
		按住(GLFW.GLFW_KEY_LEFT_CONTROL, () -> 屏幕().m_7933_(GLFW.GLFW_KEY_A, 0, GLFW.GLFW_MOD_CONTROL));
		屏幕().m_5534_('X', 0);
		主机.flush();
		assertEquals("X", 栏位(2).m_7993_().m_41786_().getString());
		点(栏位(2), 0);
		assertEquals("X", 菜单().m_142621_().m_41786_().getString());
		assertEquals(0, 主机.player.f_36078_);
		assertEquals(10 - u5e38u91cf.计算经验值(1), 空间().经验().经验值());
	}

	/** Template, base and addition give the helmet, which the client's armour stand wears as the preview; taking it uses the inputs. */
	@Test
	void 升级() {
		ArmorItem 头盔 = 物品("helmet", new ArmorItem(EquipmentSlot.HEAD, new Item.Properties()));
		配方(new SmithingRecipe() {
			public boolean m_266166_(ItemStack 物品组) { return 物品组.m_150930_(Items.f_42517_); }
			public boolean m_266343_(ItemStack 物品组) { return 物品组.m_150930_(Items.f_42584_); }
			public boolean m_266253_(ItemStack 物品组) { return 物品组.m_150930_(Items.f_42451_); }
			public boolean m_5818_(Container 容器, Level 世界) { return m_266166_(容器.m_8020_(0)) && m_266343_(容器.m_8020_(1)) && m_266253_(容器.m_8020_(2)); }
			public ItemStack m_5874_(Container 容器, RegistryAccess 访问) { return new ItemStack(头盔); }
			public ItemStack m_8043_(RegistryAccess 访问) { return new ItemStack(头盔); }
			public ResourceLocation m_6423_() { return ResourceLocation.fromNamespaceAndPath("utility_pages_test", "helmet"); }
			public RecipeSerializer<?> m_7707_() { return null; }
		});
		打开("升级", u6ce8u518c.升级);
		放(0, new ItemStack(Items.f_42517_));
		放(1, new ItemStack(Items.f_42584_));
		放(2, new ItemStack(Items.f_42451_));
		assertSame(头盔, 栏位(3).m_7993_().m_41720_());
		assertSame(头盔, u6ce8u518c.升级.调用().盔甲架展示.m_6844_(EquipmentSlot.HEAD).m_41720_());
		点(栏位(3), 0);
		assertSame(头盔, 菜单().m_142621_().m_41720_());
		assertTrue(栏位(1).m_7993_().m_41619_());
	}

	/** The continuous-mode toggle reaches the client with the tick's sync; with a mix from water, continuous mode brews 3 pots in 400 ticks, banks the potions and refills the pots from a stored water bottle and from glass bottles with stored water. */
	@Test
	void 酿造() {
		PotionBrewing.addMix(Items.f_42451_, "minecraft:water", "minecraft:mundane");
		打开("酿造", u6ce8u518c.酿造);
		ItemStack 水瓶 = Items.f_42589_.m_7968_();
		空间().存入(u7269u54c1u952e.创建(水瓶), 1);
		空间().存入(u7269u54c1u952e.创建(Items.f_42590_), 2);
		空间().存入(u6d41u4f53u952e.创建(new ItemStack(Items.f_42447_)), 1000);
		按(35, 45, 0);
		u917fu9020u529fu80fd 酿造 = 空间().功能(u6ce8u518c.酿造);
		assertTrue(酿造.连续酿造);
		// the toggle is sent at the end of the tick, also to a client that did not run it itself
		u917fu9020u529fu80fd 客户端酿造 = u5ba2u6237u7aef.空间.get().功能(u6ce8u518c.酿造);
		客户端酿造.连续酿造 = false;
		主机.tick();
		主机.flush();
		assertTrue(客户端酿造.连续酿造);
		for (int 编号 = 0; 编号 < 3; 编号++) 放(编号, 水瓶.m_41777_());
		放(3, new ItemStack(Items.f_42451_, 2));
		放(10, new ItemStack(Items.f_42593_));
		主机.tick(400);
		ItemStack 药水 = 水瓶.m_41777_();
		药水.m_41784_().m_128359_("Potion", "minecraft:mundane");
		assertEquals(3, 空间().安全总量(u7269u54c1u952e.创建(药水)));
		assertEquals(0, 存量(Items.f_42590_) + 空间().安全总量(u7269u54c1u952e.创建(水瓶)));
		for (int 编号 = 0; 编号 < 3; 编号++) assertTrue(ItemStack.m_150942_(水瓶, 酿造.m_8020_(编号)));
		assertEquals(1, 酿造.m_8020_(3).m_41613_());
		assertTrue(酿造.启用酿造);
	}

	/** A bookshelf set in the editor beyond an empty cell gives power 1; option 1 is paid by levels, the clear button strips the book into enchantment storage, auto mode farms option 3 paid by stored XP with lapis refilled from storage. */
	@Test
	void 附魔() {
		u9644u9b54u952e 锋利 = u9644u9b54u952e.创建(Registry.m_122965_(BuiltInRegistries.f_256876_, ResourceLocation.fromNamespaceAndPath("utility_pages_test", "keen"), new Enchantment(Enchantment.Rarity.COMMON, 5, false, false, 物品组 -> true)));
		打开("附魔", u6ce8u518c.附魔);
		u9644u9b54u529fu80fd 附魔 = 空间().功能(u6ce8u518c.附魔);
		主机.player.m_150109_().m_6836_(9, new ItemStack(Items.f_41994_));
		主机.flush();
		点(菜单().f_38839_.get(9), 0);
		按(176, 34, 1);
		assertSame(Items.f_41994_, 附魔.一层[0][2].m_41720_());
		assertEquals(1, 附魔.附魔能力);
		空间().存入(u7269u54c1u952e.创建(Items.f_42451_), 10);
		放(0, new ItemStack(Items.f_42517_));
		放(1, new ItemStack(Items.f_42451_));
		主机.player.f_36078_ = 30;
		var 附魔过 = u8fdbu5ea6u6d4bu8bd5.准则(CriteriaTriggers.f_10575_, "{\"levels\":1}");
		按(100, 13, 0);
		assertEquals(List.of(附魔过), CriteriaTriggers.f_10575_.met(主机.player));
		assertSame(Items.f_42690_, 附魔.附魔组.m_41720_());
		assertEquals(29, 主机.player.f_36078_);
		assertEquals(3, 附魔.材料组.m_41613_());
		assertEquals(7, 存量(Items.f_42451_));
		按(79, 45, 0);
		assertSame(Items.f_42517_, 附魔.附魔组.m_41720_());
		u9b54u5492u5b58u50a8 魔咒 = 空间().存储(u6ce8u518c.魔咒);
		assertEquals(2, 魔咒.总量(锋利).intValue());
		主机.player.f_36078_ = 0;
		空间().经验().存入(10000);
		按(79, 36, 0);
		assertTrue(附魔.自动附魔);
		int 花费 = 附魔.花费表[2];
		long 经验 = 空间().经验().经验值();
		主机.tick();
		assertEquals(u5e38u91cf.计算经验值(花费) - u5e38u91cf.计算经验值(花费 - 3), 经验 - 空间().经验().经验值());
		assertEquals(3, 附魔.材料组.m_41613_());
		assertSame(Items.f_42517_, 附魔.附魔组.m_41720_());
		assertEquals(4, 魔咒.总量(锋利).intValue());
	}

	/** Shift-right-click on the pyramid puts 10 base blocks in (tier 1); effect 1 bought with the payment slot stops at level 1 by rule maxBeaconEffectLevel; within 80 ticks the player gets speed I; scrolling up sets the applied level to 0. */
	@Test
	void 信标() {
		Block 方块 = new Block("utility_pages_test:base", true);
		BuiltInRegistries.BLOCK.register(ResourceLocation.fromNamespaceAndPath("utility_pages_test", "base"), 方块).tags.add(BlockTags.f_13079_);
		BlockItem 基座 = 物品("base", new BlockItem(方块, new Item.Properties()));
		主机.server.m_129900_().m_46170_(u6ce8u518c.最大等级.规则).m_151489_(1, 主机.server);
		打开("信标", u6ce8u518c.信标);
		主机.player.m_150109_().m_6836_(9, new ItemStack(基座, 10));
		主机.flush();
		点(菜单().f_38839_.get(9), 0);
		按住(GLFW.GLFW_KEY_LEFT_SHIFT, () -> 按(150, 30, 1));
		u4fe1u6807u529fu80fd 信标 = 空间().功能(u6ce8u518c.信标);
		assertEquals(10, 信标.总数);
		assertEquals(1, 信标.层数);
		放(0, new ItemStack(Items.f_42517_, 2));
		按(40, 10, 0);
		按(58, 47, 0);
		按(58, 47, 0);
		assertEquals(1, 信标.等级表[0]);
		assertEquals(1, 信标.m_8020_(0).m_41613_());
		var 建成 = u8fdbu5ea6u6d4bu8bd5.准则(CriteriaTriggers.f_10578_, "{\"level\":1}");
		主机.tick(80);
		assertEquals(List.of(建成), CriteriaTriggers.f_10578_.met(主机.player));
		assertEquals(0, 主机.player.m_21124_(MobEffects.f_19596_).m_19564_());
		屏幕().m_6050_(屏幕().getGuiLeft() + 41, 屏幕().getGuiTop() + u9762u677fu5c4fu5e55.存储高度 + 11, 1);
		主机.flush();
		assertEquals(0, 信标.使用等级表[0]);
	}

	/** A battery item (FE in its tag, 100 per call, as a mod's item provides) in the discharge slot is emptied in one tick, and in the next the charge slot fills another; the screen shows the store. */
	@Test
	void 能量() {
		Item 电池 = 物品("battery", new Item(new Item.Properties()) {
			@Override public ICapabilityProvider initCapabilities(ItemStack 物品组, CompoundTag 能力标签) {
				IEnergyStorage 能量 = new IEnergyStorage() {
					int 移动(int 量) { 物品组.m_41784_().m_128405_("energy", getEnergyStored() + 量); return Math.abs(量); }
					public int receiveEnergy(int 最大, boolean 模拟) { return 移动(Math.min(最大, Math.min(100, 600 - getEnergyStored()))); }
					public int extractEnergy(int 最大, boolean 模拟) { return 移动(-Math.min(最大, Math.min(100, getEnergyStored()))); }
					public int getEnergyStored() { return 物品组.m_41784_().m_128451_("energy"); }
					public int getMaxEnergyStored() { return 600; }
					public boolean canExtract() { return true; }
					public boolean canReceive() { return true; }
				};
				return new ICapabilityProvider() {
					public <T> LazyOptional<T> getCapability(Capability<T> 能力, Direction 方向) { return ForgeCapabilities.ENERGY.orEmpty(能力, LazyOptional.of(() -> 能量)); }
				};
			}
		});
		打开("能量", u6ce8u518c.能量);
		ItemStack 满 = new ItemStack(电池);
		满.m_41784_().m_128405_("energy", 600);
		放(0, new ItemStack(电池));
		放(1, 满);
		u80fdu91cfu529fu80fd 能量 = 空间().功能(u6ce8u518c.能量);
		主机.tick();
		assertEquals(600, 能量.能量().intValue());
		assertEquals(0, 能量.m_8020_(1).m_41783_().m_128451_("energy"));
		assertEquals(600, u6ce8u518c.能量.调用().能量.intValue());
		主机.tick();
		assertEquals(600, 能量.m_8020_(0).m_41783_().m_128451_("energy"));
		assertEquals(0, 能量.能量().intValue());
	}

	/** Lava bucket and book keys set in the crafting recorder's grid match two recipes; the switch button selects the second, the record button records it, a right click records all; the type button moves to the smelting recorder. */
	@Test
	void 记录() {
		配方(无序("a", new ItemStack(Items.f_42614_)));
		配方(无序("b", new ItemStack(Items.f_42584_, 2)));
		打开("记录", u6ce8u518c.记录);
		u8bb0u5f55u529fu80fd 记录 = 空间().功能(u6ce8u518c.记录);
		主机.player.m_150109_().m_6836_(10, new ItemStack(Items.f_42517_));
		放(0, new ItemStack(Items.f_42448_));
		点(菜单().f_38839_.get(9), 0);
		点(菜单().f_38839_.get(10), 0);
		点(栏位(4), 0);
		assertEquals(u7269u54c1u952e.创建(Items.f_42448_), 记录.获取键(0));
		assertEquals(2, 记录.配方数量());
		按(151, 45, 0);
		assertEquals(1, 记录.配方选择);
		按(173, 27, 0);
		u914du65b9u5b58u50a8 配方 = 空间().存储(u6ce8u518c.配方);
		assertEquals(1, 配方.存储表.size());
		assertEquals(u7269u54c1u952e.创建(Items.f_42584_), 配方.存储表.firstKey().输出());
		按(173, 27, 1);
		assertEquals(2, 配方.存储表.size());
		按(151, 5, 0);
		assertSame(u6ce8u518c.烧炼记录器, 记录.记录器);
		assertEquals(1, 记录.原料表.length);
	}

	/** A view scrolled right and down in a 5x5 recorder goes back to the grid's corner when the type button moves to a 3x3 one. */
	@Test
	void 记录视图() {
		u914du65b9u8bb0u5f55u5668 宽 = new u914du65b9u8bb0u5f55u5668.u6784u5efau5668<>(5, 5, "utility_pages_test.wide", u5408u6210u914du65b9::new, u5408u6210u914du65b9::new).命名空间(ResourceLocation.fromNamespaceAndPath("utility_pages_test", "wide")).构建();
		打开("记录", u6ce8u518c.记录);
		u8bb0u5f55u529fu80fd 记录 = 空间().功能(u6ce8u518c.记录);
		while (记录.记录器 != 宽) 按(151, 5, 0);
		按(114, 28, 0);
		按(114, 49, 0);
		assertEquals(1, 记录.x);
		assertEquals(1, 记录.y);
		按(151, 5, 0);
		assertEquals(3, 记录.记录器.宽度);
		assertEquals(0, 记录.x);
		assertEquals(0, 记录.y);
	}
}
