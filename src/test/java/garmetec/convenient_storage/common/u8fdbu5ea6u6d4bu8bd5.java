package garmetec.convenient_storage.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;

import garmetec.convenient_storage.common.u9762u677f.u9762u677fu7269u54c1;

import java.util.List;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** 进度测试: the mod's five advancement triggers, each fired by its action in play. */
class u8fdbu5ea6u6d4bu8bd5 extends u529fu80fdu9875u57fau7840 {
	static final String 山羊 = "{\"entity\":{\"type\":\"minecraft:goat\"}}";

	/** a criterion read by the trigger from advancement JSON, as the game's advancement loader reads it */
	static <T extends AbstractCriterionTriggerInstance> T 准则(SimpleCriterionTrigger<T> 触发器, String json) {
		return 触发器.m_5868_(JsonParser.parseString(json).getAsJsonObject(), new DeserializationContext(ResourceLocation.fromNamespaceAndPath("advancement_test", "test")));
	}

	@Test
	void 五个触发器() {
		var 搜箱 = 准则(u6ce8u518c.自动搜箱, "{}");
		var 挤奶 = 准则(u6ce8u518c.面板挤奶, 山羊);
		var 捕捉 = 准则(u6ce8u518c.捕捉实体, 山羊);
		var 回炉 = 准则(u6ce8u518c.实体回炉, 山羊);
		var 烧炼 = 准则(u6ce8u518c.烧炼速度, "{\"range\":{\"min\":100}}");
		ServerPlayer 玩家 = 主机.player;
		Level 世界 = 玩家.m_9236_();
		// smelting_speed: a heat source put on the smelting page (heat 100)
		打开("进度", u6ce8u518c.烧炼);
		assertEquals(List.of(), u6ce8u518c.烧炼速度.met(玩家));
		放(8, new ItemStack(Items.f_42593_));
		assertTrue(u6ce8u518c.烧炼速度.met(玩家).contains(烧炼));
		// scavenge: a loot chest emptied with the tablet (the creative tab's tablet with every page)
		玩家.m_21008_(InteractionHand.MAIN_HAND, u9762u677fu7269u54c1.便捷物品.getDisplayItems().get(1).m_41777_());
		BlockPos 位置 = new BlockPos(20, 64, 0);
		BlockState 石头 = new Block("advancement_test:stone", true).m_49966_();
		世界.m_46597_(位置, 石头);
		var 箱子 = new RandomizableContainerBlockEntity(位置, 石头, 27);
		箱子.f_59605_ = ResourceLocation.withDefaultNamespace("chests/simple_dungeon");
		世界.setBlockEntity(箱子);
		主机.tick();
		玩家.f_8941_.m_7179_(玩家, 世界, 玩家.m_21120_(InteractionHand.MAIN_HAND), InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(20.5, 65, 0.5), Direction.UP, 位置, false));
		assertEquals(List.of(搜箱), u6ce8u518c.自动搜箱.met(玩家));
		// milk, then capture: the tablet used twice on an adult goat
		Goat 羊 = EntityType.f_147035_.m_20615_(世界);
		世界.m_7967_(羊);
		主机.tick();
		玩家.m_36157_(羊, InteractionHand.MAIN_HAND);
		assertEquals(List.of(挤奶), u6ce8u518c.面板挤奶.met(玩家));
		assertEquals(List.of(), u6ce8u518c.捕捉实体.met(玩家));
		主机.tick();
		玩家.m_36157_(羊, InteractionHand.MAIN_HAND);
		assertEquals(List.of(捕捉), u6ce8u518c.捕捉实体.met(玩家));
		// get_spawn_egg: Shift-click on the goat on the entity page (the next tab page's first storage tab)
		主机.tick();
		点(屏幕().getGuiLeft() + 17, 屏幕().getGuiTop() + 6, 0);
		点(屏幕().getGuiLeft() + 5, 屏幕().getGuiTop() + 22, 0);
		按住(GLFW.GLFW_KEY_LEFT_SHIFT, () -> 点(屏幕().getGuiLeft() + 42, 屏幕().getGuiTop() + 26, 0));
		assertEquals(List.of(回炉), u6ce8u518c.实体回炉.met(玩家));
		玩家.m_6915_();
		主机.flush();
	}
}
