/*
 * Single-argument command built on 执行. It is also a Consumer and a two-argument command that
 * ignores its second argument. Its helpers defer, filter or chain the command.
 */
package garmetec.convenient_lib.java.u8bedu53e5;

import java.util.function.Consumer;

@FunctionalInterface
public interface u4e00u5143u6307u4ee4<A> extends Consumer<A>, u4e8cu5143u6307u4ee4<A, Object> {

    static <A> u4e00u5143u6307u4ee4<A> 创建(u4e00u5143u6307u4ee4<A> 指令) {
        return 指令;
    }

    static <A> u4e00u5143u6307u4ee4<A> 转化(Consumer<A> 指令) {
        // Reuses the object if it already implements this interface; otherwise it wraps the
        // Consumer's accept.
        return 指令 instanceof u4e00u5143u6307u4ee4 ? ((u4e00u5143u6307u4ee4<A>) 指令) : 指令::accept;
    }

    /**
     * 执行此指令
     *
     * @param 输入 给定参数
     */
    void 执行(A 输入);

    /**
     * 将此指令部分应用, 应用第一个参数
     *
     * @param 输入 给定参数
     * @return 新指令
     */
    default u96f6u5143u6307u4ee4 指令(A 输入) {
        // Binds the input now and runs it later, once per call.
        return () -> 执行(输入);
    }

    default u4e00u5143u6307u4ee4<A> 筛选(u4e00u5143u6761u4ef6<? super A> 条件) {
        // The command runs only when 条件 holds for the same input; otherwise nothing happens.
        return 输入 -> {
            if (条件.判断(输入))
                this.执行(输入);
        };
    }

    default <B> u4e8cu5143u6307u4ee4<A, B> 二元() {
        return (u4e8cu5143u6307u4ee4<A, B>) this;
    }

    @Override
    default <Z> u4e00u5143u51fdu6570<A, Z> 连接(u96f6u5143u51fdu6570<Z> 函数) {
        // Runs the command for its effect, then returns the supplier's value; the input is not
        // passed to the supplier.
        return 输入 -> {
            this.执行(输入);
            return 函数.调用();
        };
    }

    @Override
    default void 执行(A 第一, Object 第二) {
        执行(第一);
    }

    @Override
    @Deprecated
    default void accept(A 输入) {
        // Consumer.accept forwards to 执行.
        执行(输入);
    }
}
