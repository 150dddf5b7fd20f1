/*
 * A client-side button for one entry of a paged output list belonging to the 切制 container. It
 * draws the item at its current 索引 in 输出表, highlights it when the container reports that index as
 * chosen, and sends that index in the 点击切制 packet on click. 翻页 must be called whenever the page
 * changes so that 索引 follows the page. 有效 turns the button off once the index runs past the table.
 */
package garmetec.convenient_storage.common.u6e32u67d3;

import garmetec.convenient_storage.api.u6e32u67d3.u5750u6807u63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u6309u94aeu63d0u793a;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u5207u5236u529fu80fd;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * 切制功能按钮
 */
@OnlyIn(Dist.CLIENT)
public class u5207u5236u6309u94ae extends u5750u6807u63d0u793a implements u6309u94aeu63d0u793a {
    public final int 编号;
    /**
     * Starts equal to 编号 and is moved by 翻页; click, render and tooltip all read it.
     */
    public int 索引;

    public u5207u5236u6309u94ae(int x, int y, int 编号) {
        super(x, y, 切制按钮材质);
        this.索引 = this.编号 = 编号;
    }

    // 每页四个按钮
    public void 翻页(int 页码) {
        // For example, 编号 2 on 页码 3 gives 2 + (3 << 2) = 2 + 12 = 14.
        this.索引 = 编号 + (页码 << 2);
    }

    @Override
    public boolean 点击(double 鼠标x, double 鼠标y, int 鼠标按键) {
        u6570u636eu5305u6ce8u518c.点击切制.创建并发送执行(索引);
        return true;
    }

    @Override
    public boolean 有效() {
        // Guards the array lookups in 渲染 and 渲染提示框, which index 输出表 directly.
        return 索引 < 容器().输出表.length;
    }

    @Override
    public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻) {
        // Frame 2 marks the chosen entry, 1 marks hover and 0 is the default; being chosen wins
        // over hover.
        切制按钮材质.渲染(GUI, x, y, 容器().获取() == 索引 ? 2 : 鼠标悬停 ? 1 : 0);
        GUI.m_280480_(容器().输出表[索引], x, y + 1);
    }

    @Override
    public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y) {
        GUI.m_280666_(字体, Screen.m_280152_(游戏, 容器().输出表[索引]), 鼠标x, 鼠标y);
    }

    private static u5207u5236u529fu80fd 容器() {
        return u6ce8u518c.切制.调用();
    }
}
