/*
 * Shows one shared config screen on top of whatever screen was open. 开启 remembers the current
 * screen before switching, and m_7379_ switches back to it and then clears it through 关闭. Each
 * m_7856_ adds a fresh u6761u76eeu5217u8868 sized to the screen, and each tick reaches only the
 * list's focused row.
 */
package garmetec.convenient_storage.common.u914du7f6e.u5c4fu5e55;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.common.u6ce8u518c;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class u914du7f6eu5c4fu5e55 extends Screen implements u5ba2u6237u7aef {
    private static final u914du7f6eu5c4fu5e55 屏幕 = new u914du7f6eu5c4fu5e55();
    private static Screen 原屏幕;

    private u914du7f6eu5c4fu5e55() {
        super(Component.m_237115_("title.convenient_storage.config"));
    }

    public static void 开启() {
        原屏幕 = 游戏.f_91080_;
        游戏.m_91152_(屏幕);
    }

    public static void 关闭() {
        原屏幕 = null;
    }

    @Override
    protected void m_7856_() {
        m_142416_(new u6761u76eeu5217u8868<>(f_96543_, f_96544_));
    }

    @Override
    public void m_88315_(GuiGraphics 绘图, int 鼠标x, int 鼠标y, float 刻) {
        // The flag is read once per frame, so the later call with false always pairs with the
        // earlier call with true.
        boolean 切换 = u6ce8u518c.切换字体.获取() && !选项.m_231819_().m_231551_();
        if (切换) {
            游戏.m_91336_(true);
        }
        m_280273_(绘图);
        super.m_88315_(绘图, 鼠标x, 鼠标y, 刻);
        if (切换) {
            游戏.m_91336_(false);
        }
    }

    @Override
    public void m_7379_() {
        游戏.m_91152_(原屏幕);
        关闭();
    }

    @Override
    public void m_86600_() {
        if (m_7222_() instanceof u6761u76eeu5217u8868<?> 列表) {
            if (列表.m_7222_() != null) {
                列表.m_7222_().刻();
            }
        }
    }
}
