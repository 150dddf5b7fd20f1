package garmetec.convenient_lib.java.u8bedu53e5;

import java.util.function.BiPredicate;

/**
 * 二元条件
 *
 * @param <A> 第一个参数类型
 * @param <B> 第二个参数类型
 * @see u56dbu5143u6761u4ef6
 */
@FunctionalInterface
public interface u4e8cu5143u6761u4ef6<A, B> extends BiPredicate<A, B>, u4e8cu5143u51fdu6570<A, B, Boolean>, u4e09u5143u6761u4ef6<A, B, Object> {
    
    /**
     * 创建
     *
     * @param 条件 条件
     * @return 条件
     */
    static <A, B> u4e8cu5143u6761u4ef6<A, B> 创建(u4e8cu5143u6761u4ef6<A, B> 条件) {
        // Returns the argument unchanged. It only gives a lambda this target type for chaining.
        return 条件;
    }
    
    /**
     * 判断
     *
     * @param a 第一个参数
     * @param b 第二个参数
     * @return 是否满足
     */
    boolean 判断(A a, B b);
    
    /**
     * 条件A
     *
     * @param b b
     * @return 条件A
     */
    default u4e00u5143u6761u4ef6<A> 条件A(B b) {
        // Fixes b now and leaves a to be tested later.
        return a -> 判断(a, b);
    }
    
    /**
     * 条件B
     *
     * @param a a
     * @return 条件B
     */
    default u4e00u5143u6761u4ef6<B> 条件B(A a) {
        // Fixes a now and leaves b to be tested later.
        return b -> 判断(a, b);
    }
    
    /**
     * 并且
     *
     * @param 条件 条件
     * @return 自己的并且
     */
    default u4e8cu5143u6761u4ef6<A, B> 并且(u4e8cu5143u6761u4ef6<? super A, ? super B> 条件) {
        // Short-circuits: 条件 is never evaluated when this condition is false.
        return (a, b) -> 判断(a, b) && 条件.判断(a, b);
    }
    
    /**
     * 或者
     *
     * @param 条件 条件
     * @return 自己的或者
     */
    default u4e8cu5143u6761u4ef6<A, B> 或者(u4e8cu5143u6761u4ef6<? super A, ? super B> 条件) {
        // Short-circuits: 条件 is evaluated only when this condition is false.
        return (a, b) -> 判断(a, b) || 条件.判断(a, b);
    }
    
    /**
     * 三元
     *
     * @return 三元条件
     */
    @Override
    default <C> u4e09u5143u6761u4ef6<A, B, C> 三元() {
        //noinspection unchecked
        return (u4e09u5143u6761u4ef6<A, B, C>) this;
    }
    
    /**
     * 反转
     *
     * @return 二元条件
     */
    @Override
    default u4e8cu5143u6761u4ef6<A, B> 反转() {
        // Builds a new condition and leaves this one unchanged.
        return (a, b) -> !判断(a, b);
    }
    
    /**
     * 判断
     *
     * @param a a
     * @param b b
     * @param c c
     * @return boolean
     */
    @Override
    default boolean 判断(A a, B b, Object c) {
        // The third argument is ignored so this condition can serve as a u4e09u5143u6761u4ef6.
        return 判断(a, b);
    }
    
    /**
     * 调用
     *
     * @param a a
     * @param b b
     * @return boolean类型值
     */
    @Override
    default Boolean 调用(A a, B b) {
        // The primitive result is boxed, so used as a u4e8cu5143u51fdu6570 this never returns
        // null.
        return 判断(a, b);
    }
    
    /**
     * 调用
     *
     * @param a a
     * @param b b
     * @param c c
     * @return boolean类型值
     */
    @Override
    default Boolean 调用(A a, B b, Object c) {
        // The third argument is ignored, as in the three-argument 判断.
        return 判断(a, b);
    }
    
    /**
     * @param 第一个参数
     * @param 第二个参数
     * @see #判断(Object, Object)
     */
    @Override
    @Deprecated
    default boolean test(A 第一个参数, B 第二个参数) {
        // BiPredicate callers reach the same 判断 logic through this method.
        return 判断(第一个参数, 第二个参数);
    }
    
}
