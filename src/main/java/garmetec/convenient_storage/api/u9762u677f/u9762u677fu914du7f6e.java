/*
 * Configuration view of one panel: the space and its name, typed value arrays (boolean, double,
 * int, String), custom serializable entries by index, checks for whether a page is present, and
 * per-tool selection values read with 获取选取 and replaced with 设置选取.
 */
package garmetec.convenient_storage.api.u9762u677f;

import garmetec.convenient_storage.api.u5de5u5177.u9009u53d6u5de5u5177;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu5e8fu5217u5316;
import garmetec.convenient_storage.api.u914du7f6e.u53efu9009u53d6;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u9762u677fu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;

public interface u9762u677fu914du7f6e {
    boolean 客户端();
    u9762u677fu7a7au95f4 空间();
    String 空间名称();
    boolean[] 逻辑();
    double[] 小数();
    int[] 整数();
    String[] 字符();
    <类型 extends u53efu5e8fu5217u5316> 类型 自定义(int index);

    <类型 extends u9762u677fu5b58u50a8> boolean 存在存储(u9762u677fu9875u9762<类型> page);
    <类型 extends u9762u677fu529fu80fd> boolean 存在功能(u9762u677fu9875u9762<类型> page);
    <类型 extends u53efu9009u53d6> 类型 获取选取(u9009u53d6u5de5u5177<类型> tool);
    <类型 extends u53efu9009u53d6> 类型 设置选取(u9009u53d6u5de5u5177<类型> tool, 类型 value);
}
