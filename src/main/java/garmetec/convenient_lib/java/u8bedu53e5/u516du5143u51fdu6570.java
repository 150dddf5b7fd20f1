package garmetec.convenient_lib.java.u8bedu53e5;

/**
 * 六元函数
 *
 * @param <A> 第一个参数类型
 * @param <B> 第二个参数类型
 * @param <C> 第三个参数类型
 * @param <D> 第四个参数类型
 * @param <E> 第五个参数类型
 * @param <F> 第六个参数类型
 * @param <Z> 返回类型
 * @see u4e09u5143u51fdu6570
 */
@FunctionalInterface
public interface u516du5143u51fdu6570<A, B, C, D, E, F, Z> extends u516du5143u6307u4ee4<A, B, C, D, E, F> {
    
    /**
     * 创建
     *
     * @param 函数 函数
     * @return u516du5143u51fdu6570
     */
    static <A, B, C, D, E, F, Z> u516du5143u51fdu6570<A, B, C, D, E, F, Z> 创建(u516du5143u51fdu6570<A, B, C, D, E, F, Z> 函数) {
        // Returns the argument unchanged. It only gives a lambda this target type for chaining.
        return 函数;
    }
    
    /**
     * 调用
     *
     * @param a a
     * @param b b
     * @param c c
     * @param d d
     * @param e e
     * @param f f
     * @return 返回类型
     */
    Z 调用(A a, B b, C c, D d, E e, F f);
    
    /**
     * 连接
     *
     * @param 指令 指令
     * @return 连接后的指令
     */
    default u516du5143u6307u4ee4<A, B, C, D, E, F> 连接(u4e00u5143u6307u4ee4<? super Z> 指令) {
        // 调用 runs first, its result is handed to 指令, and nothing is returned.
        return (a, b, c, d, e, f) -> 指令.执行(调用(a, b, c, d, e, f));
    }
    
    /**
     * 连接
     *
     * @param 函数 函数
     * @return 连接后的函数
     */
    default <Y> u516du5143u51fdu6570<A, B, C, D, E, F, Y> 连接(u4e00u5143u51fdu6570<? super Z, ? extends Y> 函数) {
        // Composition: only the result of 调用 reaches 函数, and the result of 函数 is returned.
        return (a, b, c, d, e, f) -> 函数.调用(调用(a, b, c, d, e, f));
    }
    
    /**
     * 连接
     *
     * @param 条件 条件
     * @return 连接后的条件
     */
    default u516du5143u6761u4ef6<A, B, C, D, E, F> 连接(u4e00u5143u6761u4ef6<? super Z> 条件) {
        // The result of 调用 is tested by 条件, and that answer is returned.
        return (a, b, c, d, e, f) -> 条件.判断(调用(a, b, c, d, e, f));
    }
    
    /**
     * 执行
     *
     * @param a a
     * @param b b
     * @param c c
     * @param d d
     * @param e e
     * @param f f
     */
    @Override
    default void 执行(A a, B b, C c, D d, E e, F f) {
        // The result is discarded so this function can act as a u516du5143u6307u4ee4.
        调用(a, b, c, d, e, f);
    }
    
}
