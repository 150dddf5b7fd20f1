/*
 * Unit tests for three helpers: an integer built by setting and clearing single bits, a cache
 * table that computes missing values through a loader, and a map whose lookups fall back to a
 * key's supertypes. Each test makes its own instances, so no state passes between tests and their
 * order does not matter.
 */
package garmetec.convenient_lib.java.u5de5u5177;

import org.junit.jupiter.api.Test;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class u5de5u5177u6d4bu8bd5 {
    
    @Test
    void 加位进位() {
        final u53efu53d8u6574u6570 整数 = new u53efu53d8u6574u6570();
        整数.加位(3);
        // Adding bit 3 to 8 carries into bit 4, which gives 16 with bits 0 to 4, so five bits in
        // all.
        整数.加位(3);
        assertFalse(整数.位(3));
        assertTrue(整数.位(4));
        assertEquals(5, 整数.位数());
        assertEquals(16, 整数.intValue());
    }
    
    @Test
    void 减位不足时拒绝() {
        final u53efu53d8u6574u6570 整数 = new u53efu53d8u6574u6570();
        整数.加位(2);
        // Taking 8 from 4 would go below zero, so the call returns false and the value stays 4.
        assertFalse(整数.减位(3));
        assertEquals(4, 整数.intValue());
        assertTrue(整数.减位(2));
        assertTrue(整数.零());
        // A zero value gives no bytes at all.
        assertEquals(0, 整数.字节().length);
    }
    
    @Test
    void 字节与值往返() {
        assertEquals(0, new u53efu53d8u6574u6570().字节().length);
        final u53efu53d8u6574u6570 整数 = new u53efu53d8u6574u6570();
        整数.加位(7);
        // 128 fits in a single byte, with no extra leading zero byte.
        assertArrayEquals(new byte[]{(byte) 0x80}, 整数.字节());
        整数.加位(200);
        整数.加位(0);
        // Bit 200 makes a value far wider than a long, and it is rebuilt three ways: from bytes,
        // from 值(), and by 设置 on a fresh instance.
        assertEquals(整数, new u53efu53d8u6574u6570(整数.字节()));
        assertEquals(整数, new u53efu53d8u6574u6570(整数.值()));
        final u53efu53d8u6574u6570 设置 = new u53efu53d8u6574u6570();
        设置.设置(整数.字节());
        assertEquals(整数, 设置);
    }
    
    @Test
    void 缓存表空键() {
        final AtomicInteger 次数 = new AtomicInteger();
        final u7f13u5b58u8868<String, Integer> 缓存 = new u7f13u5b58u8868<>(4, 键 -> 次数.incrementAndGet());
        // A null key returns null without calling the loader, so the counter stays at 0.
        assertNull(缓存.获取(null));
        assertEquals(0, 次数.get());
        缓存.获取("a");
        // The second get is served from the table: the loader ran only once, and its result 1 is
        // returned.
        assertEquals(1, 缓存.获取("a"));
        assertEquals(1, 次数.get());
    }
    
    @Test
    void 类检索表查找父类型() {
        final Map<Class<?>, String> 表 = new u7c7bu68c0u7d22u8868<>(Map.entry(Number.class, "number"), Map.entry(CharSequence.class, "chars"));
        // Lookups climb to a supertype or an interface; nothing is registered at or above Object,
        // so that lookup gives null.
        assertEquals("number", 表.get(Integer.class));
        assertEquals("chars", 表.get(String.class));
        assertNull(表.get(Object.class));
    }
}
