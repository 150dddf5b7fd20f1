/*
 * A client-side sort button. A click asks the panel screen's storage to sort, using the mode
 * stored in 注册.整理方式, and scrolling over the button steps through that mode. The tooltip names the
 * current mode and adds a shared hint line when 显示提示 is on. All three paths read the same 整理方式
 * setting, so a mode picked by scrolling takes effect on the next click.
 */
package garmetec.convenient_storage.common.u6e32u67d3;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u6e32u67d3.u52a8u6001u63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u6309u94aeu63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u6edau52a8u63d0u793a;
import garmetec.convenient_storage.common.u6ce8u518c;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class u6574u7406u6309u94ae extends u52a8u6001u63d0u793a<u6574u7406u6309u94ae> implements u6309u94aeu63d0u793a, u6edau52a8u63d0u793a {
    private static final Component 提示提示框 = u5ba2u6237u7aef.提示提示框(Component.m_237115_("tooltip.convenient_storage.sort.tip"));
    /**
     * Both tooltip paths index this array directly with 整理方式, so a mode outside 0–4 would throw.
     */
    private static final Component[] 提示框表 = {
            Component.m_237115_("tooltip.convenient_storage.sort.modified_time"),
            Component.m_237115_("tooltip.convenient_storage.sort.amount"),
            Component.m_237115_("tooltip.convenient_storage.sort.id"),
            Component.m_237115_("tooltip.convenient_storage.sort.name"),
            Component.m_237115_("tooltip.convenient_storage.sort.mod_name")
    };
    /**
     * Keeps the same order as 提示框表; each entry pairs the mode's name with the shared hint line.
     */
    private static final List<Component>[] 提示提示框表 = new List[]{
            List.of(提示框表[0], 提示提示框),
            List.of(提示框表[1], 提示提示框),
            List.of(提示框表[2], 提示提示框),
            List.of(提示框表[3], 提示提示框),
            List.of(提示框表[4], 提示提示框),
    };

    public u6574u7406u6309u94ae(int x, int y) {
        super(x, y, 整理按钮材质);
    }

    @Override
    public boolean 点击(double 鼠标x, double 鼠标y, int 鼠标按键) {
        // The first argument is true only for mouse button 0, which lets the storage treat the
        // primary button differently from the others.
        面板屏幕().存储().整理(鼠标按键 == 0, u6ce8u518c.整理方式.获取());
        return true;
    }

    @Override
    public boolean 滚动(double 滚动量) {
        // A positive scroll amount lowers the mode, so mode 2 scrolled by 1.0 becomes 1; any
        // clamping or wrapping is left to 设置.
        u6ce8u518c.整理方式.设置(u6ce8u518c.整理方式.获取() - (int) 滚动量);
        return true;
    }

    @Override
    public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻) {
        整理按钮材质.渲染(GUI, x(), y(), 鼠标悬停);
    }

    @Override
    public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y) {
        if (u6ce8u518c.显示提示.获取()) GUI.m_280666_(字体, 提示提示框表[u6ce8u518c.整理方式.获取()], 鼠标x, 鼠标y);
        else GUI.m_280557_(字体, 提示框表[u6ce8u518c.整理方式.获取()], 鼠标x, 鼠标y);
    }
}
