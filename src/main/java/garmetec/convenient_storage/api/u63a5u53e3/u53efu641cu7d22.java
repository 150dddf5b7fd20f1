package garmetec.convenient_storage.api.u63a5u53e3;

import garmetec.convenient_storage.api.u5e38u91cf;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;

/**
 可被搜索和排序的实例。
 */
public interface u53efu641cu7d22 extends u53efu63d0u793au6846 {
    int ID();

    Component 描述();

    ResourceLocation 命名空间();

    default Stream<? extends TagKey<?>> 引用标签() {
        return Stream.empty();
    }

    default String 名称() {
        return 描述().getString();
    }

    /**
     * The description, then the namespace in dark grey when 高级 is set.
     */
    @Override
    default List<Component> 提示框(Player 玩家, boolean 高级) {
        List<Component> 提示框 = new ArrayList<>();
        提示框.add(描述());
        if (高级) 提示框.add(Component.m_237113_(命名空间().toString()).m_130940_(ChatFormatting.DARK_GRAY));
        return 提示框;
    }

    /**
     * Mode 0 sorts by ID, 1 by name and 2 by mod name, then name; any other mode sorts by ID. The
     * raw type lets callers chain comparators of their own key type.
     */
    @SuppressWarnings("rawtypes")
    static Comparator 比较器(int 方式) {
        Comparator<u53efu641cu7d22> 名称比较 = Comparator.comparing(u53efu641cu7d22::名称);
        return switch (方式) {
            case 1 -> 名称比较;
            case 2 -> Comparator.comparing((u53efu641cu7d22 实例) -> u5e38u91cf.模组名称(实例.命名空间())).thenComparing(名称比较);
            default -> Comparator.comparingInt(u53efu641cu7d22::ID);
        };
    }
}
