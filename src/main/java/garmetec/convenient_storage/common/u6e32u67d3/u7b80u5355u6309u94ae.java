/*
 * A client-side general-purpose button that passes its condition, texture and tooltip renderer to
 * u7b80u5355u63d0u793a and hands clicks to a u9762u677fu6309u94ae action. The constructors chain
 * into the last one. Those taking a u9762u677fu6750u8d28 take their width and height from it.
 * Those taking a one-int packet type wrap the packet's 创建并发送执行 with u9762u677fu6309u94ae.鼠标按键. The
 * record and clear buttons are built once as statics and handed out for a position through 偏移. The
 * recipe-switch button is built anew for each page.
 */
package garmetec.convenient_storage.common.u6e32u67d3;

import garmetec.convenient_lib.minecraft.u7f51u7edc.u6570u636eu5305u7c7bu578b;
import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5de5u5177.u6587u672cu7f13u5b58u5668;
import garmetec.convenient_storage.api.u6e32u67d3.u6309u94aeu63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u7ec4u4ef6u6e32u67d3;
import garmetec.convenient_storage.api.u6e32u67d3.u9762u677fu6309u94ae;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu6750u8d28;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u914du65b9u529fu80fd;

import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class u7b80u5355u6309u94ae extends u7b80u5355u63d0u793a implements u6309u94aeu63d0u793a {
    private final u9762u677fu6309u94ae 按钮;

    public u7b80u5355u6309u94ae(int x, int y, BooleanSupplier 条件, u6570u636eu5305u7c7bu578b.u4e00<Integer> 数据包, u9762u677fu6750u8d28 材质, u7ec4u4ef6u6e32u67d3 提示) {
        this(x, y, 材质.宽度, 材质.高度, 条件, 数据包, 材质, 提示);
    }

    public u7b80u5355u6309u94ae(int x, int y, BooleanSupplier 条件, u9762u677fu6309u94ae 按钮, u9762u677fu6750u8d28 材质, u7ec4u4ef6u6e32u67d3 提示) {
        this(x, y, 材质.宽度, 材质.高度, 条件, 按钮, 材质, 提示);
    }

    public u7b80u5355u6309u94ae(int x, int y, int 宽度, int 高度, BooleanSupplier 条件, u6570u636eu5305u7c7bu578b.u4e00<Integer> 数据包, u7ec4u4ef6u6e32u67d3 材质, u7ec4u4ef6u6e32u67d3 提示) {
        this(x, y, 宽度, 高度, 条件, u9762u677fu6309u94ae.鼠标按键(数据包::创建并发送执行), 材质, 提示);
    }

    public u7b80u5355u6309u94ae(int x, int y, int 宽度, int 高度, BooleanSupplier 条件, u9762u677fu6309u94ae 按钮, u7ec4u4ef6u6e32u67d3 材质, u7ec4u4ef6u6e32u67d3 提示) {
        super(x, y, 宽度, 高度, 条件, 材质, 提示);
        this.按钮 = 按钮;
    }

    /**
     * Its condition checks whether the current screen's menu has 配方 storage.
     */
    private static final u7b80u5355u6309u94ae 记录按钮 = new u7b80u5355u6309u94ae(0, 0, () -> 屏幕.get().菜单().存在存储(u6ce8u518c.配方), u6570u636eu5305u6ce8u518c.记录配方, 记录按钮材质, u7ec4u4ef6u6e32u67d3.单行提示(Component.m_237115_("tooltip.convenient_storage.recording.record")));

    public static u6309u94aeu63d0u793a 记录按钮(int x, int y) {
        return 记录按钮.偏移(x, y);
    }

    private static final Component 清空提示框 = Component.m_237115_("tooltip.convenient_storage.utility.clear");
    private static final List<Component> 清空提示提示框 = List.of(
            清空提示框,
            u5ba2u6237u7aef.提示提示框(Component.m_237115_("tooltip.convenient_storage.utility.clear.tip0")),
            u5ba2u6237u7aef.提示提示框(Component.m_237115_("tooltip.convenient_storage.utility.clear.tip1"))
    );
    /**
     * When 显示提示 is on, the tooltip shows the title followed by two hint lines; otherwise it shows
     * only the title.
     */
    private static final u7b80u5355u6309u94ae 清除按钮 = new u7b80u5355u6309u94ae(0, 0, null, u6570u636eu5305u6ce8u518c.清空栏位, 清除按钮材质, (GUI, 鼠标x, 鼠标y, 高级) -> {
        if (u6ce8u518c.显示提示.获取()) GUI.m_280666_(字体, 清空提示提示框, 鼠标x, 鼠标y);
        else GUI.m_280557_(字体, 清空提示框, 鼠标x, 鼠标y);
    });

    public static u6309u94aeu63d0u793a 清除按钮(int x, int y) {
        return 清除按钮.偏移(x, y);
    }

    /**
     * Prebuilt texts cover zero and one recipe, so only larger counts go through the text cache.
     */
    private static final Component 无配方 = Component.m_237110_("tooltip.convenient_storage.switch_recipe", 0, 0);
    private static final Component 单配方 = Component.m_237110_("tooltip.convenient_storage.switch_recipe", 1, 1);
    private static final u6587u672cu7f13u5b58u5668 配方 = new u6587u672cu7f13u5b58u5668("tooltip.convenient_storage.switch_recipe");

    public static u7b80u5355u6309u94ae 配方按钮(int x, int y, u9762u677fu9875u9762<? extends u914du65b9u529fu80fd<?>> 页面) {
        // The tooltip text is recomputed on each render from the page's current container, so it
        // follows recipe changes.
        return new u7b80u5355u6309u94ae(x, y, null, u6570u636eu5305u6ce8u518c.切换配方, 切换按钮材质, u7ec4u4ef6u6e32u67d3.单行提示(() -> {
            u914du65b9u529fu80fd<?> 容器 = 页面.调用();
            return 配方提示(容器.配方数量(), 容器.获取());
        }));
    }

    public static Component 配方提示(int 数量, int 选择) {
        // The shown position is one-based: 3 recipes with 选择 0 gives 配方.获取(1, 3).
        return 数量 == 0 ? 无配方 : 数量 == 1 ? 单配方 : 配方.获取(选择 + 1, 数量);
    }

    @Override
    public boolean 点击(double 鼠标x, double 鼠标y, int 鼠标按键) {
        // The action's result is ignored, and the click is always reported as handled.
        按钮.点击(鼠标x, 鼠标y, 鼠标按键);
        return true;
    }
}
