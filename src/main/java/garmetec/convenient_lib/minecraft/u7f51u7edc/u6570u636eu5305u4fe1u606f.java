/*
 * Gives a packet handler the player involved, and a way to run work on that player's logical side.
 */
package garmetec.convenient_lib.minecraft.u7f51u7edc;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.util.LogicalSidedProvider;
import net.minecraftforge.fml.LogicalSide;

@FunctionalInterface
public interface u6570u636eu5305u4fe1u606f {

	public Player 玩家();

	default void 请求执行(Runnable 执行) {
		// A true f_46443_ on the player's level selects the CLIENT work queue; false selects the
		// SERVER one.
		LogicalSidedProvider.WORKQUEUE.get(玩家().m_9236_().f_46443_ ? LogicalSide.CLIENT : LogicalSide.SERVER).execute(执行);
	}

	@OnlyIn(Dist.CLIENT)
	public static u6570u636eu5305u4fe1u606f 客户端信息() {
		// The lambda reads f_91074_ each time 玩家 is called, not when 客户端信息 is called.
		return () -> Minecraft.m_91087_().f_91074_;
	}
}
