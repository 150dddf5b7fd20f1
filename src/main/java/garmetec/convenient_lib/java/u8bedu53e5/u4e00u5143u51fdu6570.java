/*
 * Single-argument function whose one abstract method is 调用. It also serves as a
 * java.util.function.Function, as a single-argument command that drops the result, and as a
 * two-argument function that ignores its second argument. Each of these forms routes back to 调用.
 */
package garmetec.convenient_lib.java.u8bedu53e5;

import java.util.function.Function;

@FunctionalInterface
public interface u4e00u5143u51fdu6570<A, Z> extends Function<A, Z>, u4e00u5143u6307u4ee4<A>, u4e8cu5143u51fdu6570<A, Object, Z> {

    /**
     * One shared identity instance; 自身() hands it out cast to any A, which works because it
     * returns its input as is.
     */
    u4e00u5143u51fdu6570<?, ?> 自身 = 输入 -> 输入;
    u4e00u5143u51fdu6570<Object, String> 字符 = Object::toString;

    static <A, Z> u4e00u5143u51fdu6570<A, Z> 创建(u4e00u5143u51fdu6570<A, Z> 函数) {
        return 函数;
    }

    @SuppressWarnings ("unchecked")
    static <A, Z> u4e00u5143u51fdu6570<A, Z> 转化(Function<A, Z> 函数) {
        // An object that already implements this interface is returned as is; any other Function
        // is wrapped through a reference to its apply.
        return 函数 instanceof u4e00u5143u51fdu6570 ? ((u4e00u5143u51fdu6570<A, Z>) 函数) : 函数::apply;
    }

    @SuppressWarnings ("unchecked")
    static <A> u4e00u5143u51fdu6570<A, A> 自身() {
        return (u4e00u5143u51fdu6570<A, A>) 自身;
    }

    /**
     * 调用此函数
     *
     * @param 输入 输入参数
     * @return 输出结果
     */
    Z 调用(A 输入);

    /**
     * 将此函数部分应用, 应用第一个参数
     *
     * @param 输入 输入参数
     * @return 新的零元函数
     */
    default u96f6u5143u51fdu6570<Z> 函数(A 输入) {
        // The input is captured, and 调用 runs again each time the returned zero-argument function
        // is called.
        return () -> 调用(输入);
    }

    @Override
    default u4e00u5143u6307u4ee4<A> 连接(u4e00u5143u6307u4ee4<? super Z> 指令) {
        return 输入 -> 指令.执行(调用(输入));
    }

    @Override
    default <Y> u4e00u5143u51fdu6570<A, Y> 连接(u4e00u5143u51fdu6570<? super Z, ? extends Y> 函数) {
        // This function runs first, and its result feeds the given one.
        return 输入 -> 函数.调用(调用(输入));
    }

    @Override
    default u4e00u5143u6761u4ef6<A> 连接(u4e00u5143u6761u4ef6<? super Z> 条件) {
        return 输入 -> 条件.判断(调用(输入));
    }

    @Override
    default <B> u4e8cu5143u51fdu6570<A, B, Z> 二元() {
        // Unchecked cast; the two-argument 调用 below drops the second argument, so its type B is
        // never used.
        return (u4e8cu5143u51fdu6570<A, B, Z>) this;
    }

    @Override
    default Z 调用(A 第一, Object 第二) {
        return 调用(第一);
    }

    @Override
    default void 执行(A 输入) {
        调用(输入);
    }

    @Override
    default void 执行(A 第一, Object 第二) {
        调用(第一);
    }

    @Override
    @Deprecated
    default <Y> u4e00u5143u51fdu6570<A, Y> andThen(Function<? super Z, ? extends Y> 函数) {
        // Function's own methods forward to 调用, so standard-library callers get the same
        // behaviour.
        return 输入 -> 函数.apply(调用(输入));
    }

    @Override
    @Deprecated
    default Z apply(A 输入) {
        return 调用(输入);
    }
}
