package garmetec.convenient_lib.java.u8bedu53e5;

/**
 * 四元函数
 *
 * @param <A> 第一个参数类型
 * @param <B> 第二个参数类型
 * @param <C> 第三个参数类型
 * @param <D> 第四个参数类型
 * @param <Z> 返回类型
 * @see u4e09u5143u51fdu6570
 */
@FunctionalInterface
public interface u56dbu5143u51fdu6570<A, B, C, D, Z> extends u56dbu5143u6307u4ee4<A, B, C, D>, u4e94u5143u51fdu6570<A, B, C, D, Object, Z> {
    
    /**
     * 创建
     *
     * @param 函数 函数
     * @return 四元函数
     */
    static <A, B, C, D, Z> u56dbu5143u51fdu6570<A, B, C, D, Z> 创建(u56dbu5143u51fdu6570<A, B, C, D, Z> 函数) {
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
     * @return 返回类型
     */
    Z 调用(A a, B b, C c, D d);
    
    /**
     * 连接
     *
     * @param 指令 指令
     * @return 连接后的指令
     */
    @Override
    default u56dbu5143u6307u4ee4<A, B, C, D> 连接(u4e00u5143u6307u4ee4<? super Z> 指令) {
        // 调用 runs first, and its result is passed to 指令. Nothing is returned.
        return (a, b, c, d) -> 指令.执行(调用(a, b, c, d));
    }
    
    /**
     * 连接
     *
     * @param 函数 函数
     * @return 连接后的函数
     */
    @Override
    default <Y> u56dbu5143u51fdu6570<A, B, C, D, Y> 连接(u4e00u5143u51fdu6570<? super Z, ? extends Y> 函数) {
        // Composition: only the result of 调用 reaches 函数, and the result of 函数 is returned.
        return (a, b, c, d) -> 函数.调用(调用(a, b, c, d));
    }
    
    /**
     * 连接
     *
     * @param 条件 条件
     * @return 连接后的条件
     */
    @Override
    default u56dbu5143u6761u4ef6<A, B, C, D> 连接(u4e00u5143u6761u4ef6<? super Z> 条件) {
        // The result of 调用 is tested by 条件, and that answer is returned.
        return (a, b, c, d) -> 条件.判断(调用(a, b, c, d));
    }
    
    /**
     * 五元
     *
     * @return 五元函数
     */
    @Override
    default <E> u4e94u5143u51fdu6570<A, B, C, D, E, Z> 五元() {
        //noinspection unchecked
        return (u4e94u5143u51fdu6570<A, B, C, D, E, Z>) this;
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
    @Override
    default Z 调用(A a, B b, C c, D d, Object e) {
        // The fifth argument is ignored so this function can serve as a u4e94u5143u51fdu6570.
        return 调用(a, b, c, d);
    }
    
    /**
     * 执行
     *
     * @param a a
     * @param b b
     * @param c c
     * @param d d
     */
    @Override
    default void 执行(A a, B b, C c, D d) {
        // The result of 调用 is discarded so this function can act as a u56dbu5143u6307u4ee4.
        调用(a, b, c, d);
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
    default void 执行(A a, B b, C c, D d, Object e) {
        // The fifth argument is ignored and the result of 调用 is discarded.
        调用(a, b, c, d);
    }
    
}
