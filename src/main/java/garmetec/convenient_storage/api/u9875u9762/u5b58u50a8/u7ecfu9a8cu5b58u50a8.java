package garmetec.convenient_storage.api.u9875u9762.u5b58u50a8;

import garmetec.convenient_storage.api.u5e38u91cf;

import net.minecraft.world.entity.player.Player;

/**
 经验存储。
 */
public interface u7ecfu9a8cu5b58u50a8 extends u9762u677fu5b58u50a8 {
    void 存入(int 点数);

    /**
     * Moves 等级 levels from the player into storage.
     */
    void 存入(int 等级, Player 玩家);

    void 取出(int 点数);

    void 取出(int 等级, Player 玩家);

    boolean 取出等级(int 等级);

    boolean 设置(long 经验值);

    long 经验值();

    int 经验等级();

    int 经验点数();

    int 经验需求();

    /**
     * The fraction counts as one more point with its own probability.
     */
    default void 存入(float 点数) {
        存入(u5e38u91cf.概率舍入(点数));
    }
}
