package garmetec.convenient_lib.java.u5de5u5177;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * A non-negative integer of any size that changes in place. Both stored forms are big-endian and
 * minimal: 字节() has no leading zero byte, 值() no leading zero word, and zero is an empty array.
 */
public class u53efu53d8u6574u6570 implements Comparable<u53efu53d8u6574u6570> {
    
    private BigInteger 数 = BigInteger.ZERO;
    
    public u53efu53d8u6574u6570() {
    }
    
    public u53efu53d8u6574u6570(int[] 值) {
        final ByteBuffer 缓冲 = ByteBuffer.allocate(值.length * 4);
        缓冲.asIntBuffer().put(值);
        数 = new BigInteger(1, 缓冲.array());
    }
    
    public u53efu53d8u6574u6570(byte[] 字节) {
        设置(字节);
    }
    
    private u53efu53d8u6574u6570(BigInteger 数) {
        this.数 = 数;
    }
    
    public void 设置(byte[] 字节) {
        // An empty array gives zero.
        数 = new BigInteger(1, 字节);
    }
    
    public int[] 值() {
        // The bytes are right-aligned, so the top word is padded with zeros in front.
        final byte[] 字节 = 字节();
        final ByteBuffer 缓冲 = ByteBuffer.allocate((字节.length + 3) / 4 * 4);
        缓冲.put(缓冲.capacity() - 字节.length, 字节);
        final int[] 值 = new int[缓冲.capacity() / 4];
        缓冲.asIntBuffer().get(值);
        return 值;
    }
    
    public byte[] 字节() {
        // toByteArray puts a zero sign byte in front when the top bit is set, and gives {0} for
        // zero; that byte is dropped.
        final byte[] 字节 = 数.toByteArray();
        return 字节[0] == 0 ? Arrays.copyOfRange(字节, 1, 字节.length) : 字节;
    }
    
    public void 加(int 数量) {
        数 = 数.add(BigInteger.valueOf(数量));
    }
    
    /**
     * @return the amount removed, which is less than 数量 when the value is smaller
     */
    public int 减(int 数量) {
        // A value below 数量 fits in an int, so intValue is exact there.
        final int 减量 = 数.compareTo(BigInteger.valueOf(数量)) >= 0 ? 数量 : 数.intValue();
        数 = 数.subtract(BigInteger.valueOf(减量));
        return 减量;
    }
    
    public void 加位(int 位) {
        // Adds 2^位, carrying into higher bits when that bit is already set.
        数 = 数.add(BigInteger.ONE.shiftLeft(位));
    }
    
    public boolean 减位(int 位) {
        // Refuses when the value is below 2^位, leaving it unchanged.
        final BigInteger 位值 = BigInteger.ONE.shiftLeft(位);
        if(数.compareTo(位值) < 0) return false;
        数 = 数.subtract(位值);
        return true;
    }
    
    public boolean 位(int 位) {
        return 数.testBit(位);
    }
    
    public int 位数() {
        return 数.bitLength();
    }
    
    public boolean 零() {
        return 数.signum() == 0;
    }
    
    public u53efu53d8u6574u6570 复制() {
        // BigInteger never changes, so the copy may share it.
        return new u53efu53d8u6574u6570(数);
    }
    
    public int intValue() {
        // Saturates, so a value beyond int range reads as Integer.MAX_VALUE, never negative.
        return 数.bitLength() < 32 ? 数.intValue() : Integer.MAX_VALUE;
    }
    
    @Override
    public int compareTo(u53efu53d8u6574u6570 整数) {
        return 数.compareTo(整数.数);
    }
    
    @Override
    public boolean equals(Object 对象) {
        return 对象 instanceof u53efu53d8u6574u6570 整数 && 数.equals(整数.数);
    }
    
    @Override
    public int hashCode() {
        return 数.hashCode();
    }
    
    @Override
    public String toString() {
        return 数.toString();
    }
}
