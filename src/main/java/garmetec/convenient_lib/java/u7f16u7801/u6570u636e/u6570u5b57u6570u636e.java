package garmetec.convenient_lib.java.u7f16u7801.u6570u636e;

import garmetec.convenient_lib.java.u8bedu53e5.u4e8cu5143u51fdu6570;

public final class u6570u5b57u6570u636e implements u6570u636e {
    
    /**
     * Wraps a number with a given type, so the elements of an array keep the type of the array.
     */
    public static final u4e8cu5143u51fdu6570<Number, u6570u5b57u7c7bu578b, u6570u5b57u6570u636e> 创建 = u6570u5b57u6570u636e::new;
    
    private final Number 数字;
    private final u6570u5b57u7c7bu578b 类型;
    
    public u6570u5b57u6570u636e(Number 数字) {
        // A primitive argument is boxed first, so an int gives 整数 and a byte gives 字节.
        this(数字, u6570u5b57u7c7bu578b.压缩类型(数字));
    }
    
    public u6570u5b57u6570u636e(Number 数字, u6570u5b57u7c7bu578b 类型) {
        this.数字 = 数字;
        this.类型 = 类型;
    }
    
    /**
     * Zero counts as empty, like false in u903bu8f91u6570u636e, so adding a zero to a map drops it and it
     * reads back as zero.
     */
    @Override
    public boolean 空() {
        return 数字.doubleValue() == 0;
    }
    
    @Override
    public u6570u636eu7c7bu578b 类型() {
        return u6570u636eu7c7bu578b.数字;
    }
    
    @Override
    public Number 数字() {
        return 数字;
    }
    
    @Override
    public u6570u5b57u7c7bu578b 数字类型() {
        return 类型;
    }
    
    @Override
    public String toString() {
        return "数字数据: " + 数字;
    }
}
