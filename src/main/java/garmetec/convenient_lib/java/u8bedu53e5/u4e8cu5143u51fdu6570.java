package garmetec.convenient_lib.java.u8bedu53e5;

import java.util.function.BiFunction;

/**
 * Extends the three-argument form with an ignored Object third argument, so a two-argument
 * function fits there too.
 */
@FunctionalInterface
public interface u4e8cu5143u51fdu6570<A, B, Z> extends BiFunction<A, B, Z>, u4e8cu5143u6307u4ee4<A, B>, u4e09u5143u51fdu6570<A, B, Object, Z> {

    static <A, B, Z> u4e8cu5143u51fdu6570<A, B, Z> 创建(u4e8cu5143u51fdu6570<A, B, Z> 函数) {
        return 函数;
    }

    /**
     * 执行此函数, 应用两个参数
     *
     * @param 第一 第一个参数
     * @param 第二 第二个参数
     * @return 执行得到的结果
     */
    Z 调用(A 第一, B 第二);

    /**
     * 将此函数部分应用, 固定第二个参数
     *
     * @param 第二 第二个参数
     * @return 新的函数
     */
    default u4e00u5143u51fdu6570<A, Z> 函数A(B 第二) {
        // The letter names the argument left open: 函数A fixes the second, 函数B the first. Example:
        // 函数A(3) called with 4 runs 调用(4, 3).
        return 输入 -> 调用(输入, 第二);
    }

    /**
     * 将此函数部分应用, 固定第一个参数
     *
     * @param 第一 第一个参数
     * @return 新的函数
     */
    default u4e00u5143u51fdu6570<B, Z> 函数B(A 第一) {
        return 输入 -> 调用(第一, 输入);
    }

    @Override
    default u4e8cu5143u6307u4ee4<A, B> 连接(u4e00u5143u6307u4ee4<? super Z> 指令) {
        return (第一, 第二) -> 指令.执行(调用(第一, 第二));
    }

    /**
     * 注意顺序, 先执行此方法, 然后执行后续
     *
     * @param 函数 后续函数
     * @param <Y> 目标类型
     * @return 返回一个组合函数
     */
    @Override
    default <Y> u4e8cu5143u51fdu6570<A, B, Y> 连接(u4e00u5143u51fdu6570<? super Z, ? extends Y> 函数) {
        return (第一, 第二) -> 函数.调用(调用(第一, 第二));
    }

    @Override
    default u4e8cu5143u6761u4ef6<A, B> 连接(u4e00u5143u6761u4ef6<? super Z> 条件) {
        return (第一, 第二) -> 条件.判断(调用(第一, 第二));
    }

    @Override
    default <C> u4e09u5143u51fdu6570<A, B, C, Z> 三元() {
        // The cast holds because the three-argument 调用 ignores its third argument.
        return (u4e09u5143u51fdu6570<A, B, C, Z>) this;
    }

    @Override
    default Z 调用(A 第一, B 第二, Object 第三) {
        return 调用(第一, 第二);
    }

    @Override
    default void 执行(A 第一, B 第二) {
        // The result is discarded, but 调用 still runs.
        调用(第一, 第二);
    }

    @Override
    default void 执行(A 第一, B 第二, Object 第三) {
        调用(第一, 第二);
    }

    @Override
    @Deprecated
    default Z apply(A 第一, B 第二) {
        // Kept only so BiFunction callers reach 调用.
        return 调用(第一, 第二);
    }
}
