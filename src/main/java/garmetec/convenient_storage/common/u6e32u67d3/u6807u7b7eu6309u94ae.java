/*
 * A client-side tab on the left (storage) or right (function) edge of the panel that switches the
 * screen to the page it represents. Its position comes from the side, which gives x 216 or 0, and
 * from the slot 位置. A tab is valid only while its 页码 equals the current tab page, and 页码变化
 * refreshes that test. A click stores 标签页 in the side's integer setting and swaps the screen's 功能
 * or 存储 view to the entry for this page's ID.
 */
package garmetec.convenient_storage.common.u6e32u67d3;

import garmetec.convenient_storage.api.u6e32u67d3.u5750u6807u63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u6309u94aeu63d0u793a;
import garmetec.convenient_storage.api.u914du7f6e.u6574u6570u914du7f6e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu6750u8d28;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu5c4fu5e55;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class u6807u7b7eu6309u94ae extends u5750u6807u63d0u793a implements u6309u94aeu63d0u793a {
    private final boolean 是功能;
    private final int 标签页;
    private final int 页码;
    private final int 映射;
    private final Component 提示框;
    private final ItemStack 图标;
    private final u9762u677fu6750u8d28 材质;
    private final u6574u6570u914du7f6e 配置;
    private boolean 有效;

    public u6807u7b7eu6309u94ae(boolean 是功能, int 标签页, int 位置, int 页码, int 当前页码, u9762u677fu9875u9762<?> 页面) {
        // Slots are 34 pixels apart and tabs are 30×30, so 位置 2 gives y = 2 × 34 + 17 = 85.
        super(是功能 ? 216 : 0, 位置 * 34 + 17, 30, 30);
        this.是功能 = 是功能;
        this.标签页 = 标签页;
        this.页码 = 页码;
        // The page ID indexes 功能界面表 or 存储界面表 when the tab is clicked.
        this.映射 = 页面.ID();
        this.提示框 = 页面.提示框;
        this.图标 = 页面.图标.get();
        this.材质 = 是功能 ? 右标签材质 : 左标签材质;
        this.配置 = 是功能 ? u6ce8u518c.功能页码 : u6ce8u518c.存储页码;
        this.有效 = 页码 == 当前页码;
    }

    public void 页码变化(int 页码) {
        有效 = this.页码 == 页码;
    }

    @Override
    public boolean 点击(double 鼠标x, double 鼠标y, int 鼠标按键) {
        配置.设置(标签页);
        if (是功能) {
            屏幕().功能 = 功能界面表[映射];
            // Every function slot in the menu's space, up to 功能数(), is told the new tab ID.
            for (int 索引 = 0; 索引 < u9762u677fu9875u9762.功能数(); 索引++) {
                面板菜单().空间().功能(索引).标签变化(映射);
            }
        } else {
            屏幕().存储 = 存储界面表[映射];
            // After the storage view is swapped, the slider recomputes its page from its current
            // offset.
            屏幕().滑块.更新页码();
        }
        return true;
    }

    @Override
    public boolean 有效() {
        return 有效;
    }

    @Override
    public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻) {
        // The tab is drawn in its unselected style whenever the side's setting holds a different
        // tab.
        材质.渲染(GUI, x, y, 配置.获取() != 标签页);
        GUI.m_280480_(图标, x + 7, y + 7);
    }

    @Override
    public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y) {
        GUI.m_280557_(字体, 提示框, 鼠标x, 鼠标y);
    }

    private static u9762u677fu5c4fu5e55 屏幕() {
        // The cast requires the current screen to be a u9762u677fu5c4fu5e55.
        return (u9762u677fu5c4fu5e55) 屏幕.get();
    }
}
