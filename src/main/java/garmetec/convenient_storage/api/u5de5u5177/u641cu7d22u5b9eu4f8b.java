package garmetec.convenient_storage.api.u5de5u5177;

import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u51fdu6570;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu641cu7d22;

import java.util.List;
import java.util.Locale;

import net.minecraft.network.chat.Component;

/**
 一个搜索词：以<code>@</code>开头搜索模组，<code>#</code>搜索标签，<code>$</code>搜索提示框，否则搜索名称。<p>
 不区分大小写，空词匹配全部。
 */
public final class u641cu7d22u5b9eu4f8b {
    public static final u4e00u5143u51fdu6570<String, u641cu7d22u5b9eu4f8b> 构建 = u641cu7d22u5b9eu4f8b::new;
    /**
     去除首尾空白的搜索词。
     */
    public final String 内容;
    /**
     前缀字符，没有前缀时为0。
     */
    private final char 前缀;
    /**
     前缀之后的小写文本。
     */
    private final String 文本;

    public u641cu7d22u5b9eu4f8b(String 内容) {
        this.内容 = 内容 = 内容.trim();
        前缀 = !内容.isEmpty() && "@#$".indexOf(内容.charAt(0)) >= 0 ? 内容.charAt(0) : 0;
        文本 = (前缀 == 0 ? 内容 : 内容.substring(1)).toLowerCase(Locale.ROOT);
    }

    public boolean 搜索(u53efu641cu7d22 实例) {
        if (文本.isEmpty()) return true;
        switch (前缀) {
            case '@':
                // The namespace is tried before the mod's display name.
                return 匹配(实例.命名空间().m_135827_()) || 匹配(u5e38u91cf.模组名称(实例.命名空间()));
            case '#':
                return 实例.引用标签().anyMatch(标签 -> 匹配(标签.f_203868_().toString()));
            case '$':
                List<Component> 提示框 = 实例.提示框(null, false);
                return 提示框 != null && 提示框.stream().anyMatch(行 -> 匹配(行.getString()));
            default:
                return 匹配(实例.名称());
        }
    }

    /**
     * True when this term matches at least everything the other does: this one is empty, or both
     * have the same prefix and the other's text contains this one's.
     */
    public boolean 包含(u641cu7d22u5b9eu4f8b 实例) {
        return 文本.isEmpty() || 前缀 == 实例.前缀 && 实例.文本.contains(文本);
    }

    private boolean 匹配(String 字符串) {
        return 字符串 != null && 字符串.toLowerCase(Locale.ROOT).contains(文本);
    }
}
