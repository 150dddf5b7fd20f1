package garmetec.convenient_lib.java.u7f16u7801.u6570u636e;

/**
 * 字节 to 长小数 are declared from narrowest to widest, so a larger ordinal is a wider type.
 */
public enum u6570u5b57u7c7bu578b {
    字节, 短整数, 整数, 长整数, 小数, 长小数, 未知;
    
    public static u6570u5b57u7c7bu578b 压缩类型(Number 数字) {
        // Goes by the boxed class, so an Integer is 整数 whatever its value. Other Number classes
        // give 未知.
        if(数字 instanceof Byte) return 字节;
        if(数字 instanceof Short) return 短整数;
        if(数字 instanceof Integer) return 整数;
        if(数字 instanceof Long) return 长整数;
        if(数字 instanceof Float) return 小数;
        if(数字 instanceof Double) return 长小数;
        return 未知;
    }
}
