package garmetec.convenient_lib.java.u8bedu53e5;

import java.util.function.BooleanSupplier;

/**
 * u96f6u5143u6761u4ef6
 *
 * @see u4e00u5143u6761u4ef6
 */
@FunctionalInterface
public interface u96f6u5143u6761u4ef6 extends BooleanSupplier, u96f6u5143u51fdu6570<Boolean>, u4e00u5143u6761u4ef6<Object> {
    
    /**
     * Shared constant conditions. NON_NULL and IS_NULL come from u4e00u5143u6761u4ef6.
     */
    u96f6u5143u6761u4ef6 TRUE = () -> true;
    u96f6u5143u6761u4ef6 FALSE = () -> false;
    
    /**
     * 判断
     *
     * @return 是否满足
     */
    boolean 判断();
    
    /**
     * 一元
     *
     * @return 一元条件
     */
    @Override
    default <A> u4e00u5143u6761u4ef6<A> 一元() {
        // The cast holds because the one-argument 判断 ignores its argument.
        //noinspection unchecked
        return (u4e00u5143u6761u4ef6<A>) this;
    }
    
    /**
     * 判断
     *
     * @param object 对象
     * @return 是否满足
     */
    @Override
    default boolean 判断(Object object) {
        // The argument is ignored so this condition can serve as a u4e00u5143u6761u4ef6.
        return 判断();
    }
    
    /**
     * 调用
     *
     * @return boolean类型值
     */
    @Override
    default Boolean 调用() {
        // Boxes the result, so used as a function this never returns null.
        return 判断();
    }
    
    /**
     * 调用
     *
     * @param object 对象
     * @return boolean类型值
     */
    @Override
    default Boolean 调用(Object object) {
        // u96f6u5143u51fdu6570 and u4e00u5143u6761u4ef6 both give this method, so it is settled here.
        return 判断();
    }
    
    /**
     * @see #判断()
     */
    @Override
    @Deprecated
    default boolean getAsBoolean() {
        // BooleanSupplier callers reach the same 判断 logic.
        return 判断();
    }
    
}
