/*
 * Builds a structure for a whole value out of up to six component structures. The static entry
 * registers the first component, which is a structure plus a getter that pulls that part out of
 * the whole value. Each 连接 on the returned stage registers one more component. 构建, given a
 * function of matching arity, seals the chain into an immutable composite. All stages are one
 * mutable builder object that shares two parallel arrays. A composite's 读取 decodes every component
 * from the same data and passes the results to the function, and its 写入 threads the data through
 * each component's 写入 in registration order.
 */
package garmetec.convenient_lib.java.u7f16u7801.u7ed3u6784;

import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u6570u636e;
import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u4e09u5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u4e8cu5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u4e94u5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u516du5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u56dbu5143u51fdu6570;

public class u590du5408u7ed3u6784 {

    /**
     * Starts a fresh builder and registers the first component right away, so every chain holds at
     * least one component. The raw builder returned by 连接 is what lets the Object-typed builder be
     * handed back as the caller's typed stage one.
     */
    public static <类型, A> u4e00<类型, A>
    构建器(u7ed3u6784<A> 结构, u4e00u5143u51fdu6570<? super 类型, ? extends A> 获取) {
        return new u6784u5efau5668<类型>().连接(结构, 获取);
    }

    /**
     * Stage holding one component of type A. 构建 finishes with a one-argument function from A to
     * the whole value. 连接 adds a second component, whose getter extracts it from the whole value.
     */
    public interface u4e00<类型, A> {
        u7ed3u6784<类型> 构建(u4e00u5143u51fdu6570<? super A, ? extends 类型> 构建);

        <B> u4e8c<类型, A, B>
        连接(u7ed3u6784<B> 结构, u4e00u5143u51fdu6570<? super 类型, ? extends B> 获取);
    }

    /**
     * Stage holding components A and B. Its 构建 function receives them in registration order.
     */
    public interface u4e8c<类型, A, B> {
        u7ed3u6784<类型> 构建(u4e8cu5143u51fdu6570<? super A, ? super B, ? extends 类型> 构建);

        <C> u4e09<类型, A, B, C>
        连接(u7ed3u6784<C> 结构, u4e00u5143u51fdu6570<? super 类型, ? extends C> 获取);
    }

    /**
     * Stage holding three components. The function parameters follow the order of the 连接 calls.
     */
    public interface u4e09<类型, A, B, C> {
        u7ed3u6784<类型> 构建(u4e09u5143u51fdu6570<? super A, ? super B, ? super C, ? extends 类型> 构建);

        <D> u56db<类型, A, B, C, D>
        连接(u7ed3u6784<D> 结构, u4e00u5143u51fdu6570<? super 类型, ? extends D> 获取);
    }

    /**
     * Stage holding four components. It follows the same pattern as the earlier stages.
     */
    public interface u56db<类型, A, B, C, D> {
        u7ed3u6784<类型> 构建(u56dbu5143u51fdu6570<? super A, ? super B, ? super C, ? super D, ? extends 类型> 构建);

        <E> u4e94<类型, A, B, C, D, E>
        连接(u7ed3u6784<E> 结构, u4e00u5143u51fdu6570<? super 类型, ? extends E> 获取);
    }

    /**
     * Stage holding five components. One more 连接 reaches the final stage.
     */
    public interface u4e94<类型, A, B, C, D, E> {
        u7ed3u6784<类型> 构建(u4e94u5143u51fdu6570<? super A, ? super B, ? super C, ? super D, ? super E, ? extends 类型> 构建);

        <F> u516d<类型, A, B, C, D, E, F>
        连接(u7ed3u6784<F> 结构, u4e00u5143u51fdu6570<? super 类型, ? extends F> 获取);
    }

    /**
     * Final stage. It has no 连接, which caps a composite at six components, the same as the
     * builder's array size 数量.
     */
    public interface u516d<类型, A, B, C, D, E, F> {
        u7ed3u6784<类型> 构建(u516du5143u51fdu6570<? super A, ? super B, ? super C, ? super D, ? super E, ? super F, ? extends 类型> 构建);
    }

    /**
     * Implements every stage interface with Object type arguments. Type checking therefore happens
     * only through the stage interfaces at the call site, while internally everything is stored
     * unchecked.
     */
    private static class u6784u5efau5668<类型> implements u4e00<类型, Object>, u4e8c<类型, Object, Object>, u4e09<类型, Object, Object, Object>,
            u56db<类型, Object, Object, Object, Object>, u4e94<类型, Object, Object, Object, Object, Object>,
            u516d<类型, Object, Object, Object, Object, Object, Object> {
        /**
         * Array size for the component slots; it equals the number of stage interfaces.
         */
        private static final int 数量 = 6;
        /**
         * Slot i holds the structure of the i-th component in 连接 order. It is paired with the same
         * slot in 获取表.
         */
        private final u7ed3u6784<Object>[] 结构表 = new u7ed3u6784[数量];
        /**
         * Slot i holds the getter that extracts the i-th component from the whole value.
         */
        private final u4e00u5143u51fdu6570<? super 类型, Object>[] 获取表 = new u4e00u5143u51fdu6570[数量];
        /**
         * Number of registered components, which is also the next free slot. It is never reset, so
         * one builder serves one chain.
         */
        private int 长度;

        /**
         * Each 构建 overload reads only the first n slots for its arity and ignores 长度. The
         * composite copies the references, so later 连接 calls on the builder do not change an
         * already built composite.
         */
        @Override
        public u4e00u5143u7ed3u6784<类型, Object> 构建(u4e00u5143u51fdu6570<? super Object, ? extends 类型> 构建) {
            return new u4e00u5143u7ed3u6784<>(结构表[0], 获取表[0], 构建);
        }

        @Override
        public u4e8cu5143u7ed3u6784<类型, Object, Object> 构建(u4e8cu5143u51fdu6570<? super Object, ? super Object, ? extends 类型> 构建) {
            return new u4e8cu5143u7ed3u6784<>(结构表[0], 获取表[0], 结构表[1], 获取表[1], 构建);
        }

        @Override
        public u4e09u5143u7ed3u6784<类型, Object, Object, Object> 构建(u4e09u5143u51fdu6570<? super Object, ? super Object, ? super Object, ? extends 类型> 构建) {
            return new u4e09u5143u7ed3u6784<>(结构表[0], 获取表[0], 结构表[1], 获取表[1], 结构表[2], 获取表[2], 构建);
        }

        @Override
        public u56dbu5143u7ed3u6784<类型, Object, Object, Object, Object> 构建(u56dbu5143u51fdu6570<? super Object, ? super Object, ? super Object, ? super Object, ? extends 类型> 构建) {
            return new u56dbu5143u7ed3u6784<>(结构表[0], 获取表[0], 结构表[1], 获取表[1], 结构表[2], 获取表[2],
                    结构表[3], 获取表[3], 构建);
        }

        @Override
        public u4e94u5143u7ed3u6784<类型, Object, Object, Object, Object, Object> 构建(u4e94u5143u51fdu6570<? super Object, ? super Object, ? super Object, ? super Object, ? super Object, ? extends 类型> 构建) {
            return new u4e94u5143u7ed3u6784<>(结构表[0], 获取表[0], 结构表[1], 获取表[1], 结构表[2], 获取表[2],
                    结构表[3], 获取表[3], 结构表[4], 获取表[4], 构建);
        }

        @Override
        public u516du5143u7ed3u6784<类型, Object, Object, Object, Object, Object, Object> 构建(u516du5143u51fdu6570<? super Object, ? super Object, ? super Object, ? super Object, ? super Object, ? super Object, ? extends 类型> 构建) {
            return new u516du5143u7ed3u6784<>(结构表[0], 获取表[0], 结构表[1], 获取表[1], 结构表[2], 获取表[2],
                    结构表[3], 获取表[3], 结构表[4], 获取表[4], 结构表[5], 获取表[5], 构建);
        }

        /**
         * Stores into slot 长度, increments it and returns the same object, so every stage reference
         * is this one builder. Calling 连接 twice on the same stage-one reference fills slots 1 and
         * 2 rather than starting a separate chain.
         */
        @Override
        public <X> u6784u5efau5668 连接(u7ed3u6784<X> 结构, u4e00u5143u51fdu6570<? super 类型, ? extends X> 获取) {
            // The unchecked casts drop the component type. The stage interfaces tie it back to the
            // matching parameter of the later 构建 function.
            this.结构表[长度] = (u7ed3u6784<Object>)结构;
            this.获取表[长度] = (u4e00u5143u51fdu6570<? super 类型, Object>)获取;
            长度++;
            return this;
        }
    }

    /**
     * Composite of one component. 读取 decodes it and applies the constructor function; 写入 extracts
     * it with the getter and writes it into the given data.
     */
    private static class u4e00u5143u7ed3u6784<类型, A> implements u7ed3u6784<类型> {
        private final u7ed3u6784<A> A结构;
        private final u4e00u5143u51fdu6570<? super 类型, ? extends A> A获取;
        private final u4e00u5143u51fdu6570<? super A, ? extends 类型> 构建;

        public u4e00u5143u7ed3u6784(u7ed3u6784<A> A结构, u4e00u5143u51fdu6570<? super 类型, ? extends A> A获取,
                                    u4e00u5143u51fdu6570<? super A, ? extends 类型> 构建) {
            this.A结构 = A结构;
            this.A获取 = A获取;
            this.构建 = 构建;
        }

        @Override
        public 类型 读取(u6570u636e 数据) {
            // The whole data is handed to the component structure. Narrowing to a field, if any,
            // is up to that structure.
            return 构建.调用(A结构.读取(数据));
        }

        @Override
        public u6570u636e 写入(类型 实例, u6570u636e 数据) {
            // The data returned by the component's 写入 is the result.
            return A结构.写入(A获取.调用(实例), 数据);
        }

        @Override
        public String toString() {
            return "复合结构: (<" + A结构 + ">)";
        }
    }

    /**
     * Composite of two components. All components read from and write into the same data object.
     */
    private static class u4e8cu5143u7ed3u6784<类型, A, B> implements u7ed3u6784<类型> {
        private final u7ed3u6784<A> A结构;
        private final u7ed3u6784<B> B结构;
        private final u4e00u5143u51fdu6570<? super 类型, ? extends A> A获取;
        private final u4e00u5143u51fdu6570<? super 类型, ? extends B> B获取;
        private final u4e8cu5143u51fdu6570<? super A, ? super B, ? extends 类型> 构建;

        public u4e8cu5143u7ed3u6784(u7ed3u6784<A> A结构, u4e00u5143u51fdu6570<? super 类型, ? extends A> A获取,
                                    u7ed3u6784<B> B结构, u4e00u5143u51fdu6570<? super 类型, ? extends B> B获取,
                                    u4e8cu5143u51fdu6570<? super A, ? super B, ? extends 类型> 构建) {
            this.A结构 = A结构;
            this.A获取 = A获取;
            this.B结构 = B结构;
            this.B获取 = B获取;
            this.构建 = 构建;
        }

        @Override
        public 类型 读取(u6570u636e 数据) {
            // Both components decode from the same 数据, and Java evaluates the arguments left to
            // right, so A is read before B.
            return 构建.调用(A结构.读取(数据), B结构.读取(数据));
        }

        @Override
        public u6570u636e 写入(类型 实例, u6570u636e 数据) {
            // A is written first and B receives A's result. For input data d: d1 = A结构.写入(a, d),
            // then the result is B结构.写入(b, d1). Swapping the nesting would change the order in
            // which parts land in the data.
            return B结构.写入(B获取.调用(实例), A结构.写入(A获取.调用(实例), 数据));
        }

        @Override
        public String toString() {
            // Lists the component structures in registration order.
            return "复合结构: (<" + A结构 + ">, <" + B结构 + ">)";
        }
    }

    /**
     * Composite of three components. It follows the same read and write pattern as the
     * two-component case.
     */
    private static class u4e09u5143u7ed3u6784<类型, A, B, C> implements u7ed3u6784<类型> {
        private final u7ed3u6784<A> A结构;
        private final u7ed3u6784<B> B结构;
        private final u7ed3u6784<C> C结构;
        private final u4e00u5143u51fdu6570<? super 类型, ? extends A> A获取;
        private final u4e00u5143u51fdu6570<? super 类型, ? extends B> B获取;
        private final u4e00u5143u51fdu6570<? super 类型, ? extends C> C获取;
        private final u4e09u5143u51fdu6570<? super A, ? super B, ? super C, ? extends 类型> 构建;

        public u4e09u5143u7ed3u6784(u7ed3u6784<A> A结构, u4e00u5143u51fdu6570<? super 类型, ? extends A> A获取,
                                    u7ed3u6784<B> B结构, u4e00u5143u51fdu6570<? super 类型, ? extends B> B获取,
                                    u7ed3u6784<C> C结构, u4e00u5143u51fdu6570<? super 类型, ? extends C> C获取,
                                    u4e09u5143u51fdu6570<? super A, ? super B, ? super C, ? extends 类型> 构建) {
            this.A结构 = A结构;
            this.A获取 = A获取;
            this.B结构 = B结构;
            this.B获取 = B获取;
            this.C结构 = C结构;
            this.C获取 = C获取;
            this.构建 = 构建;
        }

        @Override
        public 类型 读取(u6570u636e 数据) {
            // All three components are read from the same data in order A, B, C.
            return 构建.调用(A结构.读取(数据), B结构.读取(数据), C结构.读取(数据));
        }

        @Override
        public u6570u636e 写入(类型 实例, u6570u636e 数据) {
            // Innermost call first: A writes into 数据, B writes into A's output, then C writes into
            // B's output.
            return C结构.写入(C获取.调用(实例), B结构.写入(B获取.调用(实例), A结构.写入(A获取.调用(实例),
                    数据)));
        }

        @Override
        public String toString() {
            return "复合结构: (<" + A结构 + ">, <" + B结构 + ">, <" + C结构 + ">)";
        }
    }

    /**
     * Composite of four components.
     */
    private static class u56dbu5143u7ed3u6784<类型, A, B, C, D> implements u7ed3u6784<类型> {
        private final u7ed3u6784<A> A结构;
        private final u7ed3u6784<B> B结构;
        private final u7ed3u6784<C> C结构;
        private final u7ed3u6784<D> D结构;
        private final u4e00u5143u51fdu6570<? super 类型, ? extends A> A获取;
        private final u4e00u5143u51fdu6570<? super 类型, ? extends B> B获取;
        private final u4e00u5143u51fdu6570<? super 类型, ? extends C> C获取;
        private final u4e00u5143u51fdu6570<? super 类型, ? extends D> D获取;
        private final u56dbu5143u51fdu6570<? super A, ? super B, ? super C, ? super D, ? extends 类型> 构建;

        public u56dbu5143u7ed3u6784(u7ed3u6784<A> A结构, u4e00u5143u51fdu6570<? super 类型, ? extends A> A获取,
                                    u7ed3u6784<B> B结构, u4e00u5143u51fdu6570<? super 类型, ? extends B> B获取,
                                    u7ed3u6784<C> C结构, u4e00u5143u51fdu6570<? super 类型, ? extends C> C获取,
                                    u7ed3u6784<D> D结构, u4e00u5143u51fdu6570<? super 类型, ? extends D> D获取,
                                    u56dbu5143u51fdu6570<? super A, ? super B, ? super C, ? super D, ? extends 类型> 构建) {
            this.A结构 = A结构;
            this.A获取 = A获取;
            this.B结构 = B结构;
            this.B获取 = B获取;
            this.C结构 = C结构;
            this.C获取 = C获取;
            this.D结构 = D结构;
            this.D获取 = D获取;
            this.构建 = 构建;
        }

        @Override
        public 类型 读取(u6570u636e 数据) {
            return 构建.调用(A结构.读取(数据), B结构.读取(数据), C结构.读取(数据), D结构.读取(数据));
        }

        @Override
        public u6570u636e 写入(类型 实例, u6570u636e 数据) {
            // Written in order A, B, C, D, each step feeding its returned data to the next.
            return D结构.写入(D获取.调用(实例), C结构.写入(C获取.调用(实例), B结构.写入(B获取.调用(实例), A结构.写入(A获取.调用(实例), 数据))));
        }

        @Override
        public String toString() {
            return "复合结构: (<" + A结构 + ">, <" + B结构 + ">, <" + C结构 + ">, <" + D结构 + ">)";
        }
    }

    /**
     * Composite of five components.
     */
    private static class u4e94u5143u7ed3u6784<类型, A, B, C, D, E> implements u7ed3u6784<类型> {
        private final u7ed3u6784<A> A结构;
        private final u7ed3u6784<B> B结构;
        private final u7ed3u6784<C> C结构;
        private final u7ed3u6784<D> D结构;
        private final u7ed3u6784<E> E结构;
        private final u4e00u5143u51fdu6570<? super 类型, ? extends A> A获取;
        private final u4e00u5143u51fdu6570<? super 类型, ? extends B> B获取;
        private final u4e00u5143u51fdu6570<? super 类型, ? extends C> C获取;
        private final u4e00u5143u51fdu6570<? super 类型, ? extends D> D获取;
        private final u4e00u5143u51fdu6570<? super 类型, ? extends E> E获取;
        private final u4e94u5143u51fdu6570<? super A, ? super B, ? super C, ? super D, ? super E, ? extends 类型> 构建;

        public u4e94u5143u7ed3u6784(u7ed3u6784<A> A结构, u4e00u5143u51fdu6570<? super 类型, ? extends A> A获取,
                                    u7ed3u6784<B> B结构, u4e00u5143u51fdu6570<? super 类型, ? extends B> B获取,
                                    u7ed3u6784<C> C结构, u4e00u5143u51fdu6570<? super 类型, ? extends C> C获取,
                                    u7ed3u6784<D> D结构, u4e00u5143u51fdu6570<? super 类型, ? extends D> D获取,
                                    u7ed3u6784<E> E结构, u4e00u5143u51fdu6570<? super 类型, ? extends E> E获取,
                                    u4e94u5143u51fdu6570<? super A, ? super B, ? super C, ? super D, ? super E, ? extends 类型> 构建) {
            this.A结构 = A结构;
            this.A获取 = A获取;
            this.B结构 = B结构;
            this.B获取 = B获取;
            this.C结构 = C结构;
            this.C获取 = C获取;
            this.D结构 = D结构;
            this.D获取 = D获取;
            this.E结构 = E结构;
            this.E获取 = E获取;
            this.构建 = 构建;
        }

        @Override
        public 类型 读取(u6570u636e 数据) {
            return 构建.调用(A结构.读取(数据), B结构.读取(数据), C结构.读取(数据), D结构.读取(数据), E结构.读取(数据));
        }

        @Override
        public u6570u636e 写入(类型 实例, u6570u636e 数据) {
            // Written in order A through E. Only E's returned data escapes.
            return E结构.写入(E获取.调用(实例), D结构.写入(D获取.调用(实例), C结构.写入(C获取.调用(实例), B结构.写入(B获取.调用(实例), A结构.写入(A获取.调用(实例), 数据)))));
        }

        @Override
        public String toString() {
            return "复合结构: (<" + A结构 + ">, <" + B结构 + ">, <" + C结构 + ">, <" + D结构 + ">, <" + E结构 + ">)";
        }
    }

    /**
     * Composite of six components, the largest the builder can produce.
     */
    private static class u516du5143u7ed3u6784<类型, A, B, C, D, E, F> implements u7ed3u6784<类型> {
        private final u7ed3u6784<A> A结构;
        private final u7ed3u6784<B> B结构;
        private final u7ed3u6784<C> C结构;
        private final u7ed3u6784<D> D结构;
        private final u7ed3u6784<E> E结构;
        private final u7ed3u6784<F> F结构;
        private final u4e00u5143u51fdu6570<? super 类型, ? extends A> A获取;
        private final u4e00u5143u51fdu6570<? super 类型, ? extends B> B获取;
        private final u4e00u5143u51fdu6570<? super 类型, ? extends C> C获取;
        private final u4e00u5143u51fdu6570<? super 类型, ? extends D> D获取;
        private final u4e00u5143u51fdu6570<? super 类型, ? extends E> E获取;
        private final u4e00u5143u51fdu6570<? super 类型, ? extends F> F获取;
        private final u516du5143u51fdu6570<? super A, ? super B, ? super C, ? super D, ? super E, ? super F, ? extends 类型> 构建;

        public u516du5143u7ed3u6784(u7ed3u6784<A> A结构, u4e00u5143u51fdu6570<? super 类型, ? extends A> A获取,
                                    u7ed3u6784<B> B结构, u4e00u5143u51fdu6570<? super 类型, ? extends B> B获取,
                                    u7ed3u6784<C> C结构, u4e00u5143u51fdu6570<? super 类型, ? extends C> C获取,
                                    u7ed3u6784<D> D结构, u4e00u5143u51fdu6570<? super 类型, ? extends D> D获取,
                                    u7ed3u6784<E> E结构, u4e00u5143u51fdu6570<? super 类型, ? extends E> E获取,
                                    u7ed3u6784<F> F结构, u4e00u5143u51fdu6570<? super 类型, ? extends F> F获取,
                                    u516du5143u51fdu6570<? super A, ? super B, ? super C, ? super D, ? super E, ? super F, ? extends 类型> 构建) {
            this.A结构 = A结构;
            this.A获取 = A获取;
            this.B结构 = B结构;
            this.B获取 = B获取;
            this.C结构 = C结构;
            this.C获取 = C获取;
            this.D结构 = D结构;
            this.D获取 = D获取;
            this.E结构 = E结构;
            this.E获取 = E获取;
            this.F结构 = F结构;
            this.F获取 = F获取;
            this.构建 = 构建;
        }

        @Override
        public 类型 读取(u6570u636e 数据) {
            // All six parts decode from the same 数据, in order A to F.
            return 构建.调用(A结构.读取(数据), B结构.读取(数据), C结构.读取(数据), D结构.读取(数据),
                    E结构.读取(数据), F结构.读取(数据));
        }

        @Override
        public u6570u636e 写入(类型 实例, u6570u636e 数据) {
            // Written in order A to F, each 写入 receiving the data returned by the previous one.
            return F结构.写入(F获取.调用(实例), E结构.写入(E获取.调用(实例), D结构.写入(D获取.调用(实例), C结构.写入(C获取.调用(实例), B结构.写入(B获取.调用(实例), A结构.写入(A获取.调用(实例), 数据))))));
        }

        @Override
        public String toString() {
            return "复合结构: (<" + A结构 + ">, <" + B结构 + ">, <" + C结构 + ">, <" + D结构 + ">, <" + E结构 + ">, <" + F结构 + ">)";
        }
    }
}
