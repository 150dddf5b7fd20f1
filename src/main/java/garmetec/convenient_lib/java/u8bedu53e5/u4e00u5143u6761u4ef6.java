/*
 * Single-argument condition whose abstract method is 判断. It also acts as a Predicate, as a
 * Boolean-valued function through 调用, and as a two-argument condition that ignores the second
 * argument. Static factories build equality, identity and null checks, and the default methods
 * combine or negate conditions.
 */
package garmetec.convenient_lib.java.u8bedu53e5;

import java.util.Objects;
import java.util.function.Predicate;

@FunctionalInterface
public interface u4e00u5143u6761u4ef6<A> extends Predicate<A>, u4e00u5143u51fdu6570<A, Boolean>, u4e8cu5143u6761u4ef6<A, Object> {

    /**
     * Shared null checks; 相等 and 相同 reuse IS_NULL for a null instance.
     */
    u4e00u5143u6761u4ef6<Object> IS_NULL = Objects::isNull;
    u4e00u5143u6761u4ef6<Object> NON_NULL = Objects::nonNull;

    static <A> u4e00u5143u6761u4ef6<A> 创建(u4e00u5143u6761u4ef6<A> 条件) {
        return 条件;
    }

    static <A> u4e00u5143u6761u4ef6<A> 转化(Predicate<A> 条件) {
        return 条件 instanceof u4e00u5143u6761u4ef6 ? ((u4e00u5143u6761u4ef6<A>) 条件) : 条件::test;
    }

    @SuppressWarnings ("unchecked")
    static <A> u4e00u5143u6761u4ef6<A> 相等(A 实例) {
        // A null instance yields IS_NULL, so equals is never called on null. Otherwise the given
        // instance's equals decides; for example, 相等("ab") holds for a separately built "ab".
        return 实例 == null ? (u4e00u5143u6761u4ef6<A>) IS_NULL : 实例::equals;
    }

    @SuppressWarnings ("unchecked")
    static <A> u4e00u5143u6761u4ef6<A> 相同(A 实例) {
        // Compares by reference, so two equal but distinct objects do not match.
        return 实例 == null ? (u4e00u5143u6761u4ef6<A>) IS_NULL : 输入 -> 实例 == 输入;
    }

    /**
     * 调用此判断
     *
     * @param 输入 输入参数
     * @return 是否满足条件
     */
    boolean 判断(A 输入);

    /**
     * 部分应用, 固定第一个参数
     *
     * @param 输入 输入参数
     * @return 新的零元条件
     */
    default u96f6u5143u6761u4ef6 条件(A 输入) {
        return () -> 判断(输入);
    }

    /**
     * 同时满足条件
     *
     * @param 条件 条件
     * @return 同时满足条件的新条件
     */
    default u4e00u5143u6761u4ef6<A> 并且(u4e00u5143u6761u4ef6<? super A> 条件) {
        // Short-circuits: 条件 is not evaluated when this condition is false.
        return 输入 -> 判断(输入) && 条件.判断(输入);
    }

    /**
     * 至少满足一个条件
     *
     * @param 条件 条件
     * @return 至少满足一个的新条件
     */
    default u4e00u5143u6761u4ef6<A> 或者(u4e00u5143u6761u4ef6<? super A> 条件) {
        // Short-circuits: 条件 is skipped when this condition already holds.
        return 输入 -> 判断(输入) || 条件.判断(输入);
    }

    @Override
    default <B> u4e8cu5143u6761u4ef6<A, B> 二元() {
        return (u4e8cu5143u6761u4ef6<A, B>) this;
    }

    @Override
    default u4e00u5143u6761u4ef6<A> 反转() {
        return 输入 -> !判断(输入);
    }

    @Override
    default boolean 判断(A 第一, Object 第二) {
        return 判断(第一);
    }

    @Override
    default Boolean 调用(A 输入) {
        // Boxes the boolean so the condition can be used wherever a Boolean-returning function is
        // expected.
        return 判断(输入);
    }

    @Override
    default Boolean 调用(A 第一, Object 第二) {
        return 判断(第一);
    }

    @Override
    @Deprecated
    default u4e00u5143u6761u4ef6<A> negate() {
        // Predicate's negate and test forward to 反转 and 判断.
        return 反转();
    }

    @Override
    @Deprecated
    default boolean test(A 输入) {
        return 判断(输入);
    }
}
