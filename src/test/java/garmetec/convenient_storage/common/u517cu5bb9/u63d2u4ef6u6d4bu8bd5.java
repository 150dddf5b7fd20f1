/*
 * Runs the JEI integration against the test world's client and server. The tests check three
 * things: a transfer fills the crafting page's grid from the player's space, an any_crafting
 * recipe built from JSON reaches the client and is laid out in JEI, and the smithing category
 * shows a tablet smithing recipe. Each test drives both sides through 主机 and calls flush and tick
 * so that packets and server work finish before the assertions.
 */
package garmetec.convenient_storage.common.u517cu5bb9;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.common.u5de5u5177.u4e07u80fdu914du65b9;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu7269u54c1;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.u6d4bu8bd5u4e16u754c;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.library.JeiRuntime;
import mezz.jei.library.RecipeLayout;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.Tag;
import net.minecraft.server.packs.DataPacks;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.SmithingRecipe;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.fluids.FluidStack;

import org.junit.jupiter.api.Test;

/** What JEI does through the plugin, on the launcher's world. */
class u63d2u4ef6u6d4bu8bd5 extends u6d4bu8bd5u4e16u754c {
	/**
	 * Reads the exact total held by the key of one item in the space.
	 */
	private static long 总量(u9762u677fu7a7au95f4 空间, Item 物品) { return 空间.精确总量(u7269u54c1u952e.创建(物品)); }

	/** JEI's "+" on the tablet recipe fills the crafting page's grid from storage. */
	@Test
	void 转移合成配方() {
		u9762u677fu7a7au95f4 空间 = u5e38u91cf.获取空间(主机.player);
		// 10 of f_42517_, 2 of f_42584_ and 2 of f_42009_ are exactly enough to fill the grid
		// expected further down.
		空间.存入(u7269u54c1u952e.创建(Items.f_42517_), 10);
		空间.存入(u7269u54c1u952e.创建(Items.f_42584_), 2);
		空间.存入(u7269u54c1u952e.创建(Items.f_42009_), 2);
		ItemStack 面板 = new ItemStack(u9762u677fu7269u54c1.存储面板);
		面板.m_41678_(主机.player.m_9236_(), 主机.player, 1);
		主机.player.m_21008_(InteractionHand.MAIN_HAND, 面板);
		// The client uses the held tablet, and the following tick lets the menu open, so the local
		// player's container is the panel menu cast below.
		主机.client.f_91072_.m_233721_(主机.player, InteractionHand.MAIN_HAND);
		主机.tick();
		var 菜单 = (u9762u677fu83dcu5355) 主机.localPlayer.f_36096_;
		var 配方 = (CraftingRecipe) 主机.client.f_91073_.m_7465_().m_44043_(u5e38u91cf.命名空间("storage_tablet")).orElseThrow();
		RecipeLayout 布局 = new RecipeLayout();
		for (Ingredient 原料 : 配方.m_7527_()) 布局.addSlot(RecipeIngredientRole.INPUT, 0, 0).addIngredients(原料);
		// With the last argument false, the transfer only checks; a null result means no error.
		// The second call performs the transfer.
		assertNull(JeiRuntime.transfer(菜单, 配方, 布局, 主机.localPlayer, false, false));
		assertNull(JeiRuntime.transfer(菜单, 配方, 布局, 主机.localPlayer, false, true));
		// The transfer's packet has to be flushed and processed in a tick before the server-side
		// grid is read.
		主机.flush();
		主机.tick();
		var 合成 = 空间.功能(u6ce8u518c.合成);
		// Seven f_42517_ and one each of f_42584_ and f_42009_, with one item per slot.
		Item[] 格 = {Items.f_42517_, Items.f_42584_, Items.f_42517_, Items.f_42517_, Items.f_42009_, Items.f_42517_, Items.f_42517_, Items.f_42517_, Items.f_42517_};
		for (int 索引 = 0; 索引 < 9; ++索引) {
			ItemStack 物品组 = 合成.m_8020_(索引);
			assertEquals(格[索引], 物品组.m_41720_(), "slot " + 索引);
			assertEquals(1, 物品组.m_41613_(), "slot " + 索引);
		}
		// Seven slots took f_42517_, so 10 - 7 = 3 remain; the other two items go from 2 to 1.
		assertEquals(3, 总量(空间, Items.f_42517_));
		assertEquals(1, 总量(空间, Items.f_42584_));
		assertEquals(1, 总量(空间, Items.f_42009_));
	}

	/** An any_crafting recipe from data reaches the client and JEI lays out its 3x3 inputs and output. */
	@Test
	void 万能配方栏目() {
		var 管理器 = 主机.server.m_129894_();
		List<Recipe<?>> 配方表 = new ArrayList<>(管理器.m_44051_());
		// The outer array holds rows, and {} leaves a cell empty. The asserts place row r, column
		// c at slot 3r + c: the book at row 0, column 1 is slot 1, and the water at row 1, column
		// 0 is slot 3.
		配方表.add(BuiltInRegistries.RECIPE_SERIALIZER.m_7745_(u4e07u80fdu914du65b9.ID).m_6729_(u5e38u91cf.命名空间("test_any"), JsonParser.parseString("""
				{"type": "convenient_storage:any_crafting", "time": 40, "ingredients": [[{}, {"id": "minecraft:book", "amount": 3}],
				 [{"type": "minecraft:fluid", "id": "minecraft:water", "amount": 1000, "consume": false}]], "result": {"id": "minecraft:chest", "amount": 2}}""").getAsJsonObject()));
		// Replaces the manager's recipes with the full list, so the existing recipes remain
		// alongside the new one.
		管理器.m_44024_(配方表);
		// The client's recipe manager has to receive the recipe before JEI reads it.
		DataPacks.syncClient(主机.server, 主机.client.f_91073_.m_7465_());
		JeiRuntime.start();
		List<Object> 显示 = JeiRuntime.recipes.get(u63d2u4ef6.类型);
		// Exactly one recipe shown for the plugin's type means only the recipe added from JSON is
		// listed.
		assertEquals(1, 显示.size());
		RecipeLayout 布局 = JeiRuntime.layout(显示.get(0));
		// The first nine slots form the 3x3 input grid, and every slot after them is an output.
		List<RecipeLayout.Slot> 输入 = 布局.slots.subList(0, 9), 输出 = 布局.slots.subList(9, 布局.slots.size());
		for (int 索引 : new int[] {0, 2, 4, 5, 6, 7, 8}) assertTrue(输入.get(索引).isEmpty(), "slot " + 索引);
		ItemStack 书 = 输入.get(1).getItemStacks().findFirst().orElseThrow();
		assertEquals(Items.f_42517_, 书.m_41720_());
		assertEquals(3, 书.m_41613_());
		// The book slot carries one tooltip line, while the water slot, whose JSON sets "consume"
		// to false, carries none.
		assertEquals(1, 输入.get(1).tooltip().size());
		FluidStack 水 = (FluidStack) 输入.get(3).getAllIngredients().findFirst().orElseThrow().getIngredient();
		assertEquals(Fluids.f_76193_, 水.getFluid());
		assertEquals(1000, 水.getAmount());
		assertEquals(0, 输入.get(3).tooltip().size());
		assertEquals(1, 输出.size());
		ItemStack 箱 = 输出.get(0).getItemStacks().findFirst().orElseThrow();
		assertEquals(Items.f_42009_, 箱.m_41720_());
		assertEquals(2, 箱.m_41613_());
		// The recipe's "time" of 40 appears on the first tooltip line of the output slot.
		assertEquals("Time: 40 ticks", 输出.get(0).tooltip().get(0).getString());
	}

	/** JEI's smithing category shows a smithing_tablet recipe on the tablet, with no template. */
	@Test
	void 锻造拓展() {
		var 配方 = (SmithingRecipe) 主机.client.f_91073_.m_7465_().m_44043_(u5e38u91cf.命名空间("crafting")).orElseThrow();
		List<RecipeLayout.Slot> 格 = JeiRuntime.smithing.layout(配方).slots;
		// Slot 0, the template, is empty; slot 1 holds the base tablet and slot 2 the addition.
		assertTrue(格.get(0).isEmpty());
		assertEquals(u9762u677fu7269u54c1.存储面板, 格.get(1).getItemStacks().findFirst().orElseThrow().m_41720_());
		assertEquals(Items.f_41960_, 格.get(2).getItemStacks().findFirst().orElseThrow().m_41720_());
		ItemStack 输出 = 格.get(3).getItemStacks().findFirst().orElseThrow();
		assertEquals(u9762u677fu7269u54c1.存储面板, 输出.m_41720_());
		// The output tablet's "utility" string list begins with minecraft:crafting.
		assertEquals("minecraft:crafting", 输出.m_41783_().m_128437_("utility", Tag.TAG_STRING).m_128778_(0));
	}
}
