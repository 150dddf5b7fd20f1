package garmetec.convenient_lib.java.u8bedu53e5;

import java.util.function.Supplier;

/**
 * u96f6u5143u51fdu6570
 *
 * @param <Z> 返回类型
 */
@FunctionalInterface
public interface u96f6u5143u51fdu6570<Z> extends Supplier<Z>, u96f6u5143u6307u4ee4, u4e00u5143u51fdu6570<Object, Z> {
    
    /**
     * This single shared instance always yields null. It holds no state, so it serves every type
     * argument.
     */
    u96f6u5143u51fdu6570<?> NULL = () -> null;
    
    @SuppressWarnings("unchecked")
    static <Z> u96f6u5143u51fdu6570<Z> NULL() {
        // The unchecked cast cannot produce a wrong-typed value, because NULL only ever returns
        // null.
        return (u96f6u5143u51fdu6570<Z>) NULL;
    }
    
    /**
     * 创建
     *
     * @param 函数 函数
     * @return u96f6u5143u51fdu6570
     */
    static <Z> u96f6u5143u51fdu6570<Z> 创建(u96f6u5143u51fdu6570<Z> 函数) {
        // Returns the argument unchanged. It only gives a lambda this target type for chaining.
        return 函数;
    }
    
    /**
     * 转化
     *
     * @param 函数 函数
     * @return u96f6u5143u51fdu6570
     */
    static <Z> u96f6u5143u51fdu6570<Z> 转化(Supplier<Z> 函数) {
        // An existing u96f6u5143u51fdu6570 is returned as is, without a wrapper. Otherwise the
        // method reference evaluates 函数 now, so a null 函数 throws here.
        return 函数 instanceof u96f6u5143u51fdu6570 ? (u96f6u5143u51fdu6570<Z>) 函数 : 函数::get;
    }
    
    /**
     * 实例
     *
     * @param 实例 实例
     * @return 零元函数
     */
    static <Z> u96f6u5143u51fdu6570<Z> 实例(Z 实例) {
        // A null 实例 gives the shared NULL instance. Any other value is returned by a new lambda,
        // the same object on every call.
        return 实例 == null ? NULL() : () -> 实例;
    }
    
    /**
     * 调用
     *
     * @return 返回类型
     */
    Z 调用();
    
    /**
     * 连接
     *
     * @param 指令 指令
     * @return 指令
     */
    @Override
    default u96f6u5143u6307u4ee4 连接(u4e00u5143u6307u4ee4<? super Z> 指令) {
        // 调用 runs on each call, and its result is passed to 指令.
        return () -> 指令.执行(调用());
    }
    
    /**
     * 连接
     *
     * @param 函数 函数
     * @return 连接后的函数
     */
    @Override
    default <Y> u96f6u5143u51fdu6570<Y> 连接(u4e00u5143u51fdu6570<? super Z, ? extends Y> 函数) {
        // Composition: 调用 is re-run on each call, and its result reaches 函数.
        return () -> 函数.调用(调用());
    }
    
    /**
     * 连接
     *
     * @param 条件 条件
     * @return 连接后的条件
     */
    @Override
    default u96f6u5143u6761u4ef6 连接(u4e00u5143u6761u4ef6<? super Z> 条件) {
        // The result of 调用 is tested by 条件 each time the returned condition runs.
        return () -> 条件.判断(调用());
    }
    
    /**
     * 一元
     *
     * @return 一元函数
     */
    @Override
    default <A> u4e00u5143u51fdu6570<A, Z> 一元() {
        //noinspection unchecked
        return (u4e00u5143u51fdu6570<A, Z>) this;
    }
    
    /**
     * 调用
     *
     * @param object 对象
     * @return 返回类型
     */
    @Override
    default Z 调用(Object object) {
        // The argument is ignored so this function can serve as a u4e00u5143u51fdu6570.
        return 调用();
    }
    
    /**
     * 执行
     */
    @Override
    default void 执行() {
        // The result is discarded so this function can act as a u96f6u5143u6307u4ee4.
        调用();
    }
    
    /**
     * 执行
     *
     * @param object 对象
     */
    @Override
    default void 执行(Object object) {
        // The argument is ignored and the result is discarded.
        调用();
    }
    
    /**
     * @see #调用()
     */
    @Override
    @Deprecated
    default Z get() {
        // Supplier callers reach the same 调用 logic.
        return 调用();
    }
    
}
