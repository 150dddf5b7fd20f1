package garmetec.convenient_lib.java.u7f16u7801.u6570u636e;

public record u5b57u7b26u6570u636e(String 字符串) implements u6570u636e {
    /**
     * The empty string counts as empty, since empty data also reads back as "".
     */
    @Override
    public boolean 空() {
        return 字符串.isEmpty();
    }
    
    @Override
    public u6570u636eu7c7bu578b 类型() {
        return u6570u636eu7c7bu578b.字符串;
    }
    
    @Override
    public String toString() {
        return "字符数据: " + 字符串;
    }
}
