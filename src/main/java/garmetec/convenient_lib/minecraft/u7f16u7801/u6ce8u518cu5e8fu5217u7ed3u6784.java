/*
 * Encodes entries of a Minecraft Registry. On a FriendlyByteBuf it hands the registry and the
 * value to the buffer's own methods; in 数据 form it uses the entry's key as a string. Because the
 * class implements u5e8fu5217u7ed3u6784 directly, the interface's 序列() and 结构() return this
 * object, so list, default and other combined forms are built on these methods.
 */
package garmetec.convenient_lib.minecraft.u7f16u7801;

import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u5b57u7b26u6570u636e;
import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u6570u636e;
import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u7a7au6570u636e;

import net.minecraft.core.DefaultedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public class u6ce8u518cu5e8fu5217u7ed3u6784<类型> implements u5e8fu5217u7ed3u6784<类型> {
    private final Registry<类型> 注册;
    private final ResourceLocation 默认键;

    /**
     * With a plain Registry 默认键 stays null. equals never matches null, so every instance is
     * written as a key string.
     */
    public u6ce8u518cu5e8fu5217u7ed3u6784(Registry<类型> 注册) {
        this.注册 = 注册;
        this.默认键 = null;
    }

    /**
     * For a DefaultedRegistry the default key is read once here, and 写入 compares each written key
     * against it.
     */
    public u6ce8u518cu5e8fu5217u7ed3u6784(DefaultedRegistry<类型> 注册) {
        this.注册 = 注册;
        this.默认键 = 注册.m_122315_();
    }

    @Override
    public 类型 读取(FriendlyByteBuf 数据) {
        return 数据.m_236816_(注册);
    }

    @Override
    public void 写入(类型 实例, FriendlyByteBuf 数据) {
        数据.m_236818_(注册, 实例);
    }

    @Override
    public 类型 读取(u6570u636e 数据) {
        // Parses the string held by 数据 as a ResourceLocation and passes that to 注册.
        return 注册.m_7745_(ResourceLocation.parse(数据.字符串()));
    }

    @Override
    public u6570u636e 写入(类型 实例, u6570u636e 数据) {
        // The 数据 argument is not used; the result depends only on the instance's key.
        ResourceLocation 命名空间 = 注册.m_7981_(实例);
        // 注册表的默认键写为空数据，其余写为键的字符串
        return 命名空间.equals(默认键) ? u7a7au6570u636e.实例 : new u5b57u7b26u6570u636e(命名空间.toString());
    }

    @Override
    public String toString() {
        return "注册结构: " + 注册;
    }
}
