/*
 * Builds the slots of a menu. Every u529fu80fdu680fu4f4d it creates takes the next index from a
 * running counter, has its y moved down by 存储坐标, and is passed to the 物品栏位 callback, while
 * DataSlots go to 数据栏位. Methods that return this can be chained to lay out grids and single slots
 * in one expression.
 */
package garmetec.convenient_storage.api.u9875u9762.u680fu4f4d;

import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u6307u4ee4;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u9762u677fu529fu80fd;

import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;

public class u680fu4f4du6784u5efau5668 {
    public final int 存储坐标;
    private final u4e00u5143u6307u4ee4<Slot> 物品栏位;
    private final u4e00u5143u6307u4ee4<DataSlot> 数据栏位;
    private final u9762u677fu529fu80fd 功能;
    private int 数量;

    public u680fu4f4du6784u5efau5668(u4e00u5143u6307u4ee4<Slot> 物品栏位, u4e00u5143u6307u4ee4<DataSlot> 数据栏位, u9762u677fu529fu80fd 功能, int 存储坐标) {
        this.物品栏位 = 物品栏位;
        this.数据栏位 = 数据栏位;
        this.功能 = 功能;
        this.存储坐标 = 存储坐标;
    }

    public u529fu80fdu680fu4f4d<?> 创建栏位(int x, int y) {
        // The index is used up even when the caller never registers the returned slot, so calling
        // 创建栏位 alone still advances 数量.
        return new u529fu80fdu680fu4f4d<>(索引(), x, 存储坐标 + y, 功能);
    }

    public u529fu80fdu680fu4f4d<?> 栏位(int x, int y) {
        u529fu80fdu680fu4f4d<?> 栏位 = 创建栏位(x, y);
        物品栏位.执行(栏位);
        return 栏位;
    }

    public u680fu4f4du6784u5efau5668 栏位矩阵(int x, int y, int 宽度, int 高度) {
        return 栏位矩阵(x, y, 宽度, 高度, 18, 18);
    }

    public u680fu4f4du6784u5efau5668 栏位矩阵(int x, int y, int 宽度, int 高度, int x间距, int y间距) {
        // Slots are added in rows, left to right and then top to bottom, 18 pixels apart by
        // default. For example, 宽度 2 and 高度 2 at (8,0) produce (8,0), (26,0), (8,18) and (26,18),
        // each y then shifted by 存储坐标. A 宽度 or 高度 of zero or less adds nothing.
        while (--高度 >= 0) {
            int 当前x = x;
            for (int x索引 = 0; x索引 < 宽度; ++x索引) {
                物品栏位.执行(创建栏位(当前x, y));
                当前x += x间距;
            }
            y += y间距;
        }
        return this;
    }

    public u680fu4f4du6784u5efau5668 添加栏位(int x, int y) {
        物品栏位.执行(创建栏位(x, y));
        return this;
    }

    public u680fu4f4du6784u5efau5668 添加栏位(Slot 栏位) {
        物品栏位.执行(栏位);
        return this;
    }

    public u680fu4f4du6784u5efau5668 添加栏位(DataSlot 栏位) {
        数据栏位.执行(栏位);
        return this;
    }

    public int 数量() {
        return 数量;
    }

    public int 索引() {
        // The post-increment returns the old count, so the first slot gets index 0 and 数量 always
        // equals the number of indices handed out.
        return 数量++;
    }
}
