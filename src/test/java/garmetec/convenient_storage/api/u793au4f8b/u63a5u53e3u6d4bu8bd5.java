/*
 * Integration tests of the storage api as another mod would call it, run in the shared test world
 * with the example mod switched on. Each test works on the server-side panel space of the host
 * player, then flushes or ticks the host so that packets reach the client copy, and compares the
 * two sides. The events the example mod receives are collected in 收到. Event classes put into 取消
 * are cancelled once and then taken out, so several tests end by checking that 取消 is empty.
 */
package garmetec.convenient_storage.api.u793au4f8b;

import static garmetec.convenient_storage.api.u793au4f8b.u793au4f8bu6a21u7ec4.*;
import static org.junit.jupiter.api.Assertions.*;

import garmetec.convenient_storage.api.u4e8bu4ef6.*;
import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5de5u5177.u865au62dfu5c42u7ea7;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952eu7ec4;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u5bb9u5668;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u8bb0u5f55;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.common.u4fbfu6377u5b58u50a8;
import garmetec.convenient_storage.common.u914du7f6e.u5c4fu5e55.u6761u76eeu5217u8868;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu7269u54c1;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.u6d4bu8bd5u4e16u754c;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.DataPacks;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.LevelEvent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.BeforeAllCallback;
import org.junit.jupiter.api.extension.RegisterExtension;

/**
 * 接口测试: the api as another mod uses it, through 示例模组, which this class alone switches on before its world opens.
 */
class u63a5u53e3u6d4bu8bd5 extends u6d4bu8bd5u4e16u754c {
	/**
	 * As a static extension field, its callback runs in this class's before-all phase only.
	 */
	@RegisterExtension
	static final BeforeAllCallback 启用示例 = 上下文 -> 启用 = true;

	/**
	 * The server-side space of the host's player, looked up afresh on each call.
	 */
	private static u9762u677fu7a7au95f4 空间() { return u5e38u91cf.获取空间(主机.player); }
	/**
	 * The client copy, read from the client config; it changes only after packets have been
	 * handled.
	 */
	private static u9762u677fu7a7au95f4 客户端空间() { return u5ba2u6237u7aef.配置.get().空间(); }
	/**
	 * True once any received event is an instance of the class.
	 */
	private static boolean 收到(Class<?> 类) { return 收到.stream().anyMatch(类::isInstance); }

	@Test
	void 按键存取玩家的存储() {
		u7269u54c1u952e 箱子 = u7269u54c1u952e.创建(Items.f_42009_);
		assertSame(空间(), u5e38u91cf.获取配置(主机.player).空间());
		// Storing 5 and taking 3 leaves 2, so exactly 2 exists and 3 does not.
		assertEquals(5, 空间().存入(箱子, 5));
		assertEquals(3, 空间().取出(箱子, 3));
		assertTrue(空间().存在(箱子, 2));
		assertFalse(空间().存在(箱子, 3));
		// The tick sends the change, after which the client copy holds the same exact total of 2.
		主机.tick();
		assertEquals(2, 客户端空间().精确总量(箱子));
	}

	@Test
	void 面板显示新页面() {
		// A copy of the second panel item from the tab's display list, so using it leaves the
		// list's stack untouched.
		ItemStack 面板 = 面板物品().get(1).m_41777_();
		主机.player.m_21008_(InteractionHand.MAIN_HAND, 面板);
		// Using the stack opens the panel menu on the server, and the flush brings it to the
		// client.
		面板.m_41682_(主机.player.m_9236_(), 主机.player, InteractionHand.MAIN_HAND);
		主机.flush();
		u9762u677fu83dcu5355 菜单 = (u9762u677fu83dcu5355) 主机.localPlayer.f_36096_;
		主机.localPlayer.m_6915_();
		主机.flush();
		// Both example pages are present in the menu and hold the example mod's own types.
		assertTrue(菜单.存在存储(存储页) && 菜单.存在功能(功能页));
		assertInstanceOf(u793au4f8bu5b58u50a8.class, 菜单.空间().存储(存储页));
		assertInstanceOf(u793au4f8bu529fu80fd.class, 菜单.空间().功能(功能页));
	}

	@Test
	void 数据随空间保存() throws Exception {
		// Sets the value of the data stored in the space under the example's id.
		空间().数据(数据).值 = 7;
		// The save event writes the space to a file under world/storage named after the player.
		MinecraftForge.EVENT_BUS.post(new LevelEvent.Save(主机.server.m_129783_()));
		CompoundTag 文件 = NbtIo.m_128937_(new File(目录.toFile(), "world/storage/" + 主机.player.m_20149_() + ".dat"));
		// The value sits directly under the id string, and 构建 reads it back from that compound.
		assertEquals(7, 文件.m_128451_(标识.toString()));
		assertEquals(7, 数据.构建(文件, 空间()).值);
	}

	@Test
	void 玩家选项() {
		// The default is true, and the host's config reports it until it is changed.
		assertTrue(选项.默认值.get());
		assertTrue(选项.获取(u5e38u91cf.获取配置(主机.player)));
		// The change reaches the host's config only after the flush, which also raises a
		// config-change event for this option.
		选项.设置(false);
		主机.flush();
		assertFalse(选项.获取(u5e38u91cf.获取配置(主机.player)));
		assertTrue(收到.stream().anyMatch(事件 -> 事件 instanceof u914du7f6eu53d8u5316<?> 变化 && 变化.配置 == 选项));
		// The config screen list built at 400 by 300 has at least one entry.
		assertTrue(new u6761u76eeu5217u8868<>(400, 300).children().size() > 0);
	}

	private static u793au4f8bu5916u90e8 外部(String 名, int 容量) {
		// The anonymous subclass gives each external storage its own id example:名; 丙 keeps the
		// class's own id, which is later removed as 标识.
		return new u793au4f8bu5916u90e8(容量) { public ResourceLocation ID() { return ResourceLocation.fromNamespaceAndPath("example", 名); } };
	}

	@Test
	void 外部存储按优先级() {
		u793au4f8bu5b58u50a8 存储 = 空间().存储(存储页);
		u793au4f8bu952e 键 = new u793au4f8bu952e("ruby");
		u793au4f8bu5916u90e8 甲 = 外部("a", 2), 乙 = 外部("b", 2), 丙 = new u793au4f8bu5916u90e8(1);
		// Reads and writes walk the storages from the highest priority down; the built-in storage comes last.
		存储.添加存储(甲, 10);
		存储.添加存储(乙, 5);
		存储.添加存储(丙, 1);
		// Priority 10 goes first: 甲 takes its capacity of 2 and 乙 takes the remaining 1.
		assertEquals(3, 存储.存入(键, 3));
		assertEquals(2, 甲.精确总量(键));
		assertEquals(1, 乙.精确总量(键));
		// The full 甲 refuses, so the rest goes on down to the built-in storage.
		assertEquals(3, 存储.存入(键, 3));
		// Of these 3, 乙 takes 1 to reach its capacity of 2, 丙 takes 1 and the built-in storage the
		// last 1, so 6 are stored in all.
		assertEquals(List.of(2L, 2L, 1L), List.of(甲.精确总量(键), 乙.精确总量(键), 丙.精确总量(键)));
		assertEquals(3, 存储.取出(键, 3));
		// Taking also starts at the top: 2 from 甲 and 1 from 乙, while 丙 and the built-in storage
		// keep theirs, leaving 3.
		assertEquals(List.of(0L, 1L, 1L), List.of(甲.精确总量(键), 乙.精确总量(键), 丙.精确总量(键)));
		assertEquals(3, 存储.精确总量(键));
		// Removing by id returns the removed storage, and a lookup afterwards gives null.
		assertSame(丙, 存储.移除存储(标识));
		assertNull(存储.获取存储(标识));
		// The other two are removed as well, so the shared space is left with only its built-in
		// storage.
		存储.移除存储(甲.ID());
		存储.移除存储(乙.ID());
	}

	@Test
	void 新键类型() {
		u793au4f8bu952e 键 = new u793au4f8bu952e("gem");
		// The storage page is the one found for the example key class.
		assertSame(空间().存储(存储页), 空间().检索存储(u793au4f8bu952e.class));
		// A key made from a group equals the key of the same name, whatever the group's count.
		assertEquals(键, u68c0u7d22u952e.创建(new u793au4f8bu7ec4("gem", 3)));
		assertEquals(4, 空间().存入(键, 4));
		// The tick carries the new key type to the client copy as well.
		主机.tick();
		assertEquals(4, 客户端空间().精确总量(键));
	}

	@Test
	void 空物品组成组() {
		// A group made from an empty stack is the caller's own: raising its count leaves later empty groups empty.
		u7269u54c1u952eu7ec4.创建(ItemStack.f_41583_).增加(3);
		assertTrue(u7269u54c1u952eu7ec4.创建(ItemStack.f_41583_).空());
		// The shared empty group stays empty too.
		assertTrue(u7269u54c1u952eu7ec4.空.空());
	}

	@Test
	void 存储事件各取消一次() {
		u793au4f8bu5b58u50a8 存储 = 空间().存储(存储页);
		u793au4f8bu952e 键 = new u793au4f8bu952e("opal");
		// Cancels the next before-store, before-take and before-set event.
		取消.addAll(List.of(u952eu578bu5b58u5165.u524d.class, u952eu578bu53d6u51fa.u524d.class, u952eu578bu8bbeu7f6e.u524d.class));
		// The first store is cancelled and stores 0; the second goes through and raises the add
		// event.
		assertEquals(0, 存储.存入(键, 3));
		assertEquals(3, 存储.存入(键, 3));
		assertTrue(收到(u952eu578bu53d8u5316.u6dfbu52a0.class));
		// The cancelled take removes nothing, and the cancelled set returns false and leaves 3.
		assertEquals(0, 存储.取出(键, 1));
		assertFalse(存储.设置(键, 9));
		assertEquals(3, 存储.精确总量(键));
		// Setting to 0 is no longer cancelled and removes the key, which raises the removal event.
		assertTrue(存储.设置(键, 0));
		assertTrue(收到(u952eu578bu53d8u5316.u79fbu9664.class));
		assertTrue(取消.isEmpty());
	}

	@Test
	void 其他事件() {
		// Cancels the next panel use, item pickup and tag repair event.
		取消.addAll(List.of(u4f7fu7528u9762u677f.class, u62feu53d6u7269u54c1.class, u4feeu590du6807u7b7e.class));
		ItemStack 面板 = new ItemStack(u9762u677fu7269u54c1.存储面板);
		UseOnContext 信息 = new UseOnContext(主机.player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, BlockPos.f_121853_, false));
		// With panel use cancelled, the use-on call still returns SUCCESS.
		assertEquals(InteractionResult.SUCCESS, u9762u677fu7269u54c1.存储面板.onItemUseFirst(面板, 信息));
		u7269u54c1u952e 书 = u7269u54c1u952e.创建(Items.f_42517_);
		// Picking up 2 is cancelled, so none of them reach the space.
		空间().物品().拾取(new ItemStack(Items.f_42517_, 2), 主机.player, true, false);
		assertEquals(0, 空间().精确总量(书));
		ItemStack 带标签 = new ItemStack(Items.f_42517_);
		带标签.m_41784_().m_128405_("example", 1);
		带标签.m_41784_().m_128405_("keep", 1);
		// The key made from the stack drops the example entry and keeps keep.
		CompoundTag 标签 = u7269u54c1u952e.创建(带标签).标签();
		assertFalse(标签.m_128441_("example"));
		assertTrue(标签.m_128441_("keep"));
		// Storing experience raises an experience change event.
		空间().经验().存入(10);
		assertTrue(收到(u7ecfu9a8cu53d8u5316.class));
		收到.clear();
		// Switching the host to the space named example creates that space and sets it, and
		// switching back by the player's own id restores the host's space.
		主机.run("storage set example");
		assertTrue(收到(u7a7au95f4u521bu5efa.class) && 收到(u8bbeu7f6eu7a7au95f4.class));
		主机.run("storage set " + 主机.player.m_20149_());
		assertTrue(取消.isEmpty());
	}

	@Test
	void 创造栏添加() {
		// The panel tab's display list includes the item the example mod adds.
		assertTrue(面板物品().stream().anyMatch(物品组 -> 物品组.m_41720_() == Items.f_42750_));
	}

	@Test
	void 共用频道的数据包() {
		// A packet on the shared channel sets the data value on the server once the flush delivers
		// it.
		数据包.创建并发送(11);
		主机.flush();
		assertEquals(11, 空间().数据(数据).值);
	}

	@Test
	void 配方编码器与记录器() {
		ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("example", "book");
		JsonObject 数据 = JsonParser.parseString("{\"input\": \"minecraft:book\", \"count\": 2}").getAsJsonObject();
		// The serializer registered under 标识 is looked up and given the JSON to build the recipe.
		Recipe<?> 配方 = BuiltInRegistries.RECIPE_SERIALIZER.m_6612_(标识).orElseThrow().m_6729_(ID, 数据);
		主机.server.m_129894_().add(配方);
		// The recipe is added on the server and synced, after which the client finds the same
		// recipe by its id.
		DataPacks.syncClient(主机.server, 主机.localPlayer.f_108617_.m_105141_());
		assertEquals(配方, 主机.localPlayer.f_108617_.m_105141_().m_44043_(ID).orElseThrow());
		// A 1 by 1 grid holding the input item yields a single record, the example recipe; a grid
		// holding another item yields none.
		List<? extends u914du65b9u8bb0u5f55> 记录表 = 记录器.配方获取.调用(u914du65b9u5bb9u5668.创建(1, 1, List.of(u7269u54c1u952e.创建(Items.f_42517_))), 空间().世界());
		assertEquals(1, 记录表.size());
		assertEquals(ID, 记录表.get(0).命名空间());
		assertTrue(记录器.配方获取.调用(u914du65b9u5bb9u5668.创建(1, 1, List.of(u7269u54c1u952e.创建(Items.f_42009_))), 空间().世界()).isEmpty());
	}

	@Test
	void 虚拟层级() {
		u865au62dfu5c42u7ea7 服务端 = u865au62dfu5c42u7ea7.服务端();
		// On the server, the space's world and the player's level are the same server virtual
		// level, which shares the server's recipe manager.
		assertSame(服务端, 空间().世界());
		assertSame(服务端, 空间().玩家().m_9236_());
		assertSame(主机.server.m_129894_(), 服务端.m_7465_());
		// The client copy uses the separate client level and reports itself as the client.
		assertSame(u865au62dfu5c42u7ea7.客户端(), 客户端空间().世界());
		assertTrue(客户端空间().客户端() && !空间().客户端());
		assertNotNull(u865au62dfu5c42u7ea7.游戏规则());
	}

	private static List<ItemStack> 面板物品() { return u9762u677fu7269u54c1.便捷物品.getDisplayItems(); }
}
