package garmetec.convenient_storage.api.u9762u677f;

import garmetec.convenient_storage.api.u6e32u67d3.u7ec4u4ef6u6e32u67d3;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * <hr>一个面板的材质</hr>
 */
@OnlyIn(Dist.CLIENT)
public final class u9762u677fu6750u8d28 implements u7ec4u4ef6u6e32u67d3 {
    public final int 宽度;
    public final int 高度;
    public final int 实际高度;
    public final ResourceLocation 命名空间;

    /**
     * @param 宽度 材质的宽度
     * @param 高度 材质的高度
     * @param 命名空间 材质的位置
     */
    public u9762u677fu6750u8d28(int 宽度, int 高度, ResourceLocation 命名空间) {
        this(宽度, 高度, 1, 命名空间);
    }

    /**
     * @param 宽度 材质的宽度
     * @param 高度 单个材质的高度
     * @param 个数 材质的个数
     * @param 命名空间 材质的位置
     */
    public u9762u677fu6750u8d28(int 宽度, int 高度, int 个数, ResourceLocation 命名空间) {
        this.宽度 = 宽度;
        this.高度 = 高度;
        this.命名空间 = 命名空间;
        // Frames are stacked vertically in one sheet: 高度 16 with 个数 2 gives a 32-pixel sheet, with
        // frame 1 starting at v 16.
        this.实际高度 = 高度 * 个数;
    }

    /**
     * <hr>渲染该材质</hr>
     * @param GUI UI渲染
     * @param 渲染x 渲染的横坐标
     * @param 渲染y 渲染的纵坐标
     */
    public void 渲染(GuiGraphics GUI, int 渲染x, int 渲染y) {
        GUI.m_280163_(命名空间, 渲染x, 渲染y, 0, 0, 宽度, 高度, 宽度, 实际高度);
    }

    /**
     * <hr>渲染该材质</hr>
     * @param GUI UI渲染
     * @param 渲染x 渲染的横坐标
     * @param 渲染y 渲染的纵坐标
     * @param 编号 渲染选择的材质
     */
    public void 渲染(GuiGraphics GUI, int 渲染x, int 渲染y, int 编号) {
        // 编号 picks the frame by its v offset and is not range-checked against 个数.
        GUI.m_280163_(命名空间, 渲染x, 渲染y, 0, 编号 * 高度, 宽度, 高度, 宽度, 实际高度);
    }

    /**
     * <hr>渲染该材质并设置深度</hr>
     * @param GUI UI渲染
     * @param 渲染x 渲染的横坐标
     * @param 渲染y 渲染的纵坐标
     * @param 渲染z 渲染的深度
     */
    public void 渲染偏移(GuiGraphics GUI, int 渲染x, int 渲染y, int 渲染z) {
        GUI.m_280398_(命名空间, 渲染x, 渲染y, 渲染z, 0, 0, 宽度, 高度, 宽度, 实际高度);
    }

    /**
     * <hr>渲染该材质并设置深度</hr>
     * @param GUI UI渲染
     * @param 渲染x 渲染的横坐标
     * @param 渲染y 渲染的纵坐标
     * @param 渲染z 渲染的深度
     * @param 编号 渲染选择的材质
     */
    public void 渲染偏移(GuiGraphics GUI, int 渲染x, int 渲染y, int 渲染z, int 编号) {
        GUI.m_280398_(命名空间, 渲染x, 渲染y, 渲染z, 0, 编号 * 高度, 宽度, 高度, 宽度, 实际高度);
    }

    /**
     * <hr>横向渲染条形图</hr>
     * @param GUI UI渲染
     * @param 渲染x 渲染的横坐标
     * @param 渲染y 渲染的纵坐标
     * @param 进度 渲染的进度
     */
    public void 渲染条(GuiGraphics GUI, int 渲染x, int 渲染y, int 进度) {
        // Draws the unfilled tail from frame 0 and the filled head from frame 1, so the sheet
        // needs two frames. With 宽度 100 and 进度 30, x+30 to x+100 comes from frame 0 and x to x+30
        // from frame 1.
        GUI.m_280163_(命名空间, 渲染x + 进度, 渲染y, 进度, 0, 宽度 - 进度, 高度, 宽度, 实际高度);
        GUI.m_280163_(命名空间, 渲染x, 渲染y, 0, 高度, 进度, 高度, 宽度, 实际高度);
    }

    /**
     * <hr>横向渲染条形图</hr>
     * @param GUI UI渲染
     * @param 渲染x 渲染的横坐标
     * @param 渲染y 渲染的纵坐标
     * @param 进度 渲染的进度
     * @param 总进度 完整渲染的进度
     */
    public void 渲染条(GuiGraphics GUI, int 渲染x, int 渲染y, int 进度, int 总进度) {
        // Multiplies before dividing so the integer result stays in pixels: 宽度 100, 进度 1, 总进度 3
        // gives 33. 总进度 0 throws ArithmeticException.
        this.渲染条(GUI, 渲染x, 渲染y, 宽度 * 进度 / 总进度);
    }

    /**
     * <hr>纵向渲染条形图</hr>
     * @param GUI UI渲染
     * @param 渲染x 渲染的横坐标
     * @param 渲染y 渲染的纵坐标
     * @param 进度 渲染的进度
     */
    public void 渲染纵向条(GuiGraphics GUI, int 渲染x, int 渲染y, int 进度) {
        // Same two-frame split, vertically; the filled part grows down from the top edge.
        GUI.m_280163_(命名空间, 渲染x, 渲染y + 进度, 0, 进度, 宽度, 高度 - 进度, 宽度, 实际高度);
        GUI.m_280163_(命名空间, 渲染x, 渲染y, 0, 高度, 宽度, 进度, 宽度, 实际高度);
    }

    /**
     * <hr>纵向渲染条形图</hr>
     * @param GUI UI渲染
     * @param 渲染x 渲染的横坐标
     * @param 渲染y 渲染的纵坐标
     * @param 进度 渲染的进度
     * @param 总进度 完整渲染的进度
     */
    public void 渲染纵向条(GuiGraphics GUI, int 渲染x, int 渲染y, int 进度, int 总进度) {
        this.渲染纵向条(GUI, 渲染x, 渲染y, 高度 * 进度 / 总进度);
    }

    public u7ec4u4ef6u6e32u67d3 组件(int x, int y) {
        return (GUI, 鼠标x, 鼠标y, 高级) -> this.渲染(GUI, x, y);
    }

    @Override
    public void 渲染(GuiGraphics GUI, int x, int y, boolean 高级) {
        // A single-frame texture ignores 高级; otherwise 高级 selects frame 1 and normal uses frame 0.
        if (高度 == 实际高度) {
            this.渲染(GUI, x, y);
        } else {
            this.渲染(GUI, x, y, 高级 ? 1 : 0);
        }
    }
}
