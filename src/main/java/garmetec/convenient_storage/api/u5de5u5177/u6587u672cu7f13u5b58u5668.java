package garmetec.convenient_storage.api.u5de5u5177;

import garmetec.convenient_lib.java.u5de5u5177.u53efu53d8u6574u6570;
import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u51fdu6570;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

/**
 以参数缓存带格式的翻译文本。
 */
public class u6587u672cu7f13u5b58u5668 {
    private final String 翻译键;
    private final ChatFormatting[] 格式;
    /**
     * Cleared when it grows past 256 entries.
     */
    private final Map<List<Object>, Component> 缓存 = new HashMap<>();
    private u4e00u5143u51fdu6570<? super u53efu53d8u6574u6570, ?> 映射;

    public u6587u672cu7f13u5b58u5668(String 翻译键, ChatFormatting... 格式) {
        this.翻译键 = 翻译键;
        this.格式 = 格式;
    }

    /**
     * 可变整数 arguments are passed through this function before formatting.
     */
    public u6587u672cu7f13u5b58u5668 映射(u4e00u5143u51fdu6570<? super u53efu53d8u6574u6570, ?> 映射) {
        this.映射 = 映射;
        return this;
    }

    /**
     * 可变整数 arguments are turned into text first, so a later change to them cannot alter a cached
     * entry.
     */
    public synchronized Component 获取(Object... 参数) {
        Object[] 实参 = 参数.clone();
        for (int 索引 = 0; 索引 < 实参.length; 索引++) {
            if (实参[索引] instanceof u53efu53d8u6574u6570 整数) 实参[索引] = String.valueOf(映射 == null ? 整数 : 映射.调用(整数));
        }
        List<Object> 键 = Arrays.asList(实参);
        Component 文本 = 缓存.get(键);
        if (文本 == null) {
            if (缓存.size() >= 256) 缓存.clear();
            缓存.put(键, 文本 = Component.m_237110_(翻译键, 实参).m_130944_(格式));
        }
        return 文本;
    }
}
