/*
 * Lookup hub for one panel space: stores, functions and serializable data by int id, plus
 * retrieval stores selected by a 检索键 class. The default key methods (totals, 存入, 取出, 成倍取出, 存在) all
 * resolve 检索存储(键.类型()) and delegate to it. The page-based overloads reduce a page to its ID and
 * call the id-based lookups, and the item, fluid, experience and energy accessors use the pages
 * registered in 注册. The static 空间 reference holds the current space, which the shared 结构 reads
 * through 空间::get.
 */
package garmetec.convenient_storage.api.u9762u677f;

import garmetec.convenient_lib.java.u7f16u7801.u7ed3u6784.u5355u4f4du7ed3u6784;
import garmetec.convenient_lib.java.u7f16u7801.u7ed3u6784.u590du5408u7ed3u6784;
import garmetec.convenient_lib.java.u7f16u7801.u7ed3u6784.u7ed3u6784;
import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u96f6u5143u51fdu6570;
import garmetec.convenient_lib.minecraft.u7f51u7edc.u53efu53d1u9001;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu5e8fu5217u5316;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u6ce8u518c;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u80fdu91cfu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u9762u677fu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u68c0u7d22u5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u6d41u4f53u5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7269u54c1u5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7ecfu9a8cu5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.apache.maven.artifact.versioning.ArtifactVersion;

/**
 * <hr>空间</hr>
 */
public interface u9762u677fu7a7au95f4 {
    /** 当前的空间 */
    AtomicReference<u9762u677fu7a7au95f4> 空间 = new AtomicReference<>();
    /** 空间通用结构 */
    u7ed3u6784<u9762u677fu7a7au95f4> 结构 = new u5355u4f4du7ed3u6784<>(空间::get);

    /**
     * <hr>匹配当前空间{@link #空间}</hr>
     * @see #结构
     * @return 匹配无值的结构
     */
    static <类型> u590du5408u7ed3u6784.u4e00<类型, u9762u677fu7a7au95f4> 结构() {
        // Starts from the shared 结构, so it reads whatever 空间 holds when that structure is used,
        // with 零元函数.NULL() passed as the second argument to 构建器.
        return u590du5408u7ed3u6784.构建器(结构, u96f6u5143u51fdu6570.NULL());
    }

    /**
     * <hr>匹配当前空间{@link #空间}</hr>
     * <hr>根据数据获取另一种数据类型</hr>
     * @see #结构
     * @param 结构B 需要匹配的额外结构
     * @param 获取B 获取另一种数据类型的方法
     * @return 匹配两个结构的组合结构
     */
    static <类型, B> u590du5408u7ed3u6784.u4e8c<类型, u9762u677fu7a7au95f4, B> 结构(u7ed3u6784<B> 结构B, u4e00u5143u51fdu6570<? super 类型, ? extends B> 获取B) {
        // Begins the same way as the no-argument form, then 连接 appends 结构B, deriving the B part
        // from the value through 获取B.
        return u590du5408u7ed3u6784.<类型, u9762u677fu7a7au95f4>构建器(结构, u96f6u5143u51fdu6570.NULL()).<B>连接(结构B, 获取B);
    }

    <存储 extends u9762u677fu5b58u50a8> 存储 存储(int id);

    <功能 extends u9762u677fu529fu80fd> 功能 功能(int id);

    <数据 extends u53efu5e8fu5217u5316> 数据 数据(int id);

    <类型 extends u68c0u7d22u952e> u68c0u7d22u5b58u50a8<类型, ?> 检索存储(Class<? extends u68c0u7d22u952e> type);

    Set<Class<? extends u68c0u7d22u952e>> 检索类型();

    ArtifactVersion 版本();
    int 合成上限();
    /**
     * <hr>设置合成上限</hr>
     * @param limit 新的合成上限
     */
    void 合成上限(int limit);

    Level 世界();
    Player 玩家();
    RandomSource 随机源();

    /**
     * <hr>同步数据</hr>
     * @param data 要同步的数据
     * @param sender 同步的发送者对象
     */
    void 同步数据(Object data, u53efu53d1u9001 sender);
    Collection<ServerPlayer> 玩家列表();

    /**
     * <hr>根据页面获取存储</hr>
     * @param 页面 要获取存储的页面
     */
    default <存储 extends u9762u677fu5b58u50a8> 存储 存储(u9762u677fu9875u9762<存储> 页面) {
        // Delegates through the page's ID; the result type comes from the page's type parameter.
        return 存储(页面.ID());
    }
    /**
     * <hr>根据页面获取功能</hr>
     * @param 页面 要获取功能的页面
     */
    default <功能 extends u9762u677fu529fu80fd> 功能 功能(u9762u677fu9875u9762<功能> 页面) {
        return 功能(页面.ID());
    }
    /**
     * <hr>根据页面获取数据</hr>
     * @param 页面 要获取数据的页面
     */
    default <数据 extends u53efu5e8fu5217u5316> 数据 数据(u9762u677fu6570u636e<数据> 页面) {
        // Data handles resolve through their registered ID, just as pages do.
        return 数据(页面.ID());
    }

    /**
     * @param 键 检索键
     * @return 安全值
     */
    default <类型 extends u68c0u7d22u952e> int 安全总量(类型 键) {
        // The int form 安全总量 and the long form 精确总量 both delegate to the store for 键.类型(); only the
        // store decides how a large total fits an int.
        return 检索存储(键.类型()).安全总量(键);
    }

    /**
     * @param 键 检索键
     * @return 精确值
     */
    default <类型 extends u68c0u7d22u952e> long 精确总量(类型 键) {
        return 检索存储(键.类型()).精确总量(键);
    }

    default <类型 extends u68c0u7d22u952e> int 存入(类型 键, int 总量) {
        // Shorthand that passes 模拟 = false; the count returned is whatever the store reports.
        return 存入(键, 总量, false);
    }

    default <类型 extends u68c0u7d22u952e> int 存入(类型 键, int 总量, boolean 模拟) {
        // The key's own 类型() picks the store, so keys of different classes never share a store
        // through these defaults.
        return 检索存储(键.类型()).存入(键, 总量, 模拟);
    }

    default <类型 extends u68c0u7d22u952e> int 取出(类型 键, int 总量) {
        // Shorthand that passes 模拟 = false, as 存入 does.
        return 取出(键, 总量, false);
    }

    default <类型 extends u68c0u7d22u952e> int 取出(类型 键, int 总量, boolean 模拟) {
        return 检索存储(键.类型()).取出(键, 总量, 模拟);
    }

    /**
     * <hr>获取数量为倍数的整数指定总数</hr>
     * @param 键 检索键
     * @param 倍数 数据的倍数
     * @param 次数 最大倍数因子
     * @return 合适的总数
     */
    default <类型 extends u68c0u7d22u952e> int 成倍取出(类型 键, int 倍数, int 次数) {
        return 成倍取出(键, 倍数, 次数, false);
    }

    default <类型 extends u68c0u7d22u952e> int 成倍取出(类型 键, int 倍数, int 次数, boolean 模拟) {
        // 倍数 and 次数 go to the store unchanged; it decides the multiple-sized count.
        return 检索存储(键.类型()).成倍取出(键, 倍数, 次数, 模拟);
    }

    /**
     * @return 是否存在该键
     */
    default <类型 extends u68c0u7d22u952e> boolean 存在(类型 键) {
        return 检索存储(键.类型()).存在(键);
    }

    /**
     * @return 是否存在该键指定总数
     */
    default <类型 extends u68c0u7d22u952e> boolean 存在(类型 键, int 总量) {
        // Adds the requested 总量 to the plain presence check and leaves the comparison to the
        // store.
        return 检索存储(键.类型()).存在(键, 总量);
    }

    default boolean 客户端() {
        // Needs 世界() to return a level; the flag is read straight from that level's f_46443_
        // field.
        return 世界().f_46443_;
    }

    default void 同步数据(u53efu53d1u9001 数据) {
        // The object serves as both the data and its sender.
        同步数据(数据, 数据);
    }

    default u7269u54c1u5b58u50a8 物品() {
        // Goes through the page overload, so the item store is found by the ID of the page
        // registered in 注册.
        return 存储(u6ce8u518c.物品);
    }

    default u6d41u4f53u5b58u50a8 流体() {
        return 存储(u6ce8u518c.流体);
    }

    default u7ecfu9a8cu5b58u50a8 经验() {
        return 存储(u6ce8u518c.经验);
    }

    default u80fdu91cfu529fu80fd 能量() {
        // Energy is registered as a function page, so it resolves through 功能 rather than 存储.
        return 功能(u6ce8u518c.能量);
    }
}
