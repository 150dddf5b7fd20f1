/*
 * Tests the search parser against one fixed searchable record: name Iron Ingot, id
 * minecraft:iron_ingot, tag forge:ingots and an extra tooltip line Shiny. 匹配 checks which query
 * forms match it, and 包含 checks when one query covers every match of another.
 */
package garmetec.convenient_storage.api.u5de5u5177;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import garmetec.convenient_storage.api.u63a5u53e3.u53efu641cu7d22;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;

import org.junit.jupiter.api.Test;

class u641cu7d22u5b9eu4f8bu6d4bu8bd5 {
    record 测试实例(String 名, String 提示) implements u53efu641cu7d22 {
        public int ID() { return 1; }
        public Component 描述() { return Component.m_237113_(名); }
        public ResourceLocation 命名空间() { return ResourceLocation.fromNamespaceAndPath("minecraft", "iron_ingot"); }
        /**
         * The record reports a single tag key, made with a null registry and the location
         * forge:ingots.
         */
        public Stream<? extends TagKey<?>> 引用标签() { return Stream.of(TagKey.m_203882_(null, ResourceLocation.fromNamespaceAndPath("forge", "ingots"))); }
        public List<Component> 提示框(Player 玩家, boolean 高级) {
            // Starts from the interface's default tooltip and appends the hint, so $ queries can
            // find it.
            List<Component> 提示框 = u53efu641cu7d22.super.提示框(玩家, 高级);
            提示框.add(Component.m_237113_(提示));
            return 提示框;
        }
    }

    private final 测试实例 铁锭 = new 测试实例("Iron Ingot", "Shiny");

    private boolean 搜索(String 内容) {
        return u641cu7d22u5b9eu4f8b.构建.调用(内容).搜索(铁锭);
    }

    @Test
    void 匹配() {
        // An empty query matches everything, and matching ignores case and surrounding spaces.
        assertTrue(搜索(""));
        assertTrue(搜索("iron"));
        assertTrue(搜索(" IRON "));
        assertFalse(搜索("gold"));
        // @ matches the namespace, # the tag with or without its namespace, and $ the tooltip
        // text.
        assertTrue(搜索("@minecraft"));
        assertTrue(搜索("#ingots"));
        assertTrue(搜索("#forge:"));
        assertFalse(搜索("#nuggets"));
        assertTrue(搜索("$shiny"));
        assertFalse(搜索("$dull"));
        // A bare @ with no text still matches.
        assertTrue(搜索("@"));
        // Alternatives split on | become separate instances, and a match by any one of them is
        // enough.
        assertTrue(Stream.of("gold|iron".split("\\|")).map(u641cu7d22u5b9eu4f8b.构建).anyMatch(实例 -> 实例.搜索(铁锭)));
    }

    @Test
    void 包含() {
        u641cu7d22u5b9eu4f8b 短 = new u641cu7d22u5b9eu4f8b("ir"), 长 = new u641cu7d22u5b9eu4f8b("iron");
        // Whatever matches iron also contains ir, so the shorter plain query covers the longer one
        // but not the other way round.
        assertTrue(短.包含(长));
        assertFalse(长.包含(短));
        assertTrue(new u641cu7d22u5b9eu4f8b("").包含(长));
        // A tag query does not cover a plain query, only another tag query that extends it.
        assertFalse(new u641cu7d22u5b9eu4f8b("#ir").包含(长));
        assertTrue(new u641cu7d22u5b9eu4f8b("#ir").包含(new u641cu7d22u5b9eu4f8b("#iron")));
    }
}
