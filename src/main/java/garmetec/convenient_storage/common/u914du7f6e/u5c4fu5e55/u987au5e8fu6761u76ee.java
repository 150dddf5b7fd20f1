/*
 * One row of the page-order editor, linked to its neighbours through 前 and 后. Render records in 覆盖
 * which half of the right-side button area the mouse is over, and the click handler acts on that
 * recorded value. Up sends this row's packet and trades pages with 前; down does the same starting
 * from 后. The rows stay in place and only the pages they show move.
 */
package garmetec.convenient_storage.common.u914du7f6e.u5c4fu5e55;

import garmetec.convenient_lib.minecraft.u7f51u7edc.u6570u636eu5305u7c7bu578b;
import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;

import java.util.Collections;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class u987au5e8fu6761u76ee extends u6761u76eeu5217u8868.u57fau7840u6761u76ee<u987au5e8fu6761u76ee> implements u5ba2u6237u7aef {
    private final u6570u636eu5305u7c7bu578b.u4e8c<Boolean, Integer>.u6570u636eu5305 数据包;
    public u987au5e8fu6761u76ee 前;
    public u987au5e8fu6761u76ee 后;
    private u9762u677fu9875u9762<?> 页面;
    private int 覆盖;

    public u987au5e8fu6761u76ee(boolean 类型, int 索引, u9762u677fu9875u9762<?> 页面) {
        this.页面 = 页面;
        // The packet is fixed to this row's type flag and position; the page the row shows can
        // change, but the packet cannot.
        数据包 = u6570u636eu5305u6ce8u518c.配置顺序.创建(类型, 索引);
    }

    private void 前移() {
        if (前 == null) {
            return;
        }
        // The first row has no 前 and ignores the move. Otherwise the packet goes out before the
        // two rows trade pages.
        数据包.发送并执行();
        u9762u677fu9875u9762<?> 页面 = 前.页面;
        前.页面 = this.页面;
        this.页面 = 页面;
    }

    @Override
    public boolean m_6375_(double 鼠标x, double 鼠标y, int 鼠标按键) {
        if (鼠标按键 == 0 && 覆盖 != 0) {
            u5ba2u6237u7aef.按钮音效();
            if (覆盖 < 0) {
                前移();
            } else if (后 != null) {
                后.前移();
            }
            return true;
        }
        return false;
    }

    @Override
    public void m_6311_(GuiGraphics 绘图, int 索引, int 相对y, int 相对x, int 宽度, int 高度, int 鼠标x, int 鼠标y, boolean 鼠标悬停, float 刻) {
        绘图.m_280430_(字体, 页面.提示框, 相对x, 相对y + 5, -1);
        // 鼠标位于右侧按钮区时：左半为上移(-1)，右半为下移(1)
        覆盖 = 鼠标x >= 相对x + 宽度 - 45 && 鼠标x < 相对x + 宽度 && 鼠标y >= 相对y && 鼠标y < 相对y + 高度 ? Integer.compare(鼠标x, 相对x + 宽度 - 24) : 0;
        // With 宽度 200 the button area spans offsets 155 to 199. Offset 176 equals 宽度 - 24 and
        // compares to 0, so that one column belongs to neither button.
        上按钮材质.渲染(绘图, 相对x + 宽度 - 41, 相对y + 4, 覆盖 == -1);
        下按钮材质.渲染(绘图, 相对x + 宽度 - 17, 相对y + 5, 覆盖 == 1);
        if (鼠标x >= 相对x && 鼠标x < 相对x + 宽度 && 鼠标y >= 相对y - 2 && 鼠标y < 相对y + 高度 + 2) {
            设置提示框(Collections.singletonList(页面.提示框.m_7532_()));
        }
    }
}
