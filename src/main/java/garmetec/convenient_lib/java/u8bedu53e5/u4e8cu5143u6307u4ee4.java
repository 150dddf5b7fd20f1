package garmetec.convenient_lib.java.u8bedu53e5;

import java.util.function.BiConsumer;

/**
 * 二元指令
 *
 * @param <A> 第一个参数类型
 * @param <B> 第二个参数类型
 * @see u96f6u5143u6307u4ee4
 */
@FunctionalInterface
public interface u4e8cu5143u6307u4ee4<A, B> extends BiConsumer<A, B>, u4e09u5143u6307u4ee4<A, B, Object> {
    
    /**
     * 创建
     *
     * @param 指令 指令
     * @return 指令
     */
    static <A, B> u4e8cu5143u6307u4ee4<A, B> 创建(u4e8cu5143u6307u4ee4<A, B> 指令) {
        // Returns the argument unchanged. It only gives a lambda this target type so the default
        // methods below can be chained on it.
        return 指令;
    }
    
    /**
     * 执行
     *
     * @param a 第一个参数
     * @param b 第二个参数
     */
    void 执行(A a, B b);
    
    /**
     * 指令
     *
     * @param a a
     * @param b b
     * @return 指令
     */
    default u96f6u5143u6307u4ee4 指令(A a, B b) {
        // a and b are captured now, so every run of the returned command calls 执行 with these same
        // two values.
        return () -> 执行(a, b);
    }
    
    /**
     * 指令A
     *
     * @param b b
     * @return 指令A
     */
    default u4e00u5143u6307u4ee4<A> 指令A(B b) {
        // Fixes b now and leaves a to be supplied when the returned command runs.
        return a -> 执行(a, b);
    }
    
    /**
     * 指令B
     *
     * @param a a
     * @return 指令B
     */
    default u4e00u5143u6307u4ee4<B> 指令B(A a) {
        // Fixes a now and leaves b to be supplied when the returned command runs.
        return b -> 执行(a, b);
    }
    
    /**
     * 筛选
     *
     * @param 条件 条件
     * @return 二元指令
     */
    default u4e8cu5143u6307u4ee4<A, B> 筛选(u4e8cu5143u6761u4ef6<? super A, ? super B> 条件) {
        return (a, b) -> {
            // When 条件 is false nothing runs. A null 条件 only fails once the returned command is
            // run.
            if (条件.判断(a, b)) {
                this.执行(a, b);
            }
        };
    }
    
    /**
     * 三元
     *
     * @return 三元指令
     */
    default <C> u4e09u5143u6307u4ee4<A, B, C> 三元() {
        //noinspection unchecked
        return (u4e09u5143u6307u4ee4<A, B, C>) this;
    }
    
    /**
     * 连接
     *
     * @param 函数 函数
     * @return 二元函数
     * @see u4e8cu5143u51fdu6570
     */
    @Override
    default <Z> u4e8cu5143u51fdu6570<A, B, Z> 连接(u96f6u5143u51fdu6570<Z> 函数) {
        return (a, b) -> {
            // The command runs before 函数 is called, so an exception from 执行 means 函数 is never
            // reached.
            执行(a, b);
            return 函数.调用();
        };
    }
    
    /**
     * 执行
     *
     * @param a a
     * @param b b
     * @param c c
     */
    @Override
    default void 执行(A a, B b, Object c) {
        // The third argument is ignored, which lets this command stand wherever a
        // u4e09u5143u6307u4ee4 is expected.
        执行(a, b);
    }
    
    /**
     * @param 第一个参数
     * @param 第二个参数
     * @see #执行(Object, Object)
     */
    @Override
    @Deprecated
    default void accept(A 第一个参数, B 第二个参数) {
        // BiConsumer callers reach the same 执行 logic through this method.
        执行(第一个参数, 第二个参数);
    }
    
}
