/*
 * Base for data pages that keep a selection index over a 配方表 filled by a subclass's 刷新; only 配方选择
 * is written and read.
 */
package garmetec.convenient_storage.common.u9875u9762.u529fu80fd;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u6570u636eu529fu80fd;

import java.util.Collections;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;

@Deprecated
public abstract class u9009u62e9u529fu80fd<类型> extends u6570u636eu529fu80fd {
    public int 配方选择;
    protected List<? extends 类型> 配方表 = Collections.emptyList();

    protected u9009u62e9u529fu80fd(u9762u677fu7a7au95f4 空间) {
        super(空间);
    }

    public abstract void 刷新(boolean 刷新配方);

    public int 配方数量() {
        return 配方表.size();
    }

    public void 切换配方(int 选择) {
        // An empty list resets 配方选择 to 0; the emptiness test goes through 同步, whose result picks
        // the branch. Otherwise, an even 选择 steps forward and an odd one steps back by (选择>>>1)+1,
        // wrapped by 循环余数.
        配方选择 = 同步(配方数量() != 0) ?
                u5e38u91cf.循环余数(
                        (选择 & 0x00000001) == 0 ? 配方选择 - ~(选择 >>> 1) :
                                配方选择 + ~(选择 >>> 1), 配方数量()) : 0;
        刷新(false);
    }

    @Override
    public void 写入(FriendlyByteBuf 数据包) {
        数据包.m_130130_(配方选择);
    }

    @Override
    public void 读取(FriendlyByteBuf 数据包) {
        配方选择 = 数据包.m_130242_();
    }
}
