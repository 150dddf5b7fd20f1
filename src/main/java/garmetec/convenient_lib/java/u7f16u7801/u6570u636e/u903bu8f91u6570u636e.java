/*
 * A boolean data value with exactly two shared instances; 创建 maps a boolean to one of them, so
 * values can be compared by identity.
 */
package garmetec.convenient_lib.java.u7f16u7801.u6570u636e;

public final class u903bu8f91u6570u636e implements u6570u636e {
    
    public static final u903bu8f91u6570u636e TRUE = new u903bu8f91u6570u636e(true);
    public static final u903bu8f91u6570u636e FALSE = new u903bu8f91u6570u636e(false);
    
    private final boolean 逻辑;
    
    private u903bu8f91u6570u636e(boolean 逻辑) {
        this.逻辑 = 逻辑;
    }
    
    public static u903bu8f91u6570u636e 创建(boolean 逻辑) {
        return 逻辑 ? TRUE: FALSE;
    }
    
    @Override
    public boolean 空() {
        // False counts as empty, so 映射数据's add methods drop a false value rather than storing it.
        return !逻辑;
    }
    
    @Override
    public u6570u636eu7c7bu578b 类型() {
        return u6570u636eu7c7bu578b.逻辑;
    }
    
    @Override
    public boolean 逻辑() {
        return 逻辑;
    }
    
    @Override
    public String toString() {
        return "逻辑数据: " + 逻辑;
    }
}
