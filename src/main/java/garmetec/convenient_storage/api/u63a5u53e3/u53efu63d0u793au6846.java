/*
 * Gives an object tooltip lines that callers may edit, plus an optional tooltip image. Only the
 * text list must be implemented, because the image defaults to empty.
 */
package garmetec.convenient_storage.api.u63a5u53e3;

import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.tooltip.TooltipComponent;

/**
 有提示框的实例。
 */
public interface u53efu63d0u793au6846 {
    /**
     提示框图像，默认没有。
     */
    default Optional<TooltipComponent> 提示框() {
        return Optional.empty();
    }

    /**
     提示框文本，返回的列表可修改。
     */
    List<Component> 提示框(Player 玩家, boolean 高级);
}
