package garmetec.convenient_lib.java.u8bedu53e5;

/**
 * 四元条件
 *
 * @param <A> 第一个参数类型
 * @param <B> 第二个参数类型
 * @param <C> 第三个参数类型
 * @param <D> 第四个参数类型
 * @see u4e94u5143u6761u4ef6
 */
@FunctionalInterface
public interface u56dbu5143u6761u4ef6<A, B, C, D> extends u56dbu5143u51fdu6570<A, B, C, D, Boolean>, u4e94u5143u6761u4ef6<A, B, C, D, Object> {
    
    /**
     * 创建
     *
     * @param 条件 条件
     * @return 条件
     */
    static <A, B, C, D> u56dbu5143u6761u4ef6<A, B, C, D> 创建(u56dbu5143u6761u4ef6<A, B, C, D> 条件) {
        // Returns the argument unchanged. It only gives a lambda this target type for chaining.
        return 条件;
    }
    
    /**
     * 判断
     *
     * @param a 第一个参数
     * @param b 第二个参数
     * @param c 第三个参数
     * @param d 第四个参数
     * @return 是否满足
     */
    boolean 判断(A a, B b, C c, D d);
    
    /**
     * 并且
     *
     * @param 条件 条件
     * @return 自己的并且
     */
    default u56dbu5143u6761u4ef6<A, B, C, D> 并且(u56dbu5143u6761u4ef6<? super A, ? super B, ? super C, ? super D> 条件) {
        // Short-circuits: 条件 is never evaluated when this condition is false.
        return (a, b, c, d) -> 判断(a, b, c, d) && 条件.判断(a, b, c, d);
    }
    
    /**
     * 或者
     *
     * @param 条件 条件
     * @return 自己的或者
     */
    default u56dbu5143u6761u4ef6<A, B, C, D> 或者(u56dbu5143u6761u4ef6<? super A, ? super B, ? super C, ? super D> 条件) {
        // Short-circuits: 条件 is evaluated only when this condition is false.
        return (a, b, c, d) -> 判断(a, b, c, d) || 条件.判断(a, b, c, d);
    }
    
    /**
     * 五元
     *
     * @return 五元条件
     */
    @Override
    default <E> u4e94u5143u6761u4ef6<A, B, C, D, E> 五元() {
        //noinspection unchecked
        return (u4e94u5143u6761u4ef6<A, B, C, D, E>) this;
    }
    
    /**
     * 反转
     *
     * @return 四元条件
     */
    @Override
    default u56dbu5143u6761u4ef6<A, B, C, D> 反转() {
        // Builds a new condition and leaves this one unchanged.
        return (a, b, c, d) -> !判断(a, b, c, d);
    }
    
    /**
     * 判断
     *
     * @param a a
     * @param b b
     * @param c c
     * @param d d
     * @param e e
     * @return boolean
     */
    @Override
    default boolean 判断(A a, B b, C c, D d, Object e) {
        // The fifth argument is ignored so this condition can serve as a u4e94u5143u6761u4ef6.
        return 判断(a, b, c, d);
    }
    
    /**
     * 调用
     *
     * @param a a
     * @param b b
     * @param c c
     * @param d d
     * @return boolean类型值
     */
    @Override
    default Boolean 调用(A a, B b, C c, D d) {
        // The primitive result is boxed, so used as a u56dbu5143u51fdu6570 this never returns
        // null.
        return 判断(a, b, c, d);
    }
    
    /**
     * 调用
     *
     * @param a a
     * @param b b
     * @param c c
     * @param d d
     * @param e e
     * @return boolean类型值
     */
    @Override
    default Boolean 调用(A a, B b, C c, D d, Object e) {
        // The fifth argument is ignored and the result of 判断 is boxed.
        return 判断(a, b, c, d);
    }
    
}
