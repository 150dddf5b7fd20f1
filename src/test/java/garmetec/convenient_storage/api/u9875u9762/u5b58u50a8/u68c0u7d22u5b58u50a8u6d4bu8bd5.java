package garmetec.convenient_storage.api.u9875u9762.u5b58u50a8;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952eu5de5u5177;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;

import it.unimi.dsi.fastutil.objects.Object2LongOpenHashMap;

import java.util.Set;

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
        public boolean 空() { return false; }
        public Holder<?> 引用() { return null; }
        public Object 组() { return null; }
        public int ID() { return 0; }
        public Component 描述() { return Component.m_237113_(名); }
        public ResourceLocation 命名空间() { return ResourceLocation.fromNamespaceAndPath("test", 名); }
    }

    /** A key storage with no space: syncing is left out. */
    static final class 测试存储 extends u952eu578bu5b58u50a8<测试键, Object> {
        测试存储() { super((Tag) null, null); }
        @Override protected void 同步(测试键 键, long 总量) {}
        @Override public u68c0u7d22u952eu5de5u5177<测试键, Object> 序列化工具() { return null; }
        @Override public void 点击(测试键 键, int 鼠标按键, ClickType 点击方式, u9762u677fu83dcu5355 菜单) {}
        @Override public u9762u677fu9875u9762<? extends u9762u677fu5b58u50a8> 页面() { return null; }
    }

    /** An external storage holding at most 容量 in all. */
    static final class 有限存储 implements u5916u90e8u5b58u50a8<测试键, Object> {
        private final ResourceLocation ID;
        private final int 容量;
        private final Object2LongOpenHashMap<测试键> 表 = new Object2LongOpenHashMap<>();
        有限存储(String 名, int 容量) { ID = ResourceLocation.fromNamespaceAndPath("test", 名); this.容量 = 容量; }
        public ResourceLocation ID() { return ID; }
        public boolean 存在(测试键 键) { return 表.getLong(键) > 0; }
        public int 存入(测试键 键, int 量, boolean 模拟) {
            int 存入量 = (int) Math.min(量, 容量 - 表.values().longStream().sum());
            if (!模拟) 表.addTo(键, 存入量);
            return 存入量;
        }
        public int 取出(测试键 键, int 量, boolean 模拟) {
            int 取出量 = (int) Math.min(量, 表.getLong(键));
            if (!模拟) 表.addTo(键, -取出量);
            return 取出量;
        }
        public long 精确总量(测试键 键) { return 表.getLong(键); }
        public Set<测试键> 存储集() { return 表.keySet(); }
        public u68c0u7d22u952eu5de5u5177<测试键, Object> 序列化工具() { return null; }
    }

    private final 测试键 键 = new 测试键("stone");

    @Test
    void 按优先级存取() {
        测试存储 存储 = new 测试存储();
        有限存储 甲 = new 有限存储("a", 5), 乙 = new 有限存储("b", 5);
        存储.添加存储(乙, 1);
        存储.添加存储(甲, 2);
        // Higher priority fills first: 甲, then 乙, then the built-in storage.
        assertEquals(12, 存储.存入(键, 12));
        assertEquals(5, 甲.精确总量(键));
        assertEquals(5, 乙.精确总量(键));
        assertEquals(12, 存储.精确总量(键));
        // A take of 7 empties 甲 and takes 2 from 乙.
        assertEquals(7, 存储.取出(键, 7));
        assertEquals(0, 甲.精确总量(键));
        assertEquals(3, 乙.精确总量(键));
        assertTrue(存储.存在(键, 5));
        assertFalse(存储.存在(键, 6));
    }

    @Test
    void 存满时拒绝() {
        有限存储 甲 = new 有限存储("full", 4);
        assertEquals(4, 甲.存入(键, 10, false));
        assertEquals(0, 甲.存入(键, 1, false));
        测试存储 存储 = new 测试存储();
        存储.添加存储(甲, 1);
        // The full storage refuses, so the built-in storage takes all 3.
        assertEquals(3, 存储.存入(键, 3));
        assertEquals(4, 甲.精确总量(键));
        assertEquals(7, 存储.精确总量(键));
        assertEquals(甲, 存储.移除存储(甲.ID()));
        assertEquals(3, 存储.精确总量(键));
    }

    @Test
    void 成倍取出() {
        测试存储 存储 = new 测试存储();
        存储.存入(键, 2500);
        assertEquals(2000, 存储.成倍取出(键, 1000, 5, false));
        assertEquals(500, 存储.精确总量(键));
        assertEquals(0, 存储.成倍取出(键, 1000, 5, false));
    }
}
