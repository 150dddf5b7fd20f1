/*
 * Client-only screen contract that a container screen takes on: 屏幕() casts the implementor to
 * AbstractContainerScreen, and 菜单() casts that screen's m_6262_ result to 面板菜单, so an implementor
 * must be both. Interface fields are implicitly static, so the search box, its tooltip list and
 * the three 整数容器 values are single objects shared by every implementing screen. The search box
 * draws its tooltip lines only while 显示提示 holds. 添加窗口 appends a window to the screen's own 悬浮窗表
 * and plays the button sound.
 */
package garmetec.convenient_storage.api.u9762u677f;

import garmetec.convenient_lib.java.u5de5u5177.u6574u6570u5bb9u5668;
import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u6e32u67d3.u60acu6d6eu7a97u53e3;
import garmetec.convenient_storage.api.u6e32u67d3.u6587u672cu6309u94ae;
import garmetec.convenient_storage.api.u6e32u67d3.u9762u677fu63d0u793a;
import garmetec.convenient_storage.api.u754cu9762.u529fu80fdu754cu9762;
import garmetec.convenient_storage.api.u754cu9762.u5b58u50a8u754cu9762;

import it.unimi.dsi.fastutil.objects.ReferenceList;

import java.util.List;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * <hr>一个面板的屏幕</hr>
 * <hr>{@code 可事件监听}</hr>
 */
@OnlyIn(Dist.CLIENT)
public interface u9762u677fu5c4fu5e55 extends GuiEventListener, u5ba2u6237u7aef {
    /** 搜索框提示框 */
    List<Component> 搜索提示框表 = List.of(Component.m_237115_("tooltip.convenient_storage.search"),
            u5ba2u6237u7aef.提示提示框(Component.m_237115_("tooltip.convenient_storage.search.tip0")),
            u5ba2u6237u7aef.提示提示框(Component.m_237115_("tooltip.convenient_storage.search.tip1")),
            u5ba2u6237u7aef.提示提示框(Component.m_237115_("tooltip.convenient_storage.search.tip2")),
            u5ba2u6237u7aef.提示提示框(Component.m_237115_("tooltip.convenient_storage.search.tip3")),
            u5ba2u6237u7aef.提示提示框(Component.m_237115_("tooltip.convenient_storage.search.tip4")));

    /** 搜索框 */
    u6587u672cu6309u94ae 搜索框 = new u6587u672cu6309u94ae(107, 6, 81, 空, 105, 4, 90, 12,
            null, (GUI, 鼠标x, 鼠标y, 高级) -> {
        // While 显示提示 is false, hovering the search box draws nothing; otherwise 搜索提示框表 goes to GUI
        // with the mouse coordinates.
        if (显示提示.获取())
            GUI.m_280666_(字体, 搜索提示框表, 鼠标x, 鼠标y);
    });

    /**
     * These three containers are shared across all screens; a value written by one screen is seen
     * by every other.
     */
    u6574u6570u5bb9u5668 屏幕x = new u6574u6570u5bb9u5668();
    u6574u6570u5bb9u5668 屏幕y = new u6574u6570u5bb9u5668();
    u6574u6570u5bb9u5668 功能y = new u6574u6570u5bb9u5668();

    /**
     * Unchecked cast; an implementor that is not an AbstractContainerScreen throws
     * ClassCastException here.
     */
    default AbstractContainerScreen<? extends u9762u677fu83dcu5355> 屏幕() {
        return (AbstractContainerScreen<? extends u9762u677fu83dcu5355>) this;
    }

    /**
     * A second cast, which fails if the screen's m_6262_ result does not implement 面板菜单.
     */
    default u9762u677fu83dcu5355 菜单() {
        return (u9762u677fu83dcu5355) 屏幕().m_6262_();
    }

    /**
     * <hr>添加一个悬浮窗</hr>
     * @param 窗口 要添加的悬浮窗
     */
    default void 添加窗口(u60acu6d6eu7a97u53e3 窗口) {
        // The list is not checked for duplicates, so adding the same window twice stores it twice;
        // the sound plays on every call.
        悬浮窗表().add(窗口);
        u5ba2u6237u7aef.按钮音效();
    }

    int 存储高度();

    int 行数();

    u9762u677fu63d0u793a 悬停提示();
    /**
     * <hr>设置悬停提示</hr>
     * @param tooltip 面板提示
     */
    void 悬停提示(u9762u677fu63d0u793a tooltip);

    u5b58u50a8u754cu9762<?> 存储();
    u529fu80fdu754cu9762<?> 功能();

    ReferenceList<u60acu6d6eu7a97u53e3> 悬浮窗表();
}
