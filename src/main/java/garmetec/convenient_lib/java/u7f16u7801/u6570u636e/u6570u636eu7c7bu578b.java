/*
 * The kinds a data value reports through its 类型() method.
 */
package garmetec.convenient_lib.java.u7f16u7801.u6570u636e;

public enum u6570u636eu7c7bu578b {
    空, 逻辑, 数字, 字符串, 数组, 列表, 映射
}
