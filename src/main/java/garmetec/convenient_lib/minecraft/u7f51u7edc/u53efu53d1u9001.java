/*
 * Sending contract for a packet: to the server, to one player, or send-and-run, which throws
 * UnsupportedOperationException unless overridden.
 */
package garmetec.convenient_lib.minecraft.u7f51u7edc;

import net.minecraft.server.level.ServerPlayer;

public interface u53efu53d1u9001 {

	public void 发送至服务端();

	public void 发送至客户端(ServerPlayer 玩家);

	default void 发送并执行() {
		throw new UnsupportedOperationException();
	}
}
