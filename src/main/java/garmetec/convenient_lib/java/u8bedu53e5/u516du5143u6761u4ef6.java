package garmetec.convenient_lib.java.u8bedu53e5;

/**
 * 六元条件
 *
 * @param <A> 第一个参数类型
 * @param <B> 第二个参数类型
 * @param <C> 第三个参数类型
 * @param <D> 第四个参数类型
 * @param <E> 第五个参数类型
 * @param <F> 第六个参数类型
 */
@FunctionalInterface
public interface u516du5143u6761u4ef6<A, B, C, D, E, F> extends u516du5143u51fdu6570<A, B, C, D, E, F, Boolean> {
    
    /**
     * 创建
     *
     * @param 条件 条件
     * @return 条件
     */
    static <A, B, C, D, E, F> u516du5143u6761u4ef6<A, B, C, D, E, F> 创建(u516du5143u6761u4ef6<A, B, C, D, E, F> 条件) {
        // Returns the argument unchanged. It only gives a lambda this target type for chaining.
        return 条件;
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
    boolean 判断(A a, B b, C c, D d, E e, F f);
    
    /**
     * 并且
     *
     * @param 条件 条件
     * @return 自己的并且
     */
    default u516du5143u6761u4ef6<A, B, C, D, E, F> 并且(u516du5143u6761u4ef6<? super A, ? super B, ? super C, ? super D, ? super E, ? super F> 条件) {
        // Short-circuits: 条件 is never evaluated when this condition is false.
        return (a, b, c, d, e, f) -> 判断(a, b, c, d, e, f) && 条件.判断(a, b, c, d, e, f);
    }
    
    /**
     * 或者
     *
     * @param 条件 条件
     * @return 自己的或者
     */
    default u516du5143u6761u4ef6<A, B, C, D, E, F> 或者(u516du5143u6761u4ef6<? super A, ? super B, ? super C, ? super D, ? super E, ? super F> 条件) {
        // Short-circuits: 条件 is evaluated only when this condition is false.
        return (a, b, c, d, e, f) -> 判断(a, b, c, d, e, f) || 条件.判断(a, b, c, d, e, f);
    }
    
    /**
     * 反转
     *
     * @return 六元条件
     */
    default u516du5143u6761u4ef6<A, B, C, D, E, F> 反转() {
        // Builds a new condition and leaves this one unchanged.
        return (a, b, c, d, e, f) -> !判断(a, b, c, d, e, f);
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
    default Boolean 调用(A a, B b, C c, D d, E e, F f) {
        // The primitive result is boxed, so used as a u516du5143u51fdu6570 this never returns
        // null.
        return 判断(a, b, c, d, e, f);
    }
    
}
