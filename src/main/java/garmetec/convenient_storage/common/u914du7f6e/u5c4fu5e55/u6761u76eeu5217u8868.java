/*
 * Builds the scrollable settings list: every registered config gets an editing widget wrapped in a
 * 配置条目, and these rows are grouped per namespace string in an insertion-ordered map. After all
 * five registries are read, each group is added to the list behind a 类别条目 heading.
 * u57fau7840u6761u76ee is the shared row base, with a no-op 刻 hook that the owning screen calls on
 * each tick.
 */
package garmetec.convenient_storage.common.u914du7f6e.u5c4fu5e55;

import garmetec.convenient_lib.fastutil.FastUtil;
import garmetec.convenient_lib.java.u8bedu53e5.u96f6u5143u6307u4ee4;
import garmetec.convenient_lib.minecraft.u6ce8u518c.u53efu6ce8u518c;
import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu5e8fu5217u5316;
import garmetec.convenient_storage.api.u6e32u67d3.u6587u672cu6309u94ae;
import garmetec.convenient_storage.api.u914du7f6e.u5b57u7b26u914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u5c0fu6570u914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u6574u6570u914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u6761u76eeu914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u903bu8f91u914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u9ed8u8ba4u914du7f6e;

import com.google.common.collect.Lists;

import it.unimi.dsi.fastutil.objects.Object2ReferenceFunction;
import it.unimi.dsi.fastutil.objects.Object2ReferenceLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2ReferenceMap;
import it.unimi.dsi.fastutil.objects.ObjectBidirectionalIterator;
import it.unimi.dsi.fastutil.objects.ReferenceArrayList;

import java.util.Collections;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.ContainerObjectSelectionList;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class u6761u76eeu5217u8868<条目 extends u6761u76eeu5217u8868.u57fau7840u6761u76ee<条目>> extends ContainerObjectSelectionList<条目> implements u5ba2u6237u7aef {
    /**
     * Passed to computeIfAbsent so that the first config of a namespace creates that namespace's
     * list; it must return a new list on each call, or every namespace would share one.
     */
    private static final Object2ReferenceFunction<Object, ReferenceArrayList<Entry<?>>> 列表函数 = FastUtil.OR(FastUtil.NEW_REFERENCE_ARRAY_LIST());

    public u6761u76eeu5217u8868(int 宽度, int 高度) {
        super(游戏, 宽度, 高度, 43, 高度 - 32, 24);
        m_93488_(false);
        m_93496_(false);
        // 按命名空间分类收集各配置的条目
        Object2ReferenceLinkedOpenHashMap<String, List<Entry<?>>> 配置表 = FastUtil.ORL();
        for (u903bu8f91u914du7f6e 配置 : u903bu8f91u914du7f6e.注册表) {
            // The CycleButton starts at the config's current value and writes each toggled value
            // straight back through 设置.
            配置表.computeIfAbsent(配置.命名空间().m_135827_(), 列表函数).add(
                    new 配置条目(CycleButton.m_168916_(配置.获取()).m_168929_().m_168936_(10, 5, 44, 20, 空, (按钮, 值) -> 配置.设置(值)), 配置.命名空间()));
        }
        for (u5c0fu6570u914du7f6e 配置 : u5c0fu6570u914du7f6e.注册表) {
            EditBox 文本框 = 文本条目(配置表, Double.toString(配置.获取()), 配置);
            // Each edit is parsed at once. A valid number is stored immediately, and "1." parses
            // as 1.0. Text like "abc" throws, which leaves the stored value as it was and only
            // calls m_94202_ with the other value.
            文本框.m_94151_(字符 -> {
                try {
                    配置.设置(Double.parseDouble(字符));
                    文本框.m_94202_(-2039584);
                } catch (NumberFormatException ignored) {
                    文本框.m_94202_(-65536);
                }
            });
        }
        for (u6574u6570u914du7f6e 配置 : u6574u6570u914du7f6e.注册表) {
            EditBox 文本框 = 文本条目(配置表, Integer.toString(配置.获取()), 配置);
            u6587u672cu6309u94ae.整数变化(文本框, 配置::设置);
        }
        for (u5b57u7b26u914du7f6e 配置 : u5b57u7b26u914du7f6e.注册表) {
            // Text configs store every edit unchanged, with no validation.
            文本条目(配置表, 配置.获取(), 配置).m_94151_(配置::设置);
        }
        for (u9ed8u8ba4u914du7f6e<? extends u53efu5e8fu5217u5316> 配置 : u9ed8u8ba4u914du7f6e.注册表) {
            // The builder is chosen by the runtime class of the current value. A value whose class
            // has no builder in 条目表 gets no row at all, and one value may yield several rows.
            u6761u76eeu914du7f6e<u53efu5e8fu5217u5316> 构建器 = (u6761u76eeu914du7f6e<u53efu5e8fu5217u5316>) u6761u76eeu914du7f6e.条目表.get(配置.获取().getClass());
            if (构建器 != null) {
                配置表.computeIfAbsent(配置.命名空间().m_135827_(), 列表函数).addAll(构建器.apply(配置.获取()));
            }
        }
        // Category order follows first insertion into the linked map, and so the order of the
        // registry loops above. A namespace that only has an integer config lands after one first
        // seen through a logical config.
        ObjectBidirectionalIterator<Object2ReferenceMap.Entry<String, List<Entry<?>>>> 迭代器 = 配置表.object2ReferenceEntrySet().fastIterator();
        while (迭代器.hasNext()) {
            Object2ReferenceMap.Entry<String, List<Entry<?>>> 类别部件表 = 迭代器.next();
            // Headings use the key "category." plus the namespace string; the casts to 条目 are
            // unchecked.
            m_7085_((条目) new 类别条目(Component.m_237115_("category." + 类别部件表.getKey()).m_130944_(ChatFormatting.BOLD, ChatFormatting.YELLOW)));
            for (Entry<?> 部件 : 类别部件表.getValue()) {
                m_7085_((条目) 部件);
            }
        }
    }

    /**
     * Creates the text box with its starting text, files its row under the config's namespace, and
     * returns the box so the caller can attach a responder. The responder is attached only after
     * this returns, so setting the starting text here cannot reach the config.
     */
    private EditBox 文本条目(Object2ReferenceLinkedOpenHashMap<String, List<Entry<?>>> 配置表, String 初始值, u53efu6ce8u518c 配置) {
        EditBox 文本框 = new EditBox(字体, 10, 5, 44, 20, 空);
        文本框.m_94144_(初始值);
        配置表.computeIfAbsent(配置.命名空间().m_135827_(), 列表函数).add(new 配置条目(文本框, 配置.命名空间()));
        return 文本框;
    }

    @OnlyIn(Dist.CLIENT)
    public static abstract class u57fau7840u6761u76ee<条目 extends u57fau7840u6761u76ee<条目>> extends ContainerObjectSelectionList.Entry<条目> {
        public void 刻() {

        }

        /**
         * Rows expose no widgets by default. m_142437_ returns whatever m_6702_ returns, so a
         * subclass that overrides only m_6702_ changes both.
         */
        @Override
        public List<? extends AbstractWidget> m_6702_() {
            return Collections.emptyList();
        }

        @Override
        public List<? extends AbstractWidget> m_142437_() {
            return m_6702_();
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static class 配置条目 extends u57fau7840u6761u76ee<配置条目> implements u5ba2u6237u7aef {
        private final AbstractWidget 部件;
        private final Component 文本;
        private final List<AbstractWidget> 部件表;
        private final List<FormattedCharSequence> 提示框;
        private final Runnable 刻;

        /**
         * The tooltip always starts with the namespace in yellow. The translated description,
         * wrapped at 170, follows only when I18n has its key. The tick action is fixed here: text
         * boxes get m_94120_, and other widgets get the no-op.
         */
        private 配置条目(AbstractWidget 部件, ResourceLocation 命名空间) {
            this.部件 = 部件;
            this.部件表 = Collections.singletonList(部件);
            文本 = Component.m_237115_(命名空间.m_214296_("config"));
            FormattedCharSequence 地址 = Component.m_237113_(命名空间.toString()).m_130940_(ChatFormatting.YELLOW).m_7532_();
            String 描述 = 命名空间.m_269108_("config", "description");
            提示框 = I18n.m_118936_(描述) ? Lists.asList(地址, 字体.m_92923_(Component.m_237115_(描述), 170).toArray(new FormattedCharSequence[0])) : Collections.singletonList(地址);
            刻 = 部件 instanceof EditBox ? ((EditBox) 部件)::m_94120_ : u96f6u5143u6307u4ee4.空;
        }

        @Override
        public void 刻() {
            刻.run();
        }

        @Override
        public List<AbstractWidget> m_6702_() {
            return 部件表;
        }

        public void m_6311_(GuiGraphics 绘图, int 索引, int 相对y, int 相对x, int 宽度, int 高度, int 鼠标x, int 鼠标y, boolean 鼠标悬停, float 刻) {
            绘图.m_280430_(字体, 文本, 相对x, 相对y + 5, -1);
            // The widget is placed 45 left of the row's right edge and is moved on every frame, so
            // it always uses the row's current coordinates.
            部件.m_252865_(相对x + 宽度 - 45);
            部件.m_253211_(相对y);
            部件.m_88315_(绘图, 鼠标x, 鼠标y, 刻);
            // The hover band reaches 2 past the row on each side. For a row at y 100 with height
            // 20, mouse y from 98 up to 121 shows the tooltip.
            if (鼠标x >= 相对x && 鼠标x < (相对x + 宽度) && 鼠标y >= (相对y - 2) && 鼠标y < (相对y + 高度 + 2)) {
                设置提示框(提示框);
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static class 类别条目 extends u57fau7840u6761u76ee<类别条目> implements u5ba2u6237u7aef {
        private final Component 标题;

        private 类别条目(Component 标题) {
            this.标题 = 标题;
        }

        @Override
        public void m_6311_(GuiGraphics 绘图, int 索引, int 相对y, int 相对x, int 宽度, int 高度, int 鼠标x, int 鼠标y, boolean 鼠标悬停, float 刻) {
            绘图.m_280653_(字体, 标题, 相对x + (宽度 >> 1), 相对y + 5, -1);
        }
    }
}
