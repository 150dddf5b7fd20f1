/*
 * Panel feature holding one boolean, synced as a 同步逻辑 packet built from 页面() and 获取().
 */
package garmetec.convenient_storage.api.u9875u9762.u529fu80fd;

import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u6761u4ef6;
import garmetec.convenient_lib.minecraft.u7f51u7edc.u53efu53d1u9001;
import garmetec.convenient_storage.api.u7f51u7edc.u6570u636eu5305u6ce8u518c;

/**
 面板页面逻辑功能。
 */
public interface u903bu8f91u529fu80fd extends u9762u677fu529fu80fd {
    /**
     读取逻辑值的条件。
     */
    u4e00u5143u6761u4ef6<u903bu8f91u529fu80fd> 获取=u903bu8f91u529fu80fd::获取;

    /**
     在{@link #同步数据包()}中调用。
     */
    boolean 获取();

    /**
     设置逻辑值。
     */
    void 设置(boolean 数值);

    default void 反转() {
        设置(!获取());
        // m_6596_ follows the change; in a class that also extends u57fau7840u529fu80fd it marks a
        // sync.
        m_6596_();
    }

    @Override
    default u53efu53d1u9001 同步数据包() {
        return u6570u636eu5305u6ce8u518c.同步逻辑.创建(页面(),获取());
    }
}
