/*
 * Drives the client conveniences through the one-process test host: keys go in through the
 * client's keyboard handler, buttons are found on screens by texture, events are posted on the
 * Forge bus, and tick() and flush() let the server act and packets cross. The tests run in @Order
 * because state carries over from one to the next: 本地配置 closes and reopens the host and writes the
 * bread pin that 自动进食 later relies on. 解锁 unlocks the tablet pages on both the server and the
 * local player, and 物品() reads the server's copy of the player's space, so counts are checked only
 * after a flush has delivered the client's request.
 */
package garmetec.convenient_storage.common;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5de5u5177.u865au62dfu5c42u7ea7;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u754cu9762.u952eu578bu754cu9762;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u63d0u793au6846;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7269u54c1u5b58u50a8;
import garmetec.convenient_storage.common.u914du65b9.u5408u6210u914du65b9;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu7269u54c1;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.u6d4bu8bd5u4e16u754c;

import java.util.List;

import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterClientTooltipComponentFactoriesEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.loading.Launcher;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.lwjgl.glfw.GLFW;

import static org.junit.jupiter.api.Assertions.*;

/** 客户端测试: client conveniences outside the panel, and the client-local view state. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class u5ba2u6237u7aefu6d4bu8bd5 extends u6d4bu8bd5u4e16u754c {

	/** The player takes a crafted tablet: the game calls onCraftedBy on both halves, which unlocks its pages. */
	static void 解锁() {
		// Server and client keep separate player objects, so each gets its own call; unlocking
		// only one side would leave the other half without the pages.
		u9762u677fu7269u54c1.存储面板.m_7836_(new ItemStack(u9762u677fu7269u54c1.存储面板), 主机.player.m_9236_(), 主机.player);
		u9762u677fu7269u54c1.存储面板.m_7836_(new ItemStack(u9762u677fu7269u54c1.存储面板), 主机.localPlayer.m_9236_(), 主机.localPlayer);
	}

	/**
	 * The server-side item storage of the host player's current space; the tests compare its exact
	 * totals before and after an action.
	 */
	static u7269u54c1u5b58u50a8 物品() {
		return u5e38u91cf.获取空间(主机.player).物品();
	}

	/**
	 * Press followed by release with no modifiers, so a key mapping sees one complete click.
	 */
	static void 按键(int 键) {
		主机.client.keyPress(键, 0, 0);
		主机.client.keyRelease(键);
	}

	/**
	 * Returns the first child that is an ImageButton with the given texture, cast by the class
	 * argument, or null when none matches, which the callers turn into a failed assertNotNull.
	 */
	static <T> T 按钮(Class<T> 类, net.minecraft.client.gui.screens.Screen 屏幕, ResourceLocation 材质) {
		return 屏幕.children().stream().filter(子 -> 子 instanceof ImageButton 图 && 图.texture.equals(材质)).map(类::cast).findFirst().orElse(null);
	}

	/** The game's 3-row chest: its menu type and screen. */
	static final MenuType<ChestMenu> 箱子类型 = net.minecraft.core.Registry.m_122965_(BuiltInRegistries.MENU, ResourceLocation.withDefaultNamespace("generic_9x3"),
		new MenuType<>((ID, 物品栏) -> new ChestMenu(u5ba2u6237u7aefu6d4bu8bd5.箱子类型, ID, 物品栏, new SimpleContainer(27), 3), null));

	/** The server opens a chest holding the stack; the client shows its screen. */
	static SimpleContainer 打开箱子(ItemStack 物品组) {
		// 27 slots fill the 3 rows of 9 that the ChestMenu below is given.
		SimpleContainer 箱子 = new SimpleContainer(27);
		箱子.m_6836_(3, 物品组);
		// The provider builds the menu with 箱子类型, whose screen factory the static block registers,
		// so the client can show a ContainerScreen for it.
		主机.player.m_5893_(new MenuProvider() {
			public Component m_5446_() { return Component.m_237113_("chest"); }
			public AbstractContainerMenu m_7208_(int ID, Inventory 物品栏, Player 玩家) { return new ChestMenu(箱子类型, ID, 物品栏, 箱子, 3); }
		});
		// flush carries the open-menu packet to the client before the screen is checked.
		主机.flush();
		assertInstanceOf(ContainerScreen.class, 主机.client.f_91080_);
		return 箱子;
	}

	static void 关闭屏幕() {
		// Closing goes through the screen so the client sends its close packet; flush makes the
		// server handle it, which is what the assertSame in 打开面板 checks afterwards.
		主机.client.f_91080_.m_7379_();
		主机.flush();
	}

	@Test
	@Order(1)
	void 打开面板() {
		解锁();
		按键(GLFW.GLFW_KEY_B);
		// The tick lets the client handle the key mapping; flush then carries the open request to
		// the server and the menu back to the client.
		主机.tick();
		主机.flush();
		assertInstanceOf(u9762u677fu83dcu5355.class, 主机.player.f_36096_, "the key opens the panel on the server");
		assertInstanceOf(u9762u677fu5c4fu5e55.class, 主机.client.f_91080_);
		关闭屏幕();
		// After the close is handled, the server's current menu is the same object as the player's
		// inventory menu again.
		assertSame(主机.player.f_36095_, 主机.player.f_36096_);

		// The panel button only exists on the inventory screen, found by the tablet item's
		// texture.
		主机.client.m_91152_(new InventoryScreen(主机.localPlayer));
		ImageButton 面板按钮 = 按钮(ImageButton.class, 主机.client.f_91080_, u5e38u91cf.命名空间("textures/item/storage_tablet.png"));
		assertNotNull(面板按钮, "the inventory screen gets the panel button");
		面板按钮.onPress();
		主机.flush();
		assertInstanceOf(u9762u677fu83dcu5355.class, 主机.player.f_36096_, "the button opens the panel");
		关闭屏幕();
	}

	@Test
	@Order(2)
	void 存储箱子() {
		解锁();
		u7269u54c1u952e 箱子物品 = u7269u54c1u952e.创建(new ItemStack(Items.f_42009_));
		// Earlier tests in the same world can already have stored some, so the checks add to 原有: 5
		// from the button, then 7 more from the key, giving 原有 + 12.
		long 原有 = 物品().精确总量(箱子物品);
		SimpleContainer 箱子 = 打开箱子(new ItemStack(Items.f_42009_, 5));
		ImageButton 存储按钮 = 按钮(ImageButton.class, 主机.client.f_91080_, u5ba2u6237u7aef.转移按钮材质.命名空间);
		assertNotNull(存储按钮, "the chest screen gets the store button");
		存储按钮.onPress();
		主机.flush();
		assertTrue(箱子.m_7983_(), "the button empties the chest");
		assertEquals(原有 + 5, 物品().精确总量(箱子物品));

		// The chest screen is still open, so the store key acts on the same chest as the button
		// did.
		箱子.m_6836_(0, new ItemStack(Items.f_42009_, 7));
		按键(GLFW.GLFW_KEY_Z);
		主机.flush();
		assertTrue(箱子.m_7983_(), "the store key empties the chest");
		assertEquals(原有 + 12, 物品().精确总量(箱子物品));
		关闭屏幕();
	}

	@Test
	@Order(3)
	void 补充与选取() {
		解锁();
		u7269u54c1u952e 书 = u7269u54c1u952e.创建(new ItemStack(Items.f_42517_));
		物品().存入(书, 10);
		主机.flush();
		主机.tick();
		// The player uses the last book in hand: the use key is triggered, then the hand is empty.
		for (Player 玩家 : List.of(主机.player, 主机.localPlayer)) 玩家.m_150109_().f_35974_.set(玩家.m_150109_().f_35977_, new ItemStack(Items.f_42517_));
		// Posting the use trigger while the book is held lets the mod see which item was used;
		// emptying the hand right after stands for the last book being used up.
		MinecraftForge.EVENT_BUS.post(new InputEvent.InteractionKeyMappingTriggered(1, 主机.client.f_91066_.keyUse, InteractionHand.MAIN_HAND));
		for (Player 玩家 : List.of(主机.player, 主机.localPlayer)) 玩家.m_150109_().f_35974_.set(玩家.m_150109_().f_35977_, ItemStack.f_41583_);
		// The tick lets the empty hand be refilled: all 10 stored books come back as one stack,
		// leaving 0 in storage.
		主机.tick();
		主机.flush();
		ItemStack 手中 = 主机.player.m_21120_(InteractionHand.MAIN_HAND);
		assertEquals(Items.f_42517_, 手中.m_41720_(), "the emptied hand is refilled from storage");
		assertEquals(10, 手中.m_41613_(), "up to a full stack");
		assertEquals(0, 物品().精确总量(书));

		// Middle click on a bookshelf with an empty hand: with pick_block off nothing comes, not even the
		// book of the last use; with it on, the bookshelf comes from storage.
		u7269u54c1u952e 书架 = u7269u54c1u952e.创建(new ItemStack(Items.f_41994_));
		// Books are stored again so that a refill left over from the last use would show up in the
		// pick_block off pass.
		物品().存入(书架, 5);
		物品().存入(书, 3);
		主机.tick();
		BlockPos 位置 = new BlockPos(3, 64, 3);
		// The block is set in the client's level and the hit result points at it, so the pick key
		// targets it.
		主机.client.f_91073_.m_46597_(位置, ((BlockItem) Items.f_41994_).m_40614_().m_49966_());
		主机.client.f_91077_ = new BlockHitResult(Vec3.f_82478_, Direction.UP, 位置, false);
		// Both halves select slot 1 together, so the server hand read by the checks is the slot
		// the pick fills.
		for (Player 玩家 : List.of(主机.player, 主机.localPlayer)) 玩家.m_150109_().f_35977_ = 1;
		// The first pass, with the option off, must leave the hand empty; the second, with it on,
		// brings all 5 stored bookshelves to hand, checked after the loop as 0 left in storage.
		for (boolean 选取 : new boolean[] {false, true}) {
			u6ce8u518c.选取方块.设置(选取);
			MinecraftForge.EVENT_BUS.post(new InputEvent.InteractionKeyMappingTriggered(2, 主机.client.f_91066_.keyPickItem, InteractionHand.MAIN_HAND));
			主机.tick();
			主机.flush();
			if (!选取) assertTrue(主机.player.m_21120_(InteractionHand.MAIN_HAND).m_41619_(), "pick_block off");
		}
		assertEquals(Items.f_41994_, 主机.player.m_21120_(InteractionHand.MAIN_HAND).m_41720_(), "pick-block takes the block from storage");
		assertEquals(0, 物品().精确总量(书架));
	}

	@Test
	@Order(5)
	void 复制后关闭屏幕() {
		解锁();
		按键(GLFW.GLFW_KEY_B);
		主机.tick();
		主机.flush();
		assertInstanceOf(u9762u677fu5c4fu5e55.class, 主机.client.f_91080_);
		// Posting the Clone event stands for a respawn; the client handler closes the open panel
		// screen, leaving none.
		MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.Clone(主机.client.f_91072_, 主机.localPlayer, 主机.localPlayer, null));
		主机.flush();
		assertNull(主机.client.f_91080_, "respawn closes the panel");
	}

	@Test
	@Order(6)
	void 配方提示框() {
		CompoundTag 数据 = new CompoundTag();
		// A 2 by 3 recipe gives a tooltip of 18 pixels per cell: 2 × 18 = 36 wide, 3 × 18 = 54
		// high.
		数据.m_128405_("width", 2);
		数据.m_128405_("height", 3);
		ClientTooltipComponent 组件 = RegisterClientTooltipComponentFactoriesEvent.create(new u914du65b9u63d0u793au6846(new u5408u6210u914du65b9(数据)));
		assertEquals(36, 组件.m_142069_(主机.client.f_91062_));
		assertEquals(54, 组件.m_142103_());
	}

	/** Logging out clears the client state and writes the view state; logging in reads it back. */
	@Test
	@Order(7)
	void 本地配置() throws Exception {
		// Closing the host logs the player out; the client-side space, config and virtual level
		// must then all be null.
		主机.close();
		assertNull(u5ba2u6237u7aef.空间.get());
		assertNull(u5ba2u6237u7aef.配置.get());
		assertNull(u865au62dfu5c42u7ea7.客户端());
		// The view state is read from local/world.dat under the game directory, with the item page
		// stored under the key minecraft:item.
		java.io.File 文件 = new java.io.File(主机.client.f_91069_, "local/world.dat");
		CompoundTag 数据 = NbtIo.m_128937_(文件);
		CompoundTag 物品页 = 数据.m_128469_("minecraft:item");
		assertTrue(物品页.m_128441_("sort") && 物品页.m_128441_("pinned"), "the item page's view state is written at logout");
		// The pins list is replaced with one holding only the test bread, serialised the way the
		// mod's key serialiser writes it, and saved, so the next login has to read this value.
		ListTag 置顶 = new ListTag();
		u68c0u7d22u952e.序列化.apply(u7269u54c1u952e.创建(new ItemStack(面包))).序列化(置顶);
		物品页.m_128365_("pinned", 置顶);
		NbtIo.m_128944_(数据, 文件);
		// Reopening the same world logs in again; the item page's pins must then iterate as
		// exactly the bread key.
		主机 = Launcher.open(目录.resolve("world"));
		assertEquals(List.of(u7269u54c1u952e.创建(new ItemStack(面包))), com.google.common.collect.Lists.newArrayList(u952eu578bu754cu9762.物品界面), "pins read at login");
	}

	@Test
	@Order(8)
	void 自动进食() {
		// The bread is pinned on the item page (本地配置 read it at login); auto-eat tries pinned foods.
		u7269u54c1u952e 键 = u7269u54c1u952e.创建(new ItemStack(面包));
		// Three breads stored and food set to 10 on both halves; with no threshold the first tick
		// eats nothing.
		物品().存入(键, 3);
		for (Player 玩家 : List.of(主机.player, 主机.localPlayer)) 玩家.m_36324_().m_38705_(10);
		主机.tick();
		assertEquals(3, 物品().精确总量(键), "no threshold set: no eating");
		// With a threshold of 15, food 10 is below it, and one tick eats one bread from storage:
		// 10 + 4 = 14, and storage drops from 3 to 2.
		u6ce8u518c.自动进食.设置(15);
		主机.tick();
		主机.flush();
		assertEquals(14, 主机.player.m_36324_().m_38702_(), "one bread eaten from storage on the server");
		assertEquals(2, 物品().精确总量(键));
	}


	/**
	 * Registered as a food of nutrition 4, which gives the 10 to 14 step in 自动进食.
	 */
	static final Item 面包 = net.minecraft.core.Registry.m_122965_(BuiltInRegistries.f_257033_, ResourceLocation.fromNamespaceAndPath("convenient_storage", "test_bread"),
		new Item(new Item.Properties().m_41489_(new FoodProperties(4, 0.5F))));

	static {
		// Runs when the class loads, so the screen factory for 箱子类型 exists before 打开箱子 first opens
		// a chest.
		MenuScreens.m_96206_(箱子类型, ContainerScreen::new);
	}
}
