package garmetec.convenient_lib.java.u8bedu53e5;

import java.util.function.IntPredicate;

/**
 * u6574u6570u6761u4ef6
 */
@FunctionalInterface
public interface u6574u6570u6761u4ef6 extends IntPredicate, u6574u6570u51fdu6570<Boolean>, u4e00u5143u6761u4ef6<Integer> {
    
    /**
     * 判断
     *
     * @param 值 值
     * @return 是否满足
     */
    @SuppressWarnings("SpellCheckingInspection")
    boolean 判断(int 值);
    
    /**
     * 反转
     *
     * @return u6574u6570u6761u4ef6
     */
    @Override
    default u6574u6570u6761u4ef6 反转() {
        // Returns a new primitive condition, leaving this one unchanged.
        return 值 -> !判断(值);
    }
    
    /**
     * 判断
     *
     * @param 值 值
     * @return 是否满足
     */
    @SuppressWarnings("UnboxingImmediatelyAfterBoxing")
    @Override
    default boolean 判断(Integer 值) {
        // Unboxing a null 值 throws NullPointerException here.
        return 判断(值.intValue());
    }
    
    /**
     * 调用
     *
     * @param 值 值
     * @return boolean类型值
     */
    @Override
    default Boolean 调用(int 值) {
        // Boxes the result, so used as a function this never returns null.
        return 判断(值);
    }
    
    /**
     * 调用
     *
     * @param 值 值
     * @return boolean类型值
     */
    @Override
    default Boolean 调用(Integer 值) {
        // Unboxing a null 值 throws NullPointerException, and the result is boxed.
        return 判断(值.intValue());
    }
    
    /**
     * @param 值 值
     * @see #判断(int)
     * @see #调用(int)
     */
    @Override
    @Deprecated
    default void accept(int 值) {
        // The answer of 判断 is dropped, so IntConsumer callers only trigger the test.
        判断(值);
    }
    
    /**
     * @see #反转()
     */
    @Override
    @Deprecated
    default u6574u6570u6761u4ef6 negate() {
        // Returning 反转 keeps the result as a u6574u6570u6761u4ef6 for IntPredicate callers.
        return 反转();
    }
    
    /**
     * @param 值 值
     * @see #判断(int)
     */
    @Override
    @Deprecated
    default boolean test(int 值) {
        // IntPredicate callers reach the same 判断 logic.
        return 判断(值);
    }
    
}
