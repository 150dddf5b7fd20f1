/*
 * 获取 reports 配置() and 设置 ignores its argument, so a written value never changes what is read back.
 */
package garmetec.convenient_storage.common.u9875u9762.u529fu80fd;

import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u903bu8f91u529fu80fd;

@Deprecated
public interface u914du7f6eu529fu80fd
        extends u903bu8f91u529fu80fd {
    @Override
    void 反转();

    boolean 配置();

    @Override
    default void 设置(boolean 逻辑) {
    }

    @Override
    default boolean 获取() {
        return 配置();
    }
}
