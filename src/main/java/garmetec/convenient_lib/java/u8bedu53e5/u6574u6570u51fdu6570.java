package garmetec.convenient_lib.java.u8bedu53e5;

import java.util.function.IntFunction;

/**
 * 函数
 *
 * @param <Z> 返回类型
 * @see u6574u6570u6307u4ee4
 */
@FunctionalInterface
public interface u6574u6570u51fdu6570<Z> extends IntFunction<Z>, u6574u6570u6307u4ee4, u4e00u5143u51fdu6570<Integer, Z> {
    
    /**
     * 调用
     *
     * @param 值 值
     * @return 返回类型
     */
    @SuppressWarnings("SpellCheckingInspection")
    Z 调用(int 值);
    
    /**
     * 调用
     *
     * @param 值 值
     * @return 返回类型
     */
    @Override
    default Z 调用(Integer 值) {
        // Unboxing a null 值 throws NullPointerException here.
        return 调用(值.intValue());
    }
    
    /**
     * 执行
     *
     * @param 值 值
     */
    @Override
    default void 执行(int 值) {
        // The result is discarded so this function can act as a u6574u6570u6307u4ee4.
        调用(值);
    }
    
    /**
     * 执行
     *
     * @param 值 值
     */
    @Override
    default void 执行(Integer 值) {
        // Unboxing a null 值 throws NullPointerException, and the result is discarded.
        调用(值.intValue());
    }
    
    /**
     * @param 值 值
     * @see #调用(int)
     */
    @Override
    @Deprecated
    default Z apply(int 值) {
        // IntFunction callers reach the same 调用 logic.
        return 调用(值);
    }
    
}
