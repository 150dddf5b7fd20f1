package garmetec.convenient_lib.java.u8bedu53e5;

@FunctionalInterface
public interface u4e09u5143u6761u4ef6<A, B, C> extends u4e09u5143u51fdu6570<A, B, C, Boolean>, u56dbu5143u6761u4ef6<A, B, C, Object> {

    static <A, B, C> u4e09u5143u6761u4ef6<A, B, C> 创建(u4e09u5143u6761u4ef6<A, B, C> 条件) {
        return 条件;
    }

    /**
     * 执行此条件
     *
     * @param 第一 第一个参数
     * @param 第二 第二个参数
     * @param 第三 第三个参数
     * @return 是否满足条件
     */
    boolean 判断(A 第一, B 第二, C 第三);

    /**
     * 将此条件部分应用, 固定第三个参数
     *
     * @param 第三 第三个参数
     * @return 新条件
     */
    default u4e8cu5143u6761u4ef6<A, B> 条件AB(C 第三) {
        // Letters after 条件 name the open arguments; for example 条件AB(z) called with (x, y) checks
        // 判断(x, y, z).
        return (第一, 第二) -> 判断(第一, 第二, 第三);
    }

    /**
     * 将此条件部分应用, 固定第二个参数
     *
     * @param 第二 第二个参数
     * @return 新条件
     */
    default u4e8cu5143u6761u4ef6<A, C> 条件AC(B 第二) {
        return (第一, 第三) -> 判断(第一, 第二, 第三);
    }

    /**
     * 将此条件部分应用, 固定第一个参数
     *
     * @param 第一 第一个参数
     * @return 新条件
     */
    default u4e8cu5143u6761u4ef6<B, C> 条件BC(A 第一) {
        return (第二, 第三) -> 判断(第一, 第二, 第三);
    }

    /**
     * 同时满足条件
     *
     * @param 条件 条件
     * @return 同时满足条件的新条件
     */
    default u4e09u5143u6761u4ef6<A, B, C> 并且(u4e09u5143u6761u4ef6<? super A, ? super B, ? super C> 条件) {
        // Short-circuits: the other condition is skipped when this one is false.
        return (第一, 第二, 第三) -> 判断(第一, 第二, 第三) && 条件.判断(第一, 第二, 第三);
    }

    /**
     * 至少满足一个条件
     *
     * @param 条件 条件
     * @return 至少满足一个的新条件
     */
    default u4e09u5143u6761u4ef6<A, B, C> 或者(u4e09u5143u6761u4ef6<? super A, ? super B, ? super C> 条件) {
        // Short-circuits: the other condition is skipped when this one is true.
        return (第一, 第二, 第三) -> 判断(第一, 第二, 第三) || 条件.判断(第一, 第二, 第三);
    }

    @Override
    default <D> u56dbu5143u6761u4ef6<A, B, C, D> 四元() {
        // The cast holds because the four-argument 判断 ignores its fourth argument.
        return (u56dbu5143u6761u4ef6<A, B, C, D>) this;
    }

    @Override
    default u4e09u5143u6761u4ef6<A, B, C> 反转() {
        return (第一, 第二, 第三) -> !判断(第一, 第二, 第三);
    }

    @Override
    default boolean 判断(A 第一, B 第二, C 第三, Object 第四) {
        return 判断(第一, 第二, 第三);
    }

    @Override
    default Boolean 调用(A 第一, B 第二, C 第三) {
        // Boxes the result so the condition also works as a function returning Boolean.
        return 判断(第一, 第二, 第三);
    }

    @Override
    default Boolean 调用(A 第一, B 第二, C 第三, Object 第四) {
        return 判断(第一, 第二, 第三);
    }
}
