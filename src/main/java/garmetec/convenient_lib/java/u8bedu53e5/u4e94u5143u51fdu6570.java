package garmetec.convenient_lib.java.u8bedu53e5;

/**
 * 五元函数
 *
 * @param <A> 第一个参数类型
 * @param <B> 第二个参数类型
 * @param <C> 第三个参数类型
 * @param <D> 第四个参数类型
 * @param <E> 第五个参数类型
 * @param <Z> 返回类型
 * @see u4e09u5143u51fdu6570
 */
@FunctionalInterface
public interface u4e94u5143u51fdu6570<A, B, C, D, E, Z>
extends u4e94u5143u6307u4ee4<A, B, C, D, E>, u516du5143u51fdu6570<A, B, C, D, E, Object, Z> {
    
    /**
     * Returns the argument unchanged. It only gives a lambda this target type for chaining.
     */
    static <A, B, C, D, E, Z> u4e94u5143u51fdu6570<A, B, C, D, E, Z> 创建(u4e94u5143u51fdu6570<A, B, C, D, E, Z> 函数) {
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
     * @return 返回类型
     */
    Z 调用(A a, B b, C c, D d, E e);
    
    /**
     * 连接
     *
     * @param 指令 指令
     * @return 连接后的指令
     */
    @Override
    default u4e94u5143u6307u4ee4<A, B, C, D, E> 连接(u4e00u5143u6307u4ee4<? super Z> 指令) {
        // 调用 runs first, and its result is passed to 指令. Nothing is returned.
        return (a, b, c, d, e) -> 指令.执行(调用(a, b, c, d, e));
    }
    
    /**
     * 连接
     *
     * @param 函数 函数
     * @return 连接后的函数
     */
    @Override
    default <Y> u4e94u5143u51fdu6570<A, B, C, D, E, Y> 连接(u4e00u5143u51fdu6570<? super Z, ? extends Y> 函数) {
        // Composition: the five arguments go to 调用, and only its result reaches 函数.
        return (a, b, c, d, e) -> 函数.调用(调用(a, b, c, d, e));
    }
    
    /**
     * 连接
     *
     * @param 条件 条件
     * @return 连接后的条件
     */
    @Override
    default u4e94u5143u6761u4ef6<A, B, C, D, E> 连接(u4e00u5143u6761u4ef6<? super Z> 条件) {
        // The result of 调用 is passed to 条件, whose answer becomes the result of the returned
        // condition.
        return (a, b, c, d, e) -> 条件.判断(调用(a, b, c, d, e));
    }
    
    /**
     * 六元
     *
     * @return 六元函数
     */
    @Override
    default <F> u516du5143u51fdu6570<A, B, C, D, E, F, Z> 六元() {
        //noinspection unchecked
        return (u516du5143u51fdu6570<A, B, C, D, E, F, Z>) this;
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
    @Override
    default Z 调用(A a, B b, C c, D d, E e, Object f) {
        // The sixth argument is ignored so this function can serve as a u516du5143u51fdu6570.
        return 调用(a, b, c, d, e);
    }
    
    /**
     * 执行
     *
     * @param a a
     * @param b b
     * @param c c
     * @param d d
     * @param e e
     */
    @Override
    default void 执行(A a, B b, C c, D d, E e) {
        // 调用 runs for its side effects and its result is discarded, so a function can act as a
        // u4e94u5143u6307u4ee4.
        调用(a, b, c, d, e);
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
    default void 执行(A a, B b, C c, D d, E e, Object f) {
        // The sixth argument is ignored and the result of 调用 is discarded.
        调用(a, b, c, d, e);
    }
    
}
