/*
 * Three-argument function whose abstract method is 调用. It doubles as a three-argument command that
 * drops the result and as a four-argument function that ignores its fourth argument. Helpers fix
 * one argument to give a two-argument function, or pipe the result onward.
 */
package garmetec.convenient_lib.java.u8bedu53e5;

@FunctionalInterface
public interface u4e09u5143u51fdu6570<A, B, C, Z> extends u4e09u5143u6307u4ee4<A, B, C>, u56dbu5143u51fdu6570<A, B, C, Object, Z> {

    static <A, B, C, Z> u4e09u5143u51fdu6570<A, B, C, Z> 创建(u4e09u5143u51fdu6570<A, B, C, Z> 函数) {
        return 函数;
    }

    /**
     * 调用此函数, 应用三个参数
     *
     * @param 第一 第一个参数
     * @param 第二 第二个参数
     * @param 第三 第三个参数
     * @return 得到的结果
     */
    Z 调用(A 第一, B 第二, C 第三);

    /**
     * 将此函数部分应用, 固定第三个参数
     *
     * @param 第三 第三个参数
     * @return 新的二元函数
     */
    default u4e8cu5143u51fdu6570<A, B, Z> 函数AB(C 第三) {
        // The captured third argument is reused on every call of the returned function; 函数AC and
        // 函数BC do the same for the second and first arguments.
        return (第一, 第二) -> 调用(第一, 第二, 第三);
    }

    /**
     * 将此函数部分应用, 固定第二个参数
     *
     * @param 第二 第二个参数
     * @return 新的二元函数
     */
    default u4e8cu5143u51fdu6570<A, C, Z> 函数AC(B 第二) {
        return (第一, 第三) -> 调用(第一, 第二, 第三);
    }

    /**
     * 将此函数部分应用, 固定第一个参数
     *
     * @param 第一 第一个参数
     * @return 新的二元函数
     */
    default u4e8cu5143u51fdu6570<B, C, Z> 函数BC(A 第一) {
        return (第二, 第三) -> 调用(第一, 第二, 第三);
    }

    @Override
    default u4e09u5143u6307u4ee4<A, B, C> 连接(u4e00u5143u6307u4ee4<? super Z> 指令) {
        // Computes with all three arguments, then hands the result to the command; the returned
        // form yields nothing.
        return (第一, 第二, 第三) -> 指令.执行(调用(第一, 第二, 第三));
    }

    @Override
    default <Y> u4e09u5143u51fdu6570<A, B, C, Y> 连接(u4e00u5143u51fdu6570<? super Z, ? extends Y> 函数) {
        // This function runs first; its output feeds 函数, as in the single- and two-argument forms.
        return (第一, 第二, 第三) -> 函数.调用(调用(第一, 第二, 第三));
    }

    @Override
    default u4e09u5143u6761u4ef6<A, B, C> 连接(u4e00u5143u6761u4ef6<? super Z> 条件) {
        // The result goes straight into 条件.判断, giving a three-argument condition.
        return (第一, 第二, 第三) -> 条件.判断(调用(第一, 第二, 第三));
    }

    @Override
    default <D> u56dbu5143u51fdu6570<A, B, C, D, Z> 四元() {
        // Unchecked cast; the four-argument 调用 below drops the extra argument, so D is never used.
        return (u56dbu5143u51fdu6570<A, B, C, D, Z>) this;
    }

    @Override
    default Z 调用(A 第一, B 第二, C 第三, Object 第四) {
        // The fourth argument is ignored.
        return 调用(第一, 第二, 第三);
    }

    @Override
    default void 执行(A 第一, B 第二, C 第三) {
        // Runs the function for its effects and drops the value.
        调用(第一, 第二, 第三);
    }

    @Override
    default void 执行(A 第一, B 第二, C 第三, Object 第四) {
        调用(第一, 第二, 第三);
    }
}
