/*
 * Always reads the same supplied value whatever the data holds, and its writes return the data
 * unchanged.
 */
package garmetec.convenient_lib.java.u7f16u7801.u7ed3u6784;

import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u6570u636e;
import garmetec.convenient_lib.java.u8bedu53e5.u96f6u5143u51fdu6570;

public class u5355u4f4du7ed3u6784<类型> implements u7ed3u6784<类型> {
    
    private final u96f6u5143u51fdu6570<类型> 实例;
    
    public u5355u4f4du7ed3u6784(类型 实例) {
        // Wraps the fixed value in a nullary function so both constructors store the same kind of
        // field.
        this(u96f6u5143u51fdu6570.实例(实例));
    }
    
    public u5355u4f4du7ed3u6784(u96f6u5143u51fdu6570<类型> 实例) {
        this.实例 = 实例;
    }
    
    @Override
    public 类型 读取(u6570u636e 数据) {
        // The data argument is never consulted; every read takes its value from 实例.调用().
        return 实例.调用();
    }
    
    @Override
    public u6570u636e 写入(类型 实例, u6570u636e 数据) {
        // The instance contributes nothing to the encoding.
        return 数据;
    }
    
    @Override
    public String toString() {
        return "单位结构: " + 实例;
    }
}
