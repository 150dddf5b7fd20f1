/*
 * Panel feature holding one int; its default sync packet pairs the page from 页面() with the value
 * from 获取() in a 同步整数 packet.
 */
package garmetec.convenient_storage.api.u9875u9762.u529fu80fd;

import garmetec.convenient_lib.minecraft.u7f51u7edc.u53efu53d1u9001;
import garmetec.convenient_storage.api.u7f51u7edc.u6570u636eu5305u6ce8u518c;

public interface u6574u6570u529fu80fd extends u9762u677fu529fu80fd {
    /**
     在{@link #同步数据包()}中调用。
     */
    int 获取();

    /**
     设置数值。
     */
    void 设置(int 数值);

    @Override
    default u53efu53d1u9001 同步数据包() {
        return u6570u636eu5305u6ce8u518c.同步整数.创建(页面(),获取());
    }
}
