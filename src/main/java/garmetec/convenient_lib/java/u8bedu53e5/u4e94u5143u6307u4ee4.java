package garmetec.convenient_lib.java.u8bedu53e5;

/**
 * 五元指令
 *
 * @param <A> 第一个参数类型
 * @param <B> 第二个参数类型
 * @param <C> 第三个参数类型
 * @param <D> 第四个参数类型
 * @param <E> 第五个参数类型
 * @see u516du5143u6307u4ee4
 */
@FunctionalInterface
public interface u4e94u5143u6307u4ee4<A, B, C, D, E> extends u516du5143u6307u4ee4<A, B, C, D, E, Object> {
    
    /**
     * 创建
     *
     * @param 指令 指令
     * @return 指令
     */
    static <A, B, C, D, E> u4e94u5143u6307u4ee4<A, B, C, D, E> 创建(u4e94u5143u6307u4ee4<A, B, C, D, E> 指令) {
        // Returns the argument unchanged. It only gives a lambda this target type for chaining.
        return 指令;
    }
    
    /**
     * 执行
     *
     * @param a 第一个参数
     * @param b 第二个参数
     * @param c 第三个参数
     * @param d 第四个参数
     * @param e 第五个参数
     */
    void 执行(A a, B b, C c, D d, E e);
    
    /**
     * 筛选
     *
     * @param 条件 条件
     * @return 指令
     */
    default u4e94u5143u6307u4ee4<A, B, C, D, E> 筛选(u4e94u5143u6761u4ef6<? super A, ? super B, ? super C, ? super D, ? super E> 条件) {
        return (a, b, c, d, e) -> {
            // When 条件 is false nothing runs. 条件 is consulted again on every call of the returned
            // command.
            if (条件.判断(a, b, c, d, e)) {
                this.执行(a, b, c, d, e);
            }
        };
    }
    
    /**
     * 六元
     *
     * @return 六元指令
     */
    default <F> u516du5143u6307u4ee4<A, B, C, D, E, F> 六元() {
        //noinspection unchecked
        return (u516du5143u6307u4ee4<A, B, C, D, E, F>) this;
    }
    
    /**
     * 连接
     *
     * @param 函数 函数
     * @return 五元函数
     */
    @Override
    default <Z> u4e94u5143u51fdu6570<A, B, C, D, E, Z> 连接(u96f6u5143u51fdu6570<Z> 函数) {
        return (a, b, c, d, e) -> {
            // The command runs before 函数, so an exception from 执行 means 函数 is never called.
            执行(a, b, c, d, e);
            return 函数.调用();
        };
    }
    
    /**
     * 执行
     *
     * @param a a
     * @param b b
     * @param c c
     * @param d d
     * @param e e
     * @param f f
     */
    @Override
    default void 执行(A a, B b, C c, D d, E e, Object f) {
        // The sixth argument is ignored so this command can serve as a u516du5143u6307u4ee4.
        执行(a, b, c, d, e);
    }
    
}
