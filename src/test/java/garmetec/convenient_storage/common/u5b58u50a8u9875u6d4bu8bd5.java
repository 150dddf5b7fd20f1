package garmetec.convenient_storage.common;

import static org.junit.jupiter.api.Assertions.*;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u754cu9762.u680fu4f4du754cu9762;
import garmetec.convenient_storage.api.u754cu9762.u987au5e8fu754cu9762;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u4fe1u606f;
import garmetec.convenient_storage.common.u68c0u7d22u952e.u5b9eu4f53u952e;
import garmetec.convenient_storage.common.u68c0u7d22u952e.u9644u9b54u952e;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u914du65b9.u5408u6210u914du65b9;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u5b9eu4f53u5b58u50a8;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u914du65b9u5b58u50a8;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u9b54u5492u5b58u50a8;

import java.lang.reflect.Method;
import java.util.stream.StreamSupport;

import net.minecraft.core.NonNullList;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.ShapelessRecipe;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.material.Fluids;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** 存储页测试: the storage pages, each through its screen on the client half and the panel menu on the server half. */
class u5b58u50a8u9875u6d4bu8bd5 extends u9762u677fu64cdu4f5c {
	/** Opens the panel on storage tab i, turning the tab pages until it shows (six tabs to a page). */
	static void 页(int i) {
		开面板();
		while (!屏幕.存储标签表[i].有效()) 点(17, 6, 0);
		点(5, i % 6 * 34 + 22, 0);
	}

	/** Opens the panel with an empty inventory on storage tab i. */
	static void 空手页(int i) {
		主机.player.m_150109_().f_35974_.replaceAll(物品组 -> ItemStack.f_41583_);
		页(i);
	}

	@Test
	void 物品() {
		页(0);
		菜单().空间().物品().存入(u7269u54c1u952e.创建(Items.f_42009_), 10);
		主机.tick();
		// left click takes a stack, a click while carrying stores it; right click takes half
		格(0, 0);
		assertEquals(10, 菜单().m_142621_().m_41613_());
		assertEquals(0, 存量(Items.f_42009_));
		格(0, 0);
		assertEquals(10, 存量(Items.f_42009_));
		格(0, 1);
		assertEquals(5, 菜单().m_142621_().m_41613_());
		格(0, 0);
		// Shift-click moves a stack to the inventory; Shift-click there stores it again
		按住(GLFW.GLFW_KEY_LEFT_SHIFT, () -> 格(0, 0));
		assertEquals(0, 存量(Items.f_42009_));
		int 栏 = 0;
		while (!主机.player.m_150109_().m_8020_(栏).m_150930_(Items.f_42009_)) 栏++;
		assertEquals(10, 主机.player.m_150109_().m_8020_(栏).m_41613_());
		int 放 = 栏;
		按住(GLFW.GLFW_KEY_LEFT_SHIFT, () -> 栏(放, 0));
		assertEquals(10, 存量(Items.f_42009_));
		// key 2 over the slot swaps a stack into hotbar slot 2
		主机.tick();
		屏幕.m_94757_(屏幕.getGuiLeft() + 42, 屏幕.getGuiTop() + 26);
		按(GLFW.GLFW_KEY_2);
		assertEquals(10, 主机.player.m_150109_().m_8020_(1).m_41613_());
		// stored again, a right Shift-click selects the item for the tablet; Q throws one
		按住(GLFW.GLFW_KEY_LEFT_SHIFT, () -> 栏(1, 0));
		按住(GLFW.GLFW_KEY_LEFT_SHIFT, () -> 格(0, 1));
		assertEquals(u7269u54c1u952e.创建(Items.f_42009_), 菜单().配置().获取选取(u6ce8u518c.物品工具));
		按(GLFW.GLFW_KEY_Q);
		assertEquals(9, 存量(Items.f_42009_));
		// a water bucket is stored as water plus an empty bucket
		给(20, new ItemStack(Items.f_42447_));
		按住(GLFW.GLFW_KEY_LEFT_SHIFT, () -> 栏(20, 0));
		assertEquals(1000, 菜单().空间().流体().精确总量(u6d41u4f53u952e.创建(Fluids.f_76193_)));
		assertEquals(1, 存量(Items.f_42446_));
		// a water bottle is made from a glass bottle while water is stored (packet 转移物品, as refill sends it)
		菜单().空间().物品().存入(u7269u54c1u952e.创建(Items.f_42590_), 2);
		u6570u636eu5305u6ce8u518c.转移物品.创建并发送(u7269u54c1u952e.创建(Items.f_42589_.m_7968_()), 1);
		主机.flush();
		assertTrue(ItemStack.m_150942_(Items.f_42589_.m_7968_(), 菜单().m_142621_()));
		assertEquals(1, 存量(Items.f_42590_));
		// a negative amount moves nothing: the inventory stack does not grow
		给(7, new ItemStack(Items.f_42009_, 3));
		u6570u636eu5305u6ce8u518c.转移物品.创建并发送(u7269u54c1u952e.创建(Items.f_42009_), -5);
		主机.flush();
		assertEquals(3, 主机.player.m_150109_().m_8020_(7).m_41613_());
	}

	/** 顺序界面's 移除 takes an unpinned element out of the list shown. */
	@Test
	void 移除元素() throws Exception {
		页(0);
		菜单().空间().物品().存入(u7269u54c1u952e.创建(Items.f_42009_), 1);
		主机.tick();
		var 界面 = (u987au5e8fu754cu9762<?, ?>) 屏幕.存储;
		int 数 = 界面.存储数();
		Method 移除 = u987au5e8fu754cu9762.class.getDeclaredMethod("移除", Object.class);
		移除.setAccessible(true);
		移除.invoke(界面, u7269u54c1u952e.创建(Items.f_42009_));
		assertEquals(数 - 1, 界面.存储数());
	}

	static final Item 工具 = Registry.m_122965_(BuiltInRegistries.f_257033_, ResourceLocation.fromNamespaceAndPath("storage_pages_test", "tool"), new Item(new Item.Properties().m_41503_(100)));

	/** With manual_combine, damaged copies of a tool stored from the inventory pool their durability under one key. */
	@Test
	void 耐久() {
		页(0);
		u6ce8u518c.手动合并.设置(true);
		u6ce8u518c.物品拾取黑名单.设置(true);
		for (int 次 = 0; 次 < 2; 次++) {
			ItemStack 损坏 = new ItemStack(工具);
			损坏.m_41721_(30);
			给(5, 损坏);
			按住(GLFW.GLFW_KEY_LEFT_SHIFT, () -> 栏(5, 0));
		}
		// 70 + 70 left: one whole tool and a pool of 40, shown as one key damaged 60
		assertEquals(1, 存量(工具));
		assertEquals(40, 菜单().空间().存储(u6ce8u518c.物品).耐久.耐久表.getInt(工具));
		ItemStack 池 = new ItemStack(工具);
		池.m_41721_(60);
		assertEquals(1, 菜单().空间().物品().精确总量(u7269u54c1u952e.创建(池)));
		u6ce8u518c.手动合并.设置(false);
		u6ce8u518c.物品拾取黑名单.设置(false);
	}

	@Test
	void 经验() {
		页(2);
		主机.player.f_36078_ = 5;
		点(63, 36 + 15 + 5, 0);
		assertEquals(4, 主机.player.f_36078_);
		assertTrue(菜单().空间().经验().经验值() > 0);
		点(153, 36 - 19 + 5, 0);
		assertEquals(5, 主机.player.f_36078_);
	}

	@Test
	void 拾取() {
		页(3);
		u7269u54c1u952e 炉子 = u7269u54c1u952e.创建(Items.f_41962_);
		给(30, new ItemStack(Items.f_41962_));
		栏(30, 0);
		格(0, 0);
		var 过滤 = u6ce8u518c.拾取内容.获取(u5e38u91cf.获取配置(主机.player));
		assertTrue(过滤.拾取集().contains(炉子));
		assertTrue(过滤.获取(炉子));
		栏(30, 0);
		格(0, 1);
		assertFalse(过滤.获取(炉子));
		// Q on a furnace key with another tag leaves the one listed tag alone
		ItemStack 带标签 = new ItemStack(Items.f_41962_);
		带标签.m_41784_().m_128405_("h", 1);
		过滤.点击(u7269u54c1u952e.创建(带标签), u7269u54c1u952e.空, 0, ClickType.THROW);
		assertTrue(过滤.拾取集().contains(炉子));
	}

	@Test
	void 流体() {
		空手页(1);
		u6d41u4f53u952e 熔岩 = u6d41u4f53u952e.创建(new ItemStack(Items.f_42448_));
		// a right click with a lava bucket stores its lava; a left click with the empty bucket fills it again
		给(9, new ItemStack(Items.f_42448_));
		栏(9, 0);
		格(0, 1);
		assertEquals(1000, 菜单().空间().流体().精确总量(熔岩));
		assertSame(Items.f_42446_, 菜单().m_142621_().m_41720_());
		格(0, 0);
		assertSame(Items.f_42448_, 菜单().m_142621_().m_41720_());
		assertEquals(0, 菜单().空间().流体().精确总量(熔岩));
		// stored again; with an empty hand a right click selects lava, a left click fills a stored bucket
		格(0, 1);
		栏(9, 0);
		菜单().空间().物品().存入(u7269u54c1u952e.创建(Items.f_42446_), 1);
		格(0, 1);
		assertEquals(熔岩, 菜单().配置().获取选取(u6ce8u518c.流体工具));
		格(0, 0);
		assertSame(Items.f_42448_, 菜单().m_142621_().m_41720_());
		assertEquals(0, 菜单().空间().流体().精确总量(熔岩));
		assertEquals(0, 存量(Items.f_42446_));
	}

	@Test
	void 魔咒() {
		Enchantment 锐利 = Registry.m_122965_(BuiltInRegistries.f_256876_, ResourceLocation.fromNamespaceAndPath("storage_pages_test", "keen"), new Enchantment(Enchantment.Rarity.COMMON, 5, false, false, 物品组 -> true));
		u9644u9b54u952e 键 = u9644u9b54u952e.创建(锐利);
		空手页(4);
		u9b54u5492u5b58u50a8 魔咒 = 菜单().空间().存储(u6ce8u518c.魔咒);
		// a right click with an enchanted chest strips keen II into storage; a left click applies it back
		ItemStack 箱子 = new ItemStack(Items.f_42009_);
		箱子.m_41663_(锐利, 2);
		给(9, 箱子);
		栏(9, 0);
		格(0, 1);
		assertEquals(4, 魔咒.总量(键).intValue());
		assertEquals(0, 菜单().m_142621_().getEnchantmentLevel(锐利));
		格(0, 0);
		assertEquals(2, 菜单().m_142621_().getEnchantmentLevel(锐利));
		assertNull(魔咒.总量(键));
		// II on the chest and II stored merge into III; V applied, then V stored stays V at the cap (rule limitedEnchantmentLevels)
		魔咒.存入(键, 2, false);
		主机.tick();
		格(0, 0);
		assertEquals(3, 菜单().m_142621_().getEnchantmentLevel(锐利));
		魔咒.存入(键, 5, false);
		主机.tick();
		格(0, 0);
		魔咒.存入(键, 5, false);
		主机.tick();
		格(0, 0);
		assertEquals(5, 菜单().m_142621_().getEnchantmentLevel(锐利));
		assertEquals(8 + 32, 魔咒.总量(键).intValue());
		// Shift-click makes an enchanted book V from a stored book
		菜单().空间().物品().存入(u7269u54c1u952e.创建(Items.f_42517_), 1);
		long 书数 = 存量(Items.f_42517_);
		栏(9, 0);
		按住(GLFW.GLFW_KEY_LEFT_SHIFT, () -> 格(0, 0));
		assertEquals(8, 魔咒.总量(键).intValue());
		assertEquals(书数 - 1, 存量(Items.f_42517_));
		assertTrue(主机.player.m_150109_().f_35974_.stream().anyMatch(书 -> 书.m_150930_(Items.f_42690_)));
		// III stored is too little for two chests: plain ones stay plain, keen I ones keep I and storage stays III
		ItemStack 两箱 = new ItemStack(Items.f_42009_, 2);
		assertFalse(魔咒.附魔(键, 两箱, 3).m_41793_());
		两箱.m_41663_(锐利, 1);
		assertEquals(1, 魔咒.附魔(键, 两箱, 3).getEnchantmentLevel(锐利));
		assertEquals(8, 魔咒.总量(键).intValue());
		// search: a level first term (Roman or Arabic) hides keys below it
		点(110, 8, 0);
		打字("iv");
		主机.tick();
		assertEquals(0, 屏幕.存储.存储数());
		点(110, 8, 1);
		打字("3");
		主机.tick();
		assertEquals(1, 屏幕.存储.存储数());
		点(110, 8, 1);
	}

	@Test
	void 传送() {
		空手页(5);
		int 高 = 屏幕.存储高度();
		var 传送表 = u6ce8u518c.传送点.获取(u5e38u91cf.获取配置(主机.player)).传送表;
		// the name box and the add button add a waypoint where the player stands; a second goes first
		点(115, 24, 0);
		打字("home");
		点(183, 高 - 11, 0);
		主机.player.m_6034_(30, 70, 40);
		点(183, 高 - 11, 0);
		assertEquals(2, 传送表.size());
		assertEquals("home", 传送表.get(1).名称);
		assertEquals(30, 传送表.get(0).x);
		// select row 0, rename it, move it down, teleport to it, delete it
		点(40, 22, 0);
		点(115, 24, 1);
		打字("far");
		assertEquals("far", 传送表.get(0).名称);
		点(117, 高 - 6, 0);
		assertEquals("far", 传送表.get(1).名称);
		// the name box then renames the moved point, not the one now in its old row
		点(115, 24, 1);
		打字("near");
		assertEquals("near", 传送表.get(1).名称);
		assertEquals("home", 传送表.get(0).名称);
		主机.player.m_6034_(0, 64, 0);
		点(150, 高 - 11, 0);
		assertEquals(30, 主机.player.m_20183_().m_123341_());
		点(183, 高 - 11, 0);
		assertEquals(1, 传送表.size());
		assertEquals("home", 传送表.get(0).名称);
	}

	@Test
	void 实体() {
		空手页(6);
		u5b9eu4f53u5b58u50a8 实体 = 菜单().空间().存储(u6ce8u518c.实体);
		u5b9eu4f53u952e 羊 = u5b9eu4f53u952e.创建(EntityType.f_147035_.m_20615_(主机.player.m_9236_()));
		实体.存入(羊);
		主机.tick();
		// the stored goat is shown; a left click hits it, a right click selects it
		assertSame(Items.f_42630_, ((ItemStack) ((u680fu4f4du754cu9762) 屏幕.存储).组(0)).m_41720_());
		float 血量 = 羊.血量();
		格(0, 0);
		assertTrue(羊.血量() < 血量);
		格(0, 1);
		assertEquals(羊.ID(), 菜单().配置().获取选取(u5b9eu4f53u952e.工具).ID());
		// Shift-click turns it into an item in the inventory; throw releases another at the player
		按住(GLFW.GLFW_KEY_LEFT_SHIFT, () -> 格(0, 0));
		assertTrue(实体.存储表.isEmpty());
		assertTrue(主机.player.m_150109_().f_35974_.stream().anyMatch(组 -> 组.m_150930_(Items.f_42630_) && 组.m_41783_().m_128441_("EntityTag")));
		实体.存入(u5b9eu4f53u952e.创建(EntityType.f_147035_.m_20615_(主机.player.m_9236_())));
		主机.tick();
		屏幕.m_94757_(屏幕.getGuiLeft() + 42, 屏幕.getGuiTop() + 26);
		按(GLFW.GLFW_KEY_Q);
		assertTrue(实体.存储表.isEmpty());
		assertTrue(StreamSupport.stream(((ServerLevel) 主机.player.m_9236_()).m_142646_().m_142273_().spliterator(), false).anyMatch(生物 -> 生物.m_6095_() == EntityType.f_147035_));
	}

	@Test
	void 配方() {
		var 书 = u7269u54c1u952e.创建(Items.f_42517_);
		var 珍珠 = u7269u54c1u952e.创建(Items.f_42584_);
		var 配方 = new ShapelessRecipe(ResourceLocation.fromNamespaceAndPath("storage_pages_test", "pearl"), NonNullList.m_122783_(Ingredient.f_43901_, Ingredient.m_43929_(Items.f_42517_)), new ItemStack(Items.f_42584_));
		主机.server.m_129894_().add(配方);
		主机.client.f_91073_.m_7465_().add(配方);
		空手页(7);
		u914du65b9u5b58u50a8 存储 = 菜单().空间().存储(u6ce8u518c.配方);
		var 记录 = new u5408u6210u914du65b9(配方, new TransientCraftingContainer(null, 1, 1, NonNullList.m_122783_(ItemStack.f_41583_, new ItemStack(Items.f_42517_))));
		存储.添加(记录, new u914du65b9u4fe1u606f(-1, 0, 0, false));
		菜单().空间().物品().存入(书, 10);
		主机.tick();
		// a left click opens the window: product cap 3, ingredient floor 8
		格(0, 0);
		点(65, 40, 1);
		打字("3");
		点(65, 53, 1);
		打字("8");
		点(5, 5, 0);
		assertEquals(3, 存储.存储表.get(记录).合成上限);
		assertEquals(8, 存储.存储表.get(记录).保留下限);
		// a right click turns auto on: the floor stops it at 2, with more books the cap at 3
		格(0, 1);
		主机.tick(3);
		assertEquals(2, 菜单().空间().精确总量(珍珠));
		菜单().空间().物品().存入(书, 5);
		主机.tick(3);
		assertEquals(3, 菜单().空间().精确总量(珍珠));
		assertEquals(12, 菜单().空间().精确总量(书));
		格(0, 1);
		assertFalse(存储.存储表.get(记录).自动);
		// throw deletes the record
		屏幕.m_94757_(屏幕.getGuiLeft() + 42, 屏幕.getGuiTop() + 26);
		按(GLFW.GLFW_KEY_Q);
		assertTrue(存储.存储表.isEmpty());
	}
}
