/*
 * Combines a form that reads and writes values on a FriendlyByteBuf (u5e8fu5217) with a form that
 * reads and writes 数据 values and yields a Codec (u7ed3u6784), so that one object serves both. Each
 * default method takes the two halves through 序列() and 结构(), derives a new form from each, and
 * wraps the results in a new u5e8fu5217u7ed3u6784u96c6. 默认 and 字段 change only the 结构 half. The
 * static 构建器 overloads and the nested classes u4e00 to u516d build a combined form for a composite
 * type from up to six parts. Each 连接 adds one part with its getter to both halves at once, and 构建
 * hands the same constructor function to both, so the two halves stay in step.
 */
package garmetec.convenient_lib.minecraft.u7f16u7801;

import garmetec.convenient_lib.java.u7f16u7801.u7ed3u6784.u590du5408u7ed3u6784;
import garmetec.convenient_lib.java.u7f16u7801.u7ed3u6784.u7ed3u6784;
import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u6761u4ef6;
import garmetec.convenient_lib.java.u8bedu53e5.u4e09u5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u4e8cu5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u4e94u5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u516du5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u56dbu5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u96f6u5143u51fdu6570;
import garmetec.convenient_lib.minecraft.u7f16u7801.u5e8fu5217.u590du5408u5e8fu5217;
import garmetec.convenient_lib.minecraft.u7f16u7801.u5e8fu5217.u5e8fu5217;

import java.util.List;

public interface u5e8fu5217u7ed3u6784<类型> extends u5e8fu5217<类型>, u7ed3u6784<类型> {
    /**
     * Returns the object itself, so a class that implements both halves needs nothing more; in the
     * record u5e8fu5217u7ed3u6784u96c6 the component accessor replaces this and returns the stored
     * half instead.
     */
    default u5e8fu5217<类型> 序列() {
        return this;
    }

    /**
     * As with 序列(), the record's 结构 component accessor overrides this and returns its stored half.
     */
    default u7ed3u6784<类型> 结构() {
        return this;
    }

    /**
     * Both halves are turned into their list forms, so a List<类型> gets a buffer form and a data
     * form built from the same element forms.
     */
    default u5e8fu5217u7ed3u6784<List<类型>> 列表() {
        return new u5e8fu5217u7ed3u6784u96c6<>(序列().列表序列(), 结构().列表结构());
    }

    /**
     * Only the 结构 half gets a default; the 序列 half is passed on unchanged, so the buffer form
     * reads and writes exactly as before.
     */
    default u5e8fu5217u7ed3u6784<类型> 默认(类型 实例) {
        return new u5e8fu5217u7ed3u6784u96c6<>(序列(), 结构().默认结构(实例));
    }

    /**
     * Same as above but with a condition on the default; the condition is given only to the 结构
     * half.
     */
    default u5e8fu5217u7ed3u6784<类型> 默认(类型 实例, u4e00u5143u6761u4ef6<? super 类型> 条件) {
        return new u5e8fu5217u7ed3u6784u96c6<>(序列(), 结构().默认结构(实例, 条件));
    }

    /**
     * Here the default comes from a supplier rather than a fixed instance; it goes only to the 结构
     * half, and 序列 stays unchanged.
     */
    default u5e8fu5217u7ed3u6784<类型> 默认(u96f6u5143u51fdu6570<? extends 类型> 默认, u4e00u5143u6761u4ef6<? super 类型> 条件) {
        return new u5e8fu5217u7ed3u6784u96c6<>(序列(), 结构().默认结构(默认, 条件));
    }

    /**
     * The same fixed length 长度 and element class 类 go to both halves, so the buffer form and the
     * data form agree on the array shape.
     */
    default u5e8fu5217u7ed3u6784<类型[]> 数组(int 长度, Class<类型> 类) {
        return new u5e8fu5217u7ed3u6784u96c6<>(序列().数组序列(长度, 类), 结构().数组结构(长度, 类));
    }

    /**
     * By the type parameters, 读取 maps a 类型 to a 新类型 and 写入 maps a 新类型 back to a 类型, so each half
     * keeps encoding 类型 underneath; both halves get the same pair of functions.
     */
    default <新类型> u5e8fu5217u7ed3u6784<新类型> 转化(u4e00u5143u51fdu6570<? super 类型, ? extends 新类型> 读取, u4e00u5143u51fdu6570<? super 新类型, ? extends 类型> 写入) {
        return new u5e8fu5217u7ed3u6784u96c6<>(序列().转化序列(读取, 写入), 结构().转化结构(读取, 写入));
    }

    /**
     * The field name is applied only to the 结构 half; the buffer form takes no name and is reused
     * as it is.
     */
    default u5e8fu5217u7ed3u6784<类型> 字段(String 字段) {
        return new u5e8fu5217u7ed3u6784u96c6<>(序列(), 结构().字段结构(字段));
    }

    /**
     * Starts a builder whose first part is taken from the whole value by 获取 and encoded with the
     * two halves of 序列结构.
     */
    static <类型, A> u4e00<类型, A> 构建器(u5e8fu5217u7ed3u6784<A> 序列结构, u4e00u5143u51fdu6570<? super 类型, ? extends A> 获取) {
        return 构建器(序列结构.序列(), 序列结构.结构(), 获取);
    }

    /**
     * Like the overload above, but the part's 结构 half is first wrapped by 字段结构 under the given
     * name; the 序列 half is unchanged.
     */
    static <类型, A> u4e00<类型, A> 构建器(u5e8fu5217u7ed3u6784<A> 序列结构, String 字段, u4e00u5143u51fdu6570<? super 类型, ? extends A> 获取) {
        return 构建器(序列结构.序列(), 序列结构.结构().字段结构(字段), 获取);
    }

    /**
     * The other two overloads reduce to this one: it builds the one-part builders of both
     * composite forms with the same getter and pairs them.
     */
    static <类型, A> u4e00<类型, A> 构建器(u5e8fu5217<A> 序列, u7ed3u6784<A> 结构, u4e00u5143u51fdu6570<? super 类型, ? extends A> 获取) {
        return new u4e00<>(u590du5408u5e8fu5217.构建器(序列, 获取), u590du5408u7ed3u6784.构建器(结构, 获取));
    }

    /**
     * Holds the matching one-part builders of both halves; 构建器 creates it, and it is then either
     * extended by 连接 or finished by 构建.
     */
    class u4e00<类型, A> {
        private final u590du5408u5e8fu5217.u4e00<类型, A> 序列;
        private final u590du5408u7ed3u6784.u4e00<类型, A> 结构;

        public u4e00(u590du5408u5e8fu5217.u4e00<类型, A> 序列, u590du5408u7ed3u6784.u4e00<类型, A> 结构) {
            this.序列 = 序列;
            this.结构 = 结构;
        }

        /**
         * The function takes the decoded part and returns the whole value; both halves get the
         * same function, so reading from a buffer and reading from 数据 build the value the same
         * way.
         */
        public u5e8fu5217u7ed3u6784<类型> 构建(u4e00u5143u51fdu6570<? super A, ? extends 类型> 构建) {
            return new u5e8fu5217u7ed3u6784u96c6<>(序列.构建(构建), 结构.构建(构建));
        }

        /**
         * Adds a second part B taken by 获取; the returned stage has one more type parameter, so its
         * 构建 takes a function of A and B in the order the parts were added.
         */
        public <B> u4e8c<类型, A, B> 连接(u5e8fu5217u7ed3u6784<B> 序列结构, u4e00u5143u51fdu6570<? super 类型, ? extends B> 获取) {
            return 连接(序列结构.序列(), 序列结构.结构(), 获取);
        }

        /**
         * The named variant wraps only the 结构 half in 字段结构, as the named 构建器 does.
         */
        public <B> u4e8c<类型, A, B> 连接(u5e8fu5217u7ed3u6784<B> 序列结构, String 字段, u4e00u5143u51fdu6570<? super 类型, ? extends B> 获取) {
            return 连接(序列结构.序列(), 序列结构.结构().字段结构(字段), 获取);
        }

        /**
         * Extends both halves with the same getter, so their lists of parts keep the same order
         * and length.
         */
        public <B> u4e8c<类型, A, B> 连接(u5e8fu5217<B> 序列, u7ed3u6784<B> 结构, u4e00u5143u51fdu6570<? super 类型, ? extends B> 获取) {
            return new u4e8c<>(this.序列.连接(序列, 获取), this.结构.连接(结构, 获取));
        }
    }

    /**
     * Two-part stage; it works like u4e00 with one more part.
     */
    class u4e8c<类型, A, B> {
        private final u590du5408u5e8fu5217.u4e8c<类型, A, B> 序列;
        private final u590du5408u7ed3u6784.u4e8c<类型, A, B> 结构;

        public u4e8c(u590du5408u5e8fu5217.u4e8c<类型, A, B> 序列, u590du5408u7ed3u6784.u4e8c<类型, A, B> 结构) {
            this.序列 = 序列;
            this.结构 = 结构;
        }

        /**
         * The function receives A and B in the order they were added by 构建器 and 连接.
         */
        public u5e8fu5217u7ed3u6784<类型> 构建(u4e8cu5143u51fdu6570<? super A, ? super B, ? extends 类型> 构建) {
            return new u5e8fu5217u7ed3u6784u96c6<>(序列.构建(构建), 结构.构建(构建));
        }

        public <C> u4e09<类型, A, B, C> 连接(u5e8fu5217u7ed3u6784<C> 序列结构, u4e00u5143u51fdu6570<? super 类型, ? extends C> 获取) {
            return 连接(序列结构.序列(), 序列结构.结构(), 获取);
        }

        public <C> u4e09<类型, A, B, C> 连接(u5e8fu5217u7ed3u6784<C> 序列结构, String 字段, u4e00u5143u51fdu6570<? super 类型, ? extends C> 获取) {
            return 连接(序列结构.序列(), 序列结构.结构().字段结构(字段), 获取);
        }

        public <C> u4e09<类型, A, B, C> 连接(u5e8fu5217<C> 序列, u7ed3u6784<C> 结构, u4e00u5143u51fdu6570<? super 类型, ? extends C> 获取) {
            return new u4e09<>(this.序列.连接(序列, 获取), this.结构.连接(结构, 获取));
        }
    }

    /**
     * Three-part stage, following the same pattern.
     */
    class u4e09<类型, A, B, C> {
        private final u590du5408u5e8fu5217.u4e09<类型, A, B, C> 序列;
        private final u590du5408u7ed3u6784.u4e09<类型, A, B, C> 结构;

        public u4e09(u590du5408u5e8fu5217.u4e09<类型, A, B, C> 序列, u590du5408u7ed3u6784.u4e09<类型, A, B, C> 结构) {
            this.序列 = 序列;
            this.结构 = 结构;
        }

        public u5e8fu5217u7ed3u6784<类型> 构建(u4e09u5143u51fdu6570<? super A, ? super B, ? super C, ? extends 类型> 构建) {
            return new u5e8fu5217u7ed3u6784u96c6<>(序列.构建(构建), 结构.构建(构建));
        }

        public <D> u56db<类型, A, B, C, D> 连接(u5e8fu5217u7ed3u6784<D> 序列结构, u4e00u5143u51fdu6570<? super 类型, ? extends D> 获取) {
            return 连接(序列结构.序列(), 序列结构.结构(), 获取);
        }

        public <D> u56db<类型, A, B, C, D> 连接(u5e8fu5217u7ed3u6784<D> 序列结构, String 字段, u4e00u5143u51fdu6570<? super 类型, ? extends D> 获取) {
            return 连接(序列结构.序列(), 序列结构.结构().字段结构(字段), 获取);
        }

        public <D> u56db<类型, A, B, C, D> 连接(u5e8fu5217<D> 序列, u7ed3u6784<D> 结构, u4e00u5143u51fdu6570<? super 类型, ? extends D> 获取) {
            return new u56db<>(this.序列.连接(序列, 获取), this.结构.连接(结构, 获取));
        }
    }

    /**
     * Four-part stage, following the same pattern.
     */
    class u56db<类型, A, B, C, D> {
        private final u590du5408u5e8fu5217.u56db<类型, A, B, C, D> 序列;
        private final u590du5408u7ed3u6784.u56db<类型, A, B, C, D> 结构;

        public u56db(u590du5408u5e8fu5217.u56db<类型, A, B, C, D> 序列, u590du5408u7ed3u6784.u56db<类型, A, B, C, D> 结构) {
            this.序列 = 序列;
            this.结构 = 结构;
        }

        public u5e8fu5217u7ed3u6784<类型> 构建(u56dbu5143u51fdu6570<? super A, ? super B, ? super C, ? super D, ? extends 类型> 构建) {
            return new u5e8fu5217u7ed3u6784u96c6<>(序列.构建(构建), 结构.构建(构建));
        }

        public <E> u4e94<类型, A, B, C, D, E> 连接(u5e8fu5217u7ed3u6784<E> 序列结构, u4e00u5143u51fdu6570<? super 类型, ? extends E> 获取) {
            return 连接(序列结构.序列(), 序列结构.结构(), 获取);
        }

        public <E> u4e94<类型, A, B, C, D, E> 连接(u5e8fu5217u7ed3u6784<E> 序列结构, String 字段, u4e00u5143u51fdu6570<? super 类型, ? extends E> 获取) {
            return 连接(序列结构.序列(), 序列结构.结构().字段结构(字段), 获取);
        }

        public <E> u4e94<类型, A, B, C, D, E> 连接(u5e8fu5217<E> 序列, u7ed3u6784<E> 结构, u4e00u5143u51fdu6570<? super 类型, ? extends E> 获取) {
            return new u4e94<>(this.序列.连接(序列, 获取), this.结构.连接(结构, 获取));
        }
    }

    /**
     * Five-part stage, following the same pattern.
     */
    class u4e94<类型, A, B, C, D, E> {
        private final u590du5408u5e8fu5217.u4e94<类型, A, B, C, D, E> 序列;
        private final u590du5408u7ed3u6784.u4e94<类型, A, B, C, D, E> 结构;

        public u4e94(u590du5408u5e8fu5217.u4e94<类型, A, B, C, D, E> 序列, u590du5408u7ed3u6784.u4e94<类型, A, B, C, D, E> 结构) {
            this.序列 = 序列;
            this.结构 = 结构;
        }

        public u5e8fu5217u7ed3u6784<类型> 构建(u4e94u5143u51fdu6570<? super A, ? super B, ? super C, ? super D, ? super E, ? extends 类型> 构建) {
            return new u5e8fu5217u7ed3u6784u96c6<>(序列.构建(构建), 结构.构建(构建));
        }

        public <F> u516d<类型, A, B, C, D, E, F> 连接(u5e8fu5217u7ed3u6784<F> 序列结构, u4e00u5143u51fdu6570<? super 类型, ? extends F> 获取) {
            return 连接(序列结构.序列(), 序列结构.结构(), 获取);
        }

        public <F> u516d<类型, A, B, C, D, E, F> 连接(u5e8fu5217u7ed3u6784<F> 序列结构, String 字段, u4e00u5143u51fdu6570<? super 类型, ? extends F> 获取) {
            return 连接(序列结构.序列(), 序列结构.结构().字段结构(字段), 获取);
        }

        public <F> u516d<类型, A, B, C, D, E, F> 连接(u5e8fu5217<F> 序列, u7ed3u6784<F> 结构, u4e00u5143u51fdu6570<? super 类型, ? extends F> 获取) {
            return new u516d<>(this.序列.连接(序列, 获取), this.结构.连接(结构, 获取));
        }
    }

    /**
     * Last stage: it has no 连接, so this chain can combine at most six parts.
     */
    class u516d<类型, A, B, C, D, E, F> {
        private final u590du5408u5e8fu5217.u516d<类型, A, B, C, D, E, F> 序列;
        private final u590du5408u7ed3u6784.u516d<类型, A, B, C, D, E, F> 结构;

        public u516d(u590du5408u5e8fu5217.u516d<类型, A, B, C, D, E, F> 序列, u590du5408u7ed3u6784.u516d<类型, A, B, C, D, E, F> 结构) {
            this.序列 = 序列;
            this.结构 = 结构;
        }

        public u5e8fu5217u7ed3u6784<类型> 构建(u516du5143u51fdu6570<? super A, ? super B, ? super C, ? super D, ? super E, ? super F, ? extends 类型> 构建) {
            // Finishes with a six-argument function, which again goes to both halves.
            return new u5e8fu5217u7ed3u6784u96c6<>(序列.构建(构建), 结构.构建(构建));
        }
    }
}
