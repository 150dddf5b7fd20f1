package garmetec.convenient_lib.java.u8bedu53e5;

/**
 * 五元条件
 *
 * @param <A> 第一个参数类型
 * @param <B> 第二个参数类型
 * @param <C> 第三个参数类型
 * @param <D> 第四个参数类型
 * @param <E> 第五个参数类型
 * @see u56dbu5143u6761u4ef6
 */
@FunctionalInterface
public interface u4e94u5143u6761u4ef6<A, B, C, D, E>
extends u4e94u5143u51fdu6570<A, B, C, D, E, Boolean>, u516du5143u6761u4ef6<A, B, C, D, E, Object> {
    
    /**
     * 创建
     *
     * @param 条件 条件
     * @return 条件
     */
    static <A, B, C, D, E> u4e94u5143u6761u4ef6<A, B, C, D, E> 创建(u4e94u5143u6761u4ef6<A, B, C, D, E> 条件) {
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
     * @param e 第五个参数
     * @return 是否满足
     */
    boolean 判断(A a, B b, C c, D d, E e);
    
    /**
     * 并且
     *
     * @param 条件 条件
     * @return 自己的并且
     */
    default u4e94u5143u6761u4ef6<A, B, C, D, E> 并且(u4e94u5143u6761u4ef6<? super A, ? super B, ? super C, ? super D, ? super E> 条件) {
        // Short-circuits: 条件 is never evaluated when this condition is false, so its side effects
        // are skipped.
        return (a, b, c, d, e) -> 判断(a, b, c, d, e) && 条件.判断(a, b, c, d, e);
    }
    
    /**
     * 或者
     *
     * @param 条件 条件
     * @return 自己的或者
     */
    default u4e94u5143u6761u4ef6<A, B, C, D, E> 或者(u4e94u5143u6761u4ef6<? super A, ? super B, ? super C, ? super D, ? super E> 条件) {
        // Short-circuits: 条件 is evaluated only when this condition is false.
        return (a, b, c, d, e) -> 判断(a, b, c, d, e) || 条件.判断(a, b, c, d, e);
    }
    
    /**
     * 六元
     *
     * @return u516du5143u6761u4ef6
     */
    @Override
    default <F> u516du5143u6761u4ef6<A, B, C, D, E, F> 六元() {
        //noinspection unchecked
        return (u516du5143u6761u4ef6<A, B, C, D, E, F>) this;
    }
    
    /**
     * 反转
     *
     * @return 五元条件
     */
    @Override
    default u4e94u5143u6761u4ef6<A, B, C, D, E> 反转() {
        // Builds a new condition and leaves this one unchanged.
        return (a, b, c, d, e) -> !判断(a, b, c, d, e);
    }
    
    /**
     * 判断
     *
     * @param a a
     * @param b b
     * @param c c
     * @param d d
     * @param e e
     * @param f f
     * @return boolean
     */
    @Override
    default boolean 判断(A a, B b, C c, D d, E e, Object f) {
        // The sixth argument is ignored so this condition can serve as a u516du5143u6761u4ef6.
        return 判断(a, b, c, d, e);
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
    default Boolean 调用(A a, B b, C c, D d, E e) {
        // The primitive result is boxed, so used as a u4e94u5143u51fdu6570 this never returns
        // null.
        return 判断(a, b, c, d, e);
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
     * @return boolean类型值
     */
    @Override
    default Boolean 调用(A a, B b, C c, D d, E e, Object f) {
        // The sixth argument is ignored and the result of 判断 is boxed.
        return 判断(a, b, c, d, e);
    }
    
}
