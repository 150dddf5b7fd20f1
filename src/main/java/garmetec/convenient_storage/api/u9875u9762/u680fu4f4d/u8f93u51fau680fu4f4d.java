/*
 * A deprecated output slot for containers that are also u914du65b9u529fu80fd. It never accepts
 * items, appends the craft_all hint to the inherited tooltip, and in m_142406_ plays the
 * container's sound before passing the stack and player to 输出.
 */
package garmetec.convenient_storage.api.u9875u9762.u680fu4f4d;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u914du65b9u529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u9762u677fu529fu80fd;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

@Deprecated
public class u8f93u51fau680fu4f4d<容器 extends u9762u677fu529fu80fd & u914du65b9u529fu80fd<?>> extends u529fu80fdu680fu4f4d<容器> {
    public u8f93u51fau680fu4f4d(int 编号, int x, int y, 容器 容器) {
        super(编号, x, y, 容器);
    }

    @Override
    public List<Component> 提示框(Player 玩家, boolean 高级) {
        return u5ba2u6237u7aef.添加提示(super.提示框(玩家, 高级), u5ba2u6237u7aef.提示提示框(Component.m_237115_("tooltip.convenient_storage.craft_all")));
    }

    @Override
    public boolean m_5857_(ItemStack 物品组) {
        // Returns false no matter what the container's 允许存入 says.
        return false;
    }

    @Override
    public void m_142406_(Player 玩家, ItemStack 物品组) {
        功能().播放音效(玩家);
        功能().输出(物品组, 玩家);
    }
}
