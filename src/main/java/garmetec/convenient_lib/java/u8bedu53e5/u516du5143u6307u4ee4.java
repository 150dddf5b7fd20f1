package garmetec.convenient_lib.java.u8bedu53e5;

/**
 * 六元指令
 *
 * @param <A> 第一个参数类型
 * @param <B> 第二个参数类型
 * @param <C> 第三个参数类型
 * @param <D> 第四个参数类型
 * @param <E> 第五个参数类型
 * @param <F> 第六个参数类型
 */
@FunctionalInterface
public interface u516du5143u6307u4ee4<A, B, C, D, E, F> {
    
    /**
     * 创建
     *
     * @param 指令 指令
     * @return 指令
     */
    static <A, B, C, D, E, F> u516du5143u6307u4ee4<A, B, C, D, E, F> 创建(u516du5143u6307u4ee4<A, B, C, D, E, F> 指令) {
        // Returns the argument unchanged. It only gives a lambda this target type for chaining.
        return 指令;
    }
    
    /**
     * 执行
     *
     * @param a 第一个参数
     * @param b 第二个参数
     * @param c 第三个参数
     * @param d 第四个参数
     * @param e 第五个参数
     * @param f 第六个参数
     */
    void 执行(A a, B b, C c, D d, E e, F f);
    
    /**
     * 筛选
     *
     * @param 条件 条件
     * @return 指令
     */
    default u516du5143u6307u4ee4<A, B, C, D, E, F> 筛选(u516du5143u6761u4ef6<? super A, ? super B, ? super C, ? super D, ? super E, ? super F> 条件) {
        return (a, b, c, d, e, f) -> {
            // When 条件 is false nothing runs. 条件 is consulted again on every call.
            if (条件.判断(a, b, c, d, e, f)) {
                this.执行(a, b, c, d, e, f);
            }
        };
    }
    
    /**
     * 连接
     *
     * @param 函数 函数
     * @return 六元函数
     */
    default <Z> u516du5143u51fdu6570<A, B, C, D, E, F, Z> 连接(u96f6u5143u51fdu6570<Z> 函数) {
        return (a, b, c, d, e, f) -> {
            // Runs the command first, then returns what 函数 supplies. If 执行 throws, 函数 is never
            // called.
            执行(a, b, c, d, e, f);
            return 函数.调用();
        };
    }
    
}
