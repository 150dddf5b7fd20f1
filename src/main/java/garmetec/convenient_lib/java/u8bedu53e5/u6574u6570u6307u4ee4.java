package garmetec.convenient_lib.java.u8bedu53e5;

import java.util.function.IntConsumer;

/**
 * 整数值的u4e00u5143u6307u4ee4
 */
@FunctionalInterface
public interface u6574u6570u6307u4ee4 extends IntConsumer, u4e00u5143u6307u4ee4<Integer> {
    
    /**
     * 执行
     *
     * @param 值 值
     */
    @SuppressWarnings("SpellCheckingInspection")
    void 执行(int 值);
    
    /**
     * 执行
     *
     * @param 值 值
     */
    @SuppressWarnings("UnboxingImmediatelyAfterBoxing")
    @Override
    default void 执行(Integer 值) {
        // Unboxing a null 值 throws NullPointerException here.
        执行(值.intValue());
    }
    
    /**
     * @param 值 值
     * @see #执行(int)
     */
    @Override
    @Deprecated
    default void accept(int 值) {
        // IntConsumer callers reach the same 执行 logic.
        执行(值);
    }
    
}
