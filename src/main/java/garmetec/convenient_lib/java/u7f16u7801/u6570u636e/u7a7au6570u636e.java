/*
 * A single shared value that always reports itself as empty with type 空; 映射数据 returns it for
 * absent keys.
 */
package garmetec.convenient_lib.java.u7f16u7801.u6570u636e;

public final class u7a7au6570u636e implements u6570u636e {
    
    /**
     * Sole instance; the constructor is implicit, but callers use this field.
     */
    public static final u7a7au6570u636e 实例 = new u7a7au6570u636e();
    
    @Override
    public boolean 空() {
        return true;
    }
    
    @Override
    public u6570u636eu7c7bu578b 类型() {
        return u6570u636eu7c7bu578b.空;
    }
    
    @Override
    public String toString() {
        return "空数据";
    }
}
