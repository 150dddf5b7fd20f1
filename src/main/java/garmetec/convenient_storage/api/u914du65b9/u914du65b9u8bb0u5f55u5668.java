/*
 * Describes one registered kind of recipe record: its grid width and height, which menus may use
 * it, how it finds the matching recipes for a grid in a world, and how records are read back from
 * NBT or network buffers. Instances come only from the nested builder, whose 构建 passes itself to
 * the private constructor; that constructor hands the 命名空间 and the shared 注册表 to the super
 * constructor. The builder starts with an empty recipe lookup, a condition open to every menu and
 * an empty icon. Each call to 类型, 类型表 or 页面 replaces the lookup or condition set before it.
 */
package garmetec.convenient_storage.api.u914du65b9;

import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u6761u4ef6;
import garmetec.convenient_lib.java.u8bedu53e5.u4e8cu5143u51fdu6570;
import garmetec.convenient_lib.minecraft.u6ce8u518c.u53efu6ce8u518c;
import garmetec.convenient_lib.minecraft.u6ce8u518c.u6ce8u518cu8868;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

/**
 一类配方记录：网格尺寸、查找配方的方式和读取记录的方式。
 */
public class u914du65b9u8bb0u5f55u5668 extends u53efu6ce8u518c {
    /**
     * Shared by every recorder; 配方记录.读取 looks recorders up here by name for NBT and by integer ID
     * for packets.
     */
    public static final u6ce8u518cu8868<u914du65b9u8bb0u5f55u5668> 注册表 = new u6ce8u518cu8868<>("recorder");
    /**
     * 尺寸 is the cell count, width times height; for example, a 3 by 3 grid gives 9.
     */
    public final int 宽度, 高度, 尺寸;
    /**
     菜单可使用此记录器的条件。
     */
    public final u4e00u5143u6761u4ef6<? super u9762u677fu83dcu5355> 条件;
    /**
     以网格和世界查找配方记录。
     */
    public final u4e8cu5143u51fdu6570<u914du65b9u5bb9u5668, Level, List<? extends u914du65b9u8bb0u5f55>> 配方获取;
    public final Supplier<ItemStack> 图标;
    public final Component 提示框;
    /**
     * The two readers are private and can only be reached through the 读取 overloads below.
     */
    private final u4e00u5143u51fdu6570<CompoundTag, ? extends u914du65b9u8bb0u5f55> 标签读取;
    private final u4e00u5143u51fdu6570<FriendlyByteBuf, ? extends u914du65b9u8bb0u5f55> 数据包读取;

    private u914du65b9u8bb0u5f55u5668(u6784u5efau5668<?> 构建器) {
        // 命名空间 is still null here when neither 页面 nor 命名空间 was called on the builder.
        super(构建器.命名空间, 注册表);
        宽度 = 构建器.宽度;
        高度 = 构建器.高度;
        尺寸 = 宽度 * 高度;
        条件 = 构建器.条件;
        配方获取 = 构建器.配方获取;
        图标 = 构建器.图标;
        提示框 = 构建器.提示框;
        标签读取 = 构建器.标签读取;
        数据包读取 = 构建器.数据包读取;
    }

    public u914du65b9u8bb0u5f55 读取(CompoundTag 数据) {
        return 标签读取.调用(数据);
    }

    public u914du65b9u8bb0u5f55 读取(FriendlyByteBuf 数据) {
        return 数据包读取.调用(数据);
    }

    /**
     * Without 页面 the recorder is open to every menu and has no icon; the tooltip is the translation
     * key's text unless 图标 gives another.
     */
    public static class u6784u5efau5668<R extends u914du65b9u8bb0u5f55> {
        private final int 宽度, 高度;
        private final u4e00u5143u51fdu6570<CompoundTag, ? extends R> 标签读取;
        private final u4e00u5143u51fdu6570<FriendlyByteBuf, ? extends R> 数据包读取;
        /**
         * Until 类型 or 类型表 is called, no grid yields any record.
         */
        private u4e8cu5143u51fdu6570<u914du65b9u5bb9u5668, Level, List<? extends u914du65b9u8bb0u5f55>> 配方获取 = (容器, 世界) -> Collections.emptyList();
        private u4e00u5143u6761u4ef6<? super u9762u677fu83dcu5355> 条件 = 菜单 -> true;
        private ResourceLocation 命名空间;
        /**
         * Without 页面 or 图标, the icon is the empty stack.
         */
        private Supplier<ItemStack> 图标 = () -> ItemStack.f_41583_;
        private Component 提示框;

        public u6784u5efau5668(int 宽度, int 高度, String 翻译键, u4e00u5143u51fdu6570<CompoundTag, ? extends R> 标签读取, u4e00u5143u51fdu6570<FriendlyByteBuf, ? extends R> 数据包读取) {
            this.宽度 = 宽度;
            this.高度 = 高度;
            this.标签读取 = 标签读取;
            this.数据包读取 = 数据包读取;
            提示框 = Component.m_237115_(翻译键);
        }

        /**
         * Records every recipe of the type that matches the grid as 容器映射 turns it into.
         */
        public <T extends Recipe<?>, C extends Container> u6784u5efau5668<R> 类型(u4e00u5143u51fdu6570<u914du65b9u5bb9u5668, ? extends C> 容器映射, u4e8cu5143u51fdu6570<? super T, ? super C, ? extends R> 构建, RecipeType<T> 类型) {
            // 容器映射 runs inside the lambda, so every lookup maps the grid's current contents, not
            // the contents at build time.
            配方获取 = (容器, 世界) -> 查找(世界, List.of(类型), 容器映射.调用(容器), 构建);
            return this;
        }

        public <T extends Recipe<?>> u6784u5efau5668<R> 类型(u4e8cu5143u51fdu6570<? super T, ? super u914du65b9u5bb9u5668, ? extends R> 构建, RecipeType<T> 类型) {
            // The identity map passes the 配方容器 itself, both to the recipe match and to 构建.
            return 类型(u4e00u5143u51fdu6570.自身(), 构建, 类型);
        }

        @SafeVarargs
        public final <T extends Recipe<?>> u6784u5efau5668<R> 类型表(u4e8cu5143u51fdu6570<? super T, ? super u914du65b9u5bb9u5668, ? extends R> 构建, RecipeType<? extends T>... 类型表) {
            // List.of copies the varargs array once, so later changes to that array do not reach
            // the lookup.
            List<RecipeType<? extends T>> 类型集 = List.of(类型表);
            配方获取 = (容器, 世界) -> 查找(世界, 类型集, 容器, 构建);
            return this;
        }

        /**
         * Takes the name and icon of the page, and opens the recorder only to menus holding it.
         */
        @SuppressWarnings({ "unchecked", "rawtypes" })
        public u6784u5efau5668<R> 页面(u9762u677fu9875u9762<?> 页面) {
            命名空间 = 页面.命名空间();
            图标 = 页面.图标;
            // The page's 存储 flag is read each time the condition runs: storage pages are checked
            // with 存在存储, the others with 存在功能.
            条件 = 菜单 -> 页面.存储 ? 菜单.存在存储((u9762u677fu9875u9762) 页面) : 菜单.存在功能((u9762u677fu9875u9762) 页面);
            return this;
        }

        public u6784u5efau5668<R> 命名空间(ResourceLocation 命名空间) {
            this.命名空间 = 命名空间;
            return this;
        }

        public u6784u5efau5668<R> 图标(Component 提示框, Supplier<ItemStack> 图标) {
            this.提示框 = 提示框;
            this.图标 = 图标;
            return this;
        }

        /**
         * Registers the recorder; its ID follows the build order.
         */
        public u914du65b9u8bb0u5f55u5668 构建() {
            return new u914du65b9u8bb0u5f55u5668(this);
        }

        @SuppressWarnings({ "unchecked", "rawtypes" })
        private static <T extends Recipe<?>, C extends Container, R> List<R> 查找(Level 世界, Collection<? extends RecipeType<?>> 类型集, C 容器, u4e8cu5143u51fdu6570<? super T, ? super C, ? extends R> 构建) {
            List<R> 记录表 = new ArrayList<>();
            // Walks every recipe the world returns, keeps those whose type is in 类型集 and that pass
            // the match against 容器 in this world, and builds one record for each. Every call gives
            // a new list, which can be empty.
            for (Recipe<?> 配方 : 世界.m_7465_().m_44051_()) {
                if (类型集.contains(配方.m_6671_()) && ((Recipe) 配方).m_5818_(容器, 世界)) 记录表.add(构建.调用((T) 配方, 容器));
            }
            return 记录表;
        }
    }
}
