/*
 * Deprecated feature that writes its state into a fresh unpooled buffer through 写入 and sends it
 * tagged with the page ID. Its own 同步 flag hides the base class flag. Here 同步() only sets that
 * flag, and the no-argument 刻(), which the base runs on ticks with 前 true, sends the packet and
 * then clears the flag.
 */
package garmetec.convenient_storage.api.u9875u9762.u529fu80fd;

import garmetec.convenient_lib.minecraft.u7f51u7edc.u6570u636eu5305u7c7bu578b;
import garmetec.convenient_storage.api.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;

@Deprecated
public abstract class u6570u636eu529fu80fd extends u57fau7840u529fu80fd {
    /**
     标记需要同步，在{@link #刻()}中处理。
     */
    private boolean 同步;

    protected u6570u636eu529fu80fd(u9762u677fu7a7au95f4 空间) {
        super(空间);
    }

    /**
     写入{@link #同步数据包()}的数据。
     */
    public abstract void 写入(FriendlyByteBuf 数据包);

    public abstract void 读取(FriendlyByteBuf 数据包);

    @Override
    public final u6570u636eu5305u7c7bu578b.u4e8c<Integer,FriendlyByteBuf>.u6570u636eu5305 同步数据包() {
        FriendlyByteBuf 数据包=new FriendlyByteBuf(Unpooled.buffer());
        写入(数据包);
        return u6570u636eu5305u6ce8u518c.同步数据.创建(页面().ID(),数据包);
    }

    @Override
    public void 同步() {
        同步=true;
    }

    /**
     条件成立时标记同步，返回条件本身。
     */
    public final boolean 同步(boolean 条件) {
        // OR keeps an earlier mark: 同步(false) after 同步(true) still leaves a send pending.
        同步|=条件;
        return 条件;
    }

    @Override
    public void 刻() {
        if(同步) {
            空间().同步数据(this,同步数据包());
            同步=false;
        }
    }
}
