package garmetec.convenient_storage.api.u9875u9762.u5b58u50a8;

import garmetec.convenient_storage.api.u5de5u5177.u9009u53d6u5de5u5177;
import garmetec.convenient_storage.api.u914du7f6e.u53efu9009u53d6;

import java.util.List;

import net.minecraft.network.chat.Component;

/**
 其键可被选取的存储。
 */
public interface u9009u53d6u5b58u50a8<类型 extends u53efu9009u53d6> {
    u9009u53d6u5de5u5177<类型> 序列化工具();

    /**
     * Changes the tooltip of 键 in place; by default it is left as is.
     */
    default void 修改提示框(List<Component> 提示框, 类型 键) {
    }
}
