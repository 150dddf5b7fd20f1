package garmetec.convenient_lib.java.u8bedu53e5;

@FunctionalInterface
public interface u4e09u5143u6307u4ee4<A, B, C> extends u56dbu5143u6307u4ee4<A, B, C, Object> {

    static <A, B, C> u4e09u5143u6307u4ee4<A, B, C> 创建(u4e09u5143u6307u4ee4<A, B, C> 指令) {
        return 指令;
    }

    /**
     * 执行此指令
     *
     * @param 第一 给定参数
     * @param 第二 给定参数
     * @param 第三 给定参数
     */
    void 执行(A 第一, B 第二, C 第三);

    /**
     * 将此指令部分应用, 全部应用
     *
     * @param 第一 给定参数
     * @param 第二 给定参数
     * @param 第三 给定参数
     * @return 新指令
     */
    default u96f6u5143u6307u4ee4 指令(A 第一, B 第二, C 第三) {
        // All three arguments are captured now; the action runs only when the returned instruction
        // is called, and again on each call.
        return () -> 执行(第一, 第二, 第三);
    }

    /**
     * 将此指令部分应用, 固定第二第三参数
     *
     * @param 第二 给定参数
     * @param 第三 给定参数
     * @return 新指令
     */
    default u4e00u5143u6307u4ee4<A> 指令A(B 第二, C 第三) {
        // The letters after 指令 name the arguments left open; the others are fixed now. Example:
        // 指令B(x, z) then called with y runs 执行(x, y, z).
        return 输入 -> 执行(输入, 第二, 第三);
    }

    /**
     * 将此指令部分应用, 固定第一第三参数
     *
     * @param 第一 给定参数
     * @param 第三 给定参数
     * @return 新指令
     */
    default u4e00u5143u6307u4ee4<B> 指令B(A 第一, C 第三) {
        return 输入 -> 执行(第一, 输入, 第三);
    }

    /**
     * 将此指令部分应用, 固定第一第二参数
     *
     * @param 第一 给定参数
     * @param 第二 给定参数
     * @return 新指令
     */
    default u4e00u5143u6307u4ee4<C> 指令C(A 第一, B 第二) {
        return 输入 -> 执行(第一, 第二, 输入);
    }

    /**
     * 将此指令部分应用, 固定第三参数
     *
     * @param 第三 给定参数
     * @return 新指令
     */
    default u4e8cu5143u6307u4ee4<A, B> 指令AB(C 第三) {
        return (第一, 第二) -> 执行(第一, 第二, 第三);
    }

    /**
     * 将此指令部分应用, 固定第二参数
     *
     * @param 第二 给定参数
     * @return 新指令
     */
    default u4e8cu5143u6307u4ee4<A, C> 指令AC(B 第二) {
        return (第一, 第三) -> 执行(第一, 第二, 第三);
    }

    /**
     * 将此指令部分应用, 固定第一参数
     *
     * @param 第一 给定参数
     * @return 新指令
     */
    default u4e8cu5143u6307u4ee4<B, C> 指令BC(A 第一) {
        return (第二, 第三) -> 执行(第一, 第二, 第三);
    }

    default u4e09u5143u6307u4ee4<A, B, C> 筛选(u4e09u5143u6761u4ef6<? super A, ? super B, ? super C> 条件) {
        return (第一, 第二, 第三) -> {
            // The condition sees the same three arguments and is checked on every call.
            if (条件.判断(第一, 第二, 第三))
                this.执行(第一, 第二, 第三);
        };
    }

    default <D> u56dbu5143u6307u4ee4<A, B, C, D> 四元() {
        // The cast holds because the four-argument 执行 ignores its fourth argument.
        return (u56dbu5143u6307u4ee4<A, B, C, D>) this;
    }

    @Override
    default <Z> u4e09u5143u51fdu6570<A, B, C, Z> 连接(u96f6u5143u51fdu6570<Z> 函数) {
        return (第一, 第二, 第三) -> {
            // The arguments reach only this action; the supplied function runs after it and its
            // result is returned.
            this.执行(第一, 第二, 第三);
            return 函数.调用();
        };
    }

    @Override
    default void 执行(A 第一, B 第二, C 第三, Object 第四) {
        执行(第一, 第二, 第三);
    }
}
