/*
 * Checks 成倍取出 on a key storage that has no tag, no space and no page. Storing 2500 and then taking
 * in multiples of 1000, with at most 5 multiples, gives 2000 and leaves 500. A second take gives
 * 0, because the remainder is smaller than one multiple.
 */
package garmetec.convenient_storage.api.u9875u9762.u5b58u50a8;

import static org.junit.jupiter.api.Assertions.assertEquals;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952eu5de5u5177;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;

import net.minecraft.core.Holder;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.ClickType;

import org.junit.jupiter.api.Test;

class u68c0u7d22u5b58u50a8u6d4bu8bd5 {
    record 测试键(String 名) implements u68c0u7d22u952e {
        public Class<? extends u68c0u7d22u952e> 类型() { return 测试键.class; }
        public u68c0u7d22u952eu5de5u5177<? extends u68c0u7d22u952e, ?> 序列化工具() { return null; }
        public Object 创建组() { return null; }
        public Object 创建组(int 体积) { return null; }
        /**
         * Every test key is non-empty and has ID 0; keys differ only by name, through record
         * equality.
         */
        public boolean 空() { return false; }
        public Holder<?> 引用() { return null; }
        public Object 组() { return null; }
        public int ID() { return 0; }
        public Component 描述() { return Component.m_237113_(名); }
        public ResourceLocation 命名空间() { return ResourceLocation.fromNamespaceAndPath("test", 名); }
    }

    /** A key storage with no space: syncing is left out. */
    static final class 测试存储 extends u952eu578bu5b58u50a8<测试键, Object> {
        /**
         * Null for both the tag and the space; the overrides below keep the test from touching the
         * space.
         */
        测试存储() { super((Tag) null, null); }
        @Override protected void 同步(测试键 键, long 总量) {}
        @Override public u68c0u7d22u952eu5de5u5177<测试键, Object> 序列化工具() { return null; }
        @Override public void 点击(测试键 键, int 鼠标按键, ClickType 点击方式, u9762u677fu83dcu5355 菜单) {}
        @Override public u9762u677fu9875u9762<? extends u9762u677fu5b58u50a8> 页面() { return null; }
    }

    private final 测试键 键 = new 测试键("stone");

    @Test
    void 成倍取出() {
        测试存储 存储 = new 测试存储();
        存储.存入(键, 2500);
        // 2500 contains two whole multiples of 1000, and up to 5 were allowed, so 2 × 1000 = 2000
        // is taken.
        assertEquals(2000, 存储.成倍取出(键, 1000, 5, false));
        assertEquals(500, 存储.精确总量(键));
        // The 500 left is less than one multiple of 1000, so nothing is taken.
        assertEquals(0, 存储.成倍取出(键, 1000, 5, false));
    }
}
