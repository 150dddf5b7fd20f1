package garmetec.convenient_storage.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u5408u6210u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u70e7u70bcu529fu80fd;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.ShapelessRecipe;
import net.minecraft.world.item.crafting.StonecutterRecipe;

import org.junit.jupiter.api.Test;

/** 功能页测试: the utility pages U1 to U5 worked through the panel screen. */
class u529fu80fdu9875u6d4bu8bd5 extends u529fu80fdu9875u57fau7840 {
	static ShapelessRecipe 无序(String 名称, ItemStack 产物) {
		return new ShapelessRecipe(ResourceLocation.fromNamespaceAndPath("h19", 名称), NonNullList.m_122783_(Ingredient.f_43901_, Ingredient.m_43929_(Items.f_42448_), Ingredient.m_43929_(Items.f_42517_)), 产物);
	}

	/** U1: two recipes match the grid, the recipe button cycles them; Ctrl-click on the output crafts all from item and fluid storage and stores the emptied buckets. */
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
		屏幕().m_7933_(261, 0, 0);
		屏幕().m_5534_('9', 0);
		主机.flush();
		assertEquals(9, 空间().合成上限());
		按住(341, () -> 点(栏位(9), 0));
		// limit 9 / 2 per craft = 4: 3 crafts paid from storage (lava runs out), the 4th from the grid, whose bucket is stored
		assertEquals(8, 主机.player.m_150109_().m_8020_(0).m_41613_());
		assertEquals(6, 空间().安全总量(书));
		assertEquals(0, 空间().安全总量(熔岩));
		assertEquals(1, 空间().安全总量(u7269u54c1u952e.创建(Items.f_42446_)));
		assertEquals(ItemStack.f_41583_, 空间().<u5408u6210u529fu80fd>功能(u6ce8u518c.合成).m_8020_(0));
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

	/** U5: the second cutting button picks the second result; Shift-click on the output cuts the slot's item and more pulled from storage. */
	@Test
	void 切制() {
		for (Item 产物 : new Item[] {Items.f_42584_, Items.f_42009_}) 配方(new StonecutterRecipe(ResourceLocation.fromNamespaceAndPath("h19", "cut_" + 产物), Ingredient.m_43929_(Items.f_42517_), new ItemStack(产物)));
		打开("切制", u6ce8u518c.切制);
		空间().存入(u7269u54c1u952e.创建(Items.f_42517_), 5);
		放(0, new ItemStack(Items.f_42517_));
		按(82, 21, 0);
		assertEquals(Items.f_42009_, 栏位(1).m_7993_().m_41720_());
		按住(340, () -> 点(栏位(1), 0));
		assertEquals(new ItemStack(Items.f_42009_, 6).toString(), 主机.player.m_150109_().m_8020_(0).toString());
		assertEquals(0, 空间().安全总量(u7269u54c1u952e.创建(Items.f_42517_)));
		assertTrue(栏位(0).m_7993_().m_41619_());
	}

	/** U2: the book smelts by data recipes/smelt.json; heat 100 (data heat_sources) at smeltingDuration 50 smelts 2 a tick; the book is tagged forge:ores (x3); refill takes more from storage; results and XP are stored. */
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
}
