/*
 * A client-side scrollbar thumb that converts between a pixel offset and a page number. Dragging
 * sets 偏移坐标 within 0..滚动范围 and derives the page from it; the mouse wheel changes the page and
 * derives the offset back. Every page change goes through 设置页码, which stores the page and passes
 * it to 翻页器. 页码数 is read fresh on each use, so the page count may change between calls. y() adds
 * the offset so the thumb moves down its track.
 */
package garmetec.convenient_storage.common.u6e32u67d3;

import garmetec.convenient_storage.api.u5de5u5177.u6587u672cu7f13u5b58u5668;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6e32u67d3.u52a8u6001u63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u62d6u52a8u63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u6edau52a8u63d0u793a;

import java.util.function.IntConsumer;
import java.util.function.IntSupplier;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class u6edau52a8u6ed1u5757 extends u52a8u6001u63d0u793a<u6edau52a8u6ed1u5757> implements u6edau52a8u63d0u793a, u62d6u52a8u63d0u793a {
    private final int 滚动x;
    private final int 滚动y;
    private final int 滚动宽度;
    private final int 滚动高度;
    private final int 滚动范围;
    private final IntConsumer 翻页器;
    private final IntSupplier 页码数;
    /**
     * Mouse y minus the offset at press time, so that dragging keeps the grab point under the
     * cursor.
     */
    private double 初始坐标;
    private double 偏移坐标;
    private int 页码;

    public u6edau52a8u6ed1u5757(int x, int y, int 滚动x, int 滚动y, int 滚动宽度, int 滚动高度, int 滚动范围, int 页码, IntConsumer 翻页器, IntSupplier 页码数) {
        super(x, y, 滚动条材质);
        this.滚动x = 滚动x;
        this.滚动y = 滚动y;
        this.滚动宽度 = 滚动宽度;
        this.滚动高度 = 滚动高度;
        this.滚动范围 = 滚动范围;
        this.页码 = 页码;
        this.页码数 = 页码数;
        this.翻页器 = 翻页器;
    }

    public void 更新位置(int 量) {
        var 页码数量 = 页码数.getAsInt();
        // With zero pages, the thumb jumps to the bottom for a negative amount and to the top
        // otherwise. Otherwise the offset is proportional: a range of 60 on page 2 of 4 gives 60 ×
        // 2 / 4 = 30.
        偏移坐标 = 页码数量 == 0
                ? 量 < 0 ? 滚动范围 : 0.0
                : (double) (滚动范围 * 页码) / 页码数量;
    }

    public void 更新页码() {
        // This is the inverse of 更新位置 and truncates the result: an offset of 45 in a range of 60
        // with 4 pages gives (int)(4 × 45 / 60) = 3.
        设置页码((int)(页码数.getAsInt() * 偏移坐标 / 滚动范围));
    }

    public void 设置页码(int 页码) {
        翻页器.accept(this.页码 = 页码);
    }

    @Override
    public int y() {
        return super.y() + (int) 偏移坐标;
    }

    @Override
    public void 点击(double 鼠标x, double 鼠标y) {
        初始坐标 = 鼠标y - 偏移坐标;
    }

    @Override
    public void 拖动(double 鼠标x, double 鼠标y, int 鼠标按键, double 拖动x, double 拖动y) {
        偏移坐标 = Mth.m_14008_(鼠标y - 初始坐标, 0.0, 滚动范围);
        更新页码();
    }

    @Override
    public boolean 滚动(double 滚动量) {
        var 整数量 = (int) 滚动量;
        // The page is clamped to 0..页码数 inclusive before the offset is recomputed. The method
        // returns false when the offset comes out unchanged.
        设置页码(Mth.m_14045_(页码 - 整数量, 0, 页码数.getAsInt()));
        var 原坐标 = 偏移坐标;
        更新位置(整数量);
        return 原坐标 != 偏移坐标;
    }

    @Override
    public boolean 优先滚动(double 鼠标x, double 鼠标y) {
        // Scrolling is claimed only while the mouse is inside the scroll area, shifted by the
        // widget's 偏移x and 偏移y.
        return u5e38u91cf.在矩形内((int) 鼠标x, (int) 鼠标y, 滚动x + 偏移x.getAsInt(), 滚动y + 偏移y.getAsInt(), 滚动宽度, 滚动高度);
    }

    @Override
    public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻) {
        滚动条材质.渲染(GUI, x(), y());
    }

    private final u6587u672cu7f13u5b58u5668 提示框 = new u6587u672cu7f13u5b58u5668("tooltip.convenient_storage.page");

    @Override
    public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y) {
        // The cached page text is filled with the current page and the page count.
        GUI.m_280557_(字体, 提示框.获取(页码, 页码数.getAsInt()), 鼠标x, 鼠标y);
    }
}
