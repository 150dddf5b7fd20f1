package garmetec.convenient_lib.java.u8bedu53e5;

/**
 * u96f6u5143u6307u4ee4
 *
 * @see u4e00u5143u6307u4ee4
 */
@FunctionalInterface
public interface u96f6u5143u6307u4ee4 extends Runnable, u4e00u5143u6307u4ee4<Object> {
    
    /**
     * This shared instance does nothing when run.
     */
    u96f6u5143u6307u4ee4 空 = () -> {};
    
    /**
     * 执行
     */
    void 执行();
    
    /**
     * 一元
     *
     * @return 一元指令
     */
    default <A> u4e00u5143u6307u4ee4<A> 一元() {
        // The cast holds because the one-argument 执行 ignores its argument.
        //noinspection unchecked
        return (u4e00u5143u6307u4ee4<A>) this;
    }
    
    /**
     * 执行
     *
     * @param object 对象
     */
    @Override
    default void 执行(Object object) {
        // The argument is ignored so this command can serve as a u4e00u5143u6307u4ee4.
        执行();
    }
    
    /**
     * @see #执行()
     */
    @Override
    @Deprecated
    default void run() {
        // Runnable callers reach the same 执行 logic.
        执行();
    }
    
}
