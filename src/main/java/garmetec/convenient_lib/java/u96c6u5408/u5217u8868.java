/*
 * Index checks for any List, so 获取 returns a default or null instead of throwing
 * IndexOutOfBoundsException.
 */
package garmetec.convenient_lib.java.u96c6u5408;

import java.util.List;

public final class u5217u8868 {
    
    private u5217u8868() {
    }
    
    public static boolean 在范围内(List<?> 列表, int 索引) {
        return 索引 >= 0 && 索引 < 列表.size();
    }
    
    public static <T> T 获取(List<? extends T> 列表, int 索引) {
        // An index out of range, negative included, gives null.
        return 获取(列表, 索引, null);
    }
    
    public static <T> T 获取(List<? extends T> 列表, int 索引, T 默认值) {
        // Example: index 3 on a three-element list gives 默认值.
        return 在范围内(列表, 索引) ? 列表.get(索引) : 默认值;
    }
}
