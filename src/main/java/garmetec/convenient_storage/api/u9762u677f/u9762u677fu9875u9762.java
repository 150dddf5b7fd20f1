/*
 * Registrable panel pages, each holding two reader functions that turn either a network buffer or
 * a structured u6570u636e value, plus a u9762u677fu7a7au95f4, into a page object. Pages are made
 * only through the nested u6784u5efau5668. Its 构建存储 and 构建功能 choose the 存储注册 or 功能注册 registry and
 * build the tooltip from the namespace. They also add the page to the matching default list, but
 * only when 默认() was called first. A page read from a buffer is kept on its entry and returned by
 * 调用() until the client logs out, when 清除 clears it on every registered entry.
 */
package garmetec.convenient_storage.api.u9762u677f;

import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u6570u636e;
import garmetec.convenient_lib.java.u8bedu53e5.u4e8cu5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u96f6u5143u51fdu6570;
import garmetec.convenient_lib.minecraft.u6ce8u518c.u53efu6ce8u518c;
import garmetec.convenient_lib.minecraft.u6ce8u518c.u6ce8u518cu8868;
import garmetec.convenient_lib.minecraft.u7f16u7801.u7ed3u6784.u6570u636eu64cdu4f5c;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u9762u677fu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;

import it.unimi.dsi.fastutil.objects.ReferenceArrayList;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 可注册的面板页面。
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public final class u9762u677fu9875u9762<类型> extends u53efu6ce8u518c implements u96f6u5143u51fdu6570<类型> {
    /**
     默认存储表<p>
     以默认方式构建的存储页面。
     */
    public static final List<u9762u677fu9875u9762<? extends u9762u677fu5b58u50a8>> 默认存储表= new ReferenceArrayList<>();
    /**
     默认功能表<p>
     以默认方式构建的功能页面。
     */
    public static final List<u9762u677fu9875u9762<? extends u9762u677fu529fu80fd>> 默认功能表= new ReferenceArrayList<>();
    /**
     存储注册表<p>
     所有存储页面的注册表。
     */
    public static final u6ce8u518cu8868<u9762u677fu9875u9762<? extends u9762u677fu5b58u50a8>> 存储注册= new u6ce8u518cu8868<>("storage");
    /**
     功能注册表<p>
     所有功能页面的注册表。
     */
    public static final u6ce8u518cu8868<u9762u677fu9875u9762<? extends u9762u677fu529fu80fd>> 功能注册= new u6ce8u518cu8868<>("utility");
    /**
     <code>存储</code>为<code>true</code>时为存储页面，否则为功能页面；
     <code>默认</code>为<code>true</code>时页面由构建器加入{@link #默认存储表}或{@link #默认功能表}。
     */
    public final boolean 存储,默认;
    /**
     页面的提示文本。
     */
    public final Component 提示框;
    /**
     页面图标。
     */
    public final Supplier<ItemStack> 图标;
    /**
     从数据包读取页面，结果保存于{@link #页面}。
     */
    private final u4e8cu5143u51fdu6570<? super FriendlyByteBuf,? super u9762u677fu7a7au95f4,类型> 序列读取;
    /**
     从结构数据读取页面。
     */
    private final u4e8cu5143u51fdu6570<? super u6570u636e,? super u9762u677fu7a7au95f4,类型> 结构读取;
    /**
     从数据包构建时赋值，登出时置空。
     */
    private 类型 页面;

    private u9762u677fu9875u9762(boolean 存储,boolean 默认,Component 提示框,Supplier<ItemStack> 图标,ResourceLocation 命名空间,
                              u4e8cu5143u51fdu6570<? super FriendlyByteBuf,? super u9762u677fu7a7au95f4,类型> 序列读取,
                              u4e8cu5143u51fdu6570<? super u6570u636e,? super u9762u677fu7a7au95f4,类型> 结构读取,u6ce8u518cu8868<? extends u9762u677fu9875u9762<?>> 注册) {
        super(命名空间,注册);
        this.存储=存储;
        this.默认=默认;
        this.结构读取=结构读取;
        this.序列读取=序列读取;
        this.提示框=提示框;
        this.图标=图标;
    }

    /**
     * Stores the result in 页面 before returning it, so a later 调用() on this entry returns the page
     * last read from a buffer; reading again replaces it.
     */
    public 类型 构建(FriendlyByteBuf 数据,u9762u677fu7a7au95f4 空间) {
        return 页面=序列读取.调用(数据,空间);
    }

    /**
     * Removes the entry keyed by this page's 名称() from 数据 and reads only that value; unlike the
     * buffer variant the result is not kept in 页面, so 调用() is unaffected.
     */
    public 类型 构建(u6570u636e 数据,u9762u677fu7a7au95f4 空间) {
        return 结构读取.调用(数据.移除(名称()),空间);
    }

    /**
     * Returns null before any buffer read and again after 清除 runs on logout.
     */
    @Override
    public 类型 调用() {
        return 页面;
    }

    /**
     * Runs on the client bus for the logout event and walks both registries, so no page read
     * during one connection is still returned by 调用() in the next.
     */
    @SubscribeEvent
    public static void 清除(ClientPlayerNetworkEvent.LoggingOut 事件) {
        for(u9762u677fu9875u9762<? extends u9762u677fu5b58u50a8> 存储: 存储注册) 存储.页面=null;
        for(u9762u677fu9875u9762<? extends u9762u677fu529fu80fd> 功能: 功能注册) 功能.页面=null;
    }

    /**
     * Counts come straight from the registries, so they include pages that never entered a default
     * list.
     */
    public static int 存储数() {
        return 存储注册.长度();
    }

    public static int 功能数() {
        return 功能注册.长度();
    }

    /**
     * Collects the namespace, icon and readers for one page. With the two-argument constructor
     * both readers stay null until one of the 读取 methods is called, and 构建 passes them on as they
     * are.
     */
    public static class u6784u5efau5668<类型> {
        private final ResourceLocation 命名空间;
        private final Supplier<ItemStack> 图标;
        private boolean 默认;
        private u4e8cu5143u51fdu6570<? super FriendlyByteBuf,? super u9762u677fu7a7au95f4,类型> 序列读取;
        private u4e8cu5143u51fdu6570<? super u6570u636e,? super u9762u677fu7a7au95f4,类型> 结构读取;
        private u4e8cu5143u51fdu6570<? super Tag,? super u9762u677fu7a7au95f4,类型> 标签读取;
        private u4e8cu5143u51fdu6570<? super FriendlyByteBuf,? super u9762u677fu7a7au95f4,类型> 数据包读取;

        public u6784u5efau5668(ResourceLocation 命名空间,Supplier<ItemStack> 图标) {
            this.命名空间=命名空间;
            this.图标=图标;
        }

        public u6784u5efau5668(ResourceLocation 命名空间,Supplier<ItemStack> 图标,
                            u4e8cu5143u51fdu6570<? super FriendlyByteBuf,? super u9762u677fu7a7au95f4,类型> 序列读取,u4e8cu5143u51fdu6570<? super u6570u636e,? super u9762u677fu7a7au95f4,类型> 结构读取) {
            this.命名空间=命名空间;
            this.图标=图标;
            this.序列读取=序列读取;
            this.结构读取=结构读取;
        }

        /**
         以同一读取器读取标签和数据包。
         */
        public u6784u5efau5668<类型> 读取(u4e8cu5143u51fdu6570<Object,? super u9762u677fu7a7au95f4,类型> 读取) {
            // The reader's first parameter is Object, so the same function fits both the Tag slot
            // and the FriendlyByteBuf slot of the two-argument overload.
            return 读取(读取,读取);
        }

        /**
         指定标签读取器和数据包读取器，结构数据先转换为标签再读取。
         */
        public u6784u5efau5668<类型> 读取(u4e8cu5143u51fdu6570<? super Tag,? super u9762u677fu7a7au95f4,类型> 标签读取,u4e8cu5143u51fdu6570<? super FriendlyByteBuf,? super u9762u677fu7a7au95f4,类型> 数据包读取) {
            this.标签读取=标签读取;
            this.数据包读取=数据包读取;
            序列读取=数据包读取;
            // Structured data is first converted into a Tag with DynamicOps convertTo from the
            // u6570u636eu64cdu4f5c instance into NbtOps.f_128958_, then handed to the tag reader;
            // this overwrites any readers given to the four-argument constructor.
            结构读取=(数据,空间)->标签读取.调用(u6570u636eu64cdu4f5c.实例.convertTo(NbtOps.f_128958_,数据),空间);
            return this;
        }

        /**
         * Must be called before 构建存储 or 构建功能, because they read the flag at build time to decide
         * whether the page joins a default list.
         */
        public u6784u5efau5668<类型> 默认() {
            默认=true;
            return this;
        }

        /**
         * Building alone does not touch the default lists; only 构建存储 and 构建功能 add to them.
         */
        public u9762u677fu9875u9762<类型> 构建(boolean 存储,Component 提示框,u6ce8u518cu8868<? extends u9762u677fu9875u9762<?>> 注册) {
            return new u9762u677fu9875u9762<>(存储,默认,提示框,图标,命名空间,序列读取,结构读取,注册);
        }

        public u9762u677fu9875u9762<类型> 构建存储() {
            u9762u677fu9875u9762<类型> 页面=构建(true,Component.m_237115_(命名空间.m_214296_("storage")),u9762u677fu9875u9762.存储注册);
            // The raw cast is needed because 类型 is not declared to extend u9762u677fu5b58u50a8, so
            // the list's element type cannot be checked here.
            if(默认) 默认存储表.add((u9762u677fu9875u9762) 页面);
            return 页面;
        }

        public u9762u677fu9875u9762<类型> 构建功能() {
            // Mirrors 构建存储 with 存储 false, the "utility" key, 功能注册 and 默认功能表.
            u9762u677fu9875u9762<类型> 页面=构建(false,Component.m_237115_(命名空间.m_214296_("utility")),u9762u677fu9875u9762.功能注册);
            if(默认) 默认功能表.add((u9762u677fu9875u9762) 页面);
            return 页面;
        }
    }
}
