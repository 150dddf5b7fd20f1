/*
 * A client-side button that shows a boolean held by the logic feature of a given panel page and
 * asks for it to change. A click only sends the 点击逻辑 packet with no payload, so the value changes
 * wherever that packet is handled. Rendering and the tooltip read the value back each frame
 * through 页面.调用().获取().
 */
package garmetec.convenient_storage.common.u6e32u67d3;

import garmetec.convenient_storage.api.u6e32u67d3.u5750u6807u63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u6309u94aeu63d0u793a;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u903bu8f91u529fu80fd;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class u5bb9u5668u6309u94ae extends u5750u6807u63d0u793a implements u6309u94aeu63d0u793a {
    private final Component 提示框;
    private final u9762u677fu9875u9762<? extends u903bu8f91u529fu80fd> 页面;

    public u5bb9u5668u6309u94ae(int x, int y, Component 提示框, u9762u677fu9875u9762<? extends u903bu8f91u529fu80fd> 页面) {
        super(x, y, 容器配置材质);
        this.提示框 = 提示框;
        this.页面 = 页面;
    }

    @Override
    public boolean 点击(double 鼠标x, double 鼠标y, int 鼠标按键) {
        u6570u636eu5305u6ce8u518c.点击逻辑.创建并发送执行();
        return true;
    }

    @Override
    public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻) {
        // Hover (frame 2) is checked before the on state (frame 1), so a hovered button looks the
        // same whether the value is on or off.
        容器配置材质.渲染(GUI, x, y, 鼠标悬停 ? 2 : 页面.调用().获取() ? 1 : 0);
    }

    @Override
    public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y) {
        // The tooltip has two lines: the given text, then 开 or 关 for the current value.
        GUI.m_280666_(字体, List.of(提示框, 页面.调用().获取() ? 开 : 关), 鼠标x, 鼠标y);
    }
}
