package garmetec.convenient_storage.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u754cu9762.u987au5e8fu754cu9762;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu7269u54c1;
import garmetec.convenient_storage.u6d4bu8bd5u4e16u754c;

import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.ShapelessRecipe;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.LogicalSidedProvider;
import net.minecraftforge.event.TagsUpdatedEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.loading.Launcher;

import org.junit.jupiter.api.Test;

/** Joins between classes that were written under one name and read under another, or registered nowhere. */
class u8fdeu63a5u6d4bu8bd5 extends u6d4bu8bd5u4e16u754c {
	/** Saves and stops the world, then starts it again from the same folder. */
	private static void 重开() throws Exception {
		主机.close();
		主机 = Launcher.open(目录.resolve("world"));
	}

	private static u9762u677fu7a7au95f4 空间() { return u5e38u91cf.获取空间(主机.player); }

	/** Three crafting recipes from one book (to chest, crafting table, furnace), as a data pack would add them. */
	private static void 添加配方(RecipeManager 管理器) {
		List<Recipe<?>> 配方表 = new ArrayList<>(管理器.m_44051_());
		String[] 结果 = {"chest", "crafting_table", "furnace"};
		for (String 名 : 结果) 配方表.add(ShapelessRecipe.SERIALIZER.m_6729_(ResourceLocation.fromNamespaceAndPath("test", 名), JsonParser.parseString(
				"{\"ingredients\": [{\"item\": \"minecraft:book\"}], \"result\": {\"item\": \"minecraft:" + 名 + "\"}}").getAsJsonObject()));
		管理器.m_44024_(配方表);
	}

	/** The crafting page's chosen recipe (the third of three) is the one chosen after a restart. */
	@Test
	void 合成选择() throws Exception {
		MinecraftForge.EVENT_BUS.addListener((TagsUpdatedEvent 事件) -> {
			if (事件.getUpdateCause() == TagsUpdatedEvent.UpdateCause.SERVER_DATA_LOAD) 添加配方(((MinecraftServer) LogicalSidedProvider.WORKQUEUE.get(LogicalSide.SERVER)).m_129894_());
		});
		添加配方(主机.server.m_129894_());
		var 合成 = 空间().功能(u6ce8u518c.合成);
		合成.m_6836_(0, new ItemStack(Items.f_42517_));
		合成.栏位变化(0);
		合成.切换配方(0);
		合成.切换配方(0);
		重开();
		合成 = 空间().功能(u6ce8u518c.合成);
		assertEquals(2, 合成.获取());
		assertEquals(Items.f_41962_, 合成.获取输出(0).m_41720_());
	}

	/** The smithing page's inputs (tablet and material) are still there after a restart. */
	@Test
	void 升级输入() throws Exception {
		var 升级 = 空间().功能(u6ce8u518c.升级);
		升级.m_6836_(1, new ItemStack(u9762u677fu7269u54c1.存储面板));
		升级.m_6836_(2, new ItemStack(Items.f_41960_));
		升级.栏位变化(2);
		重开();
		升级 = 空间().功能(u6ce8u518c.升级);
		assertEquals(ItemStack.f_41583_.m_41720_(), 升级.m_8020_(0).m_41720_());
		assertEquals(u9762u677fu7269u54c1.存储面板, 升级.m_8020_(1).m_41720_());
		assertEquals(Items.f_41960_, 升级.m_8020_(2).m_41720_());
	}

	/** The item list's sort mode (mode 2, descending) is read back from the client's local file at the next login. */
	@Test
	void 排序方式() throws Exception {
		var 界面 = (u987au5e8fu754cu9762<?, ?>) u5ba2u6237u7aef.存储界面表[u6ce8u518c.物品.ID()];
		界面.整理(false, 2);
		重开();
		Field 整理方式 = u987au5e8fu754cu9762.class.getDeclaredField("整理方式");
		整理方式.setAccessible(true);
		assertEquals(2 << 1, 整理方式.getInt(界面));
	}

	/** Energy put into the energy page reaches the client as the change since the last sync. */
	@Test
	void 能量变化() {
		空间().功能(u6ce8u518c.能量).存入(500);
		主机.tick();
		var 客户端能量 = u5e38u91cf.获取空间(主机.localPlayer).功能(u6ce8u518c.能量);
		assertEquals(500, 客户端能量.能量变化);
		assertEquals(500, 客户端能量.能量().intValue());
	}

	/** The client's cached space data is dropped when the player logs out. */
	@Test
	void 退出清除() throws Exception {
		assertNotNull(u6ce8u518c.能量存储.调用());
		主机.close();
		try { assertNull(u6ce8u518c.能量存储.调用()); }
		finally { 主机 = Launcher.open(目录.resolve("world")); }
	}

	/** An item whose use marks its stack, so the stack no longer matches the key it was taken by. */
	private static final Item 标记物品 = Registry.m_122965_(BuiltInRegistries.f_257033_, ResourceLocation.fromNamespaceAndPath("test", "marked"), new Item(new Item.Properties()) {
		@Override public InteractionResultHolder<ItemStack> m_7203_(Level 世界, Player 玩家, InteractionHand 手) {
			玩家.m_21120_(手).m_41784_().m_128379_("used", true);
			return InteractionResultHolder.m_19090_(玩家.m_21120_(手));
		}
	});

	/** 玩家交互: using the tablet uses the chosen stored item; when its use changes the stack, the new choice reaches the player's client. */
	@Test
	void 选取同步() {
		var 配置 = u5e38u91cf.获取配置(主机.player);
		配置.空间().存入(u7269u54c1u952e.创建(标记物品), 1);
		配置.设置选取(u6ce8u518c.物品工具, u7269u54c1u952e.创建(标记物品));
		ItemStack 面板 = new ItemStack(u9762u677fu7269u54c1.存储面板);
		主机.player.m_21008_(InteractionHand.MAIN_HAND, 面板);
		主机.tick();
		主机.player.f_8941_.m_6261_(主机.player, 主机.player.m_9236_(), 面板, InteractionHand.MAIN_HAND);
		主机.flush();
		ItemStack 用过 = new ItemStack(标记物品);
		用过.m_41784_().m_128379_("used", true);
		assertEquals(u7269u54c1u952e.创建(用过), 配置.获取选取(u6ce8u518c.物品工具));
		assertEquals(u7269u54c1u952e.创建(用过), u5e38u91cf.获取配置(主机.localPlayer).获取选取(u6ce8u518c.物品工具));
	}
}
