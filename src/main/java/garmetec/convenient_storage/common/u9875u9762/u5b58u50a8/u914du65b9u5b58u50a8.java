/*
 * Keeps a panel space's records, each paired with its info, in a linked map whose order is the
 * order they are ticked and written out. The map is filled from a saved tag list or a network
 * buffer, and written back the same two ways. Clicks can switch a record's automatic use on or
 * off, move it to the front, or remove it. Additions, setting changes, toggles and removals are
 * each pushed to the space with 同步数据. Each tick, 刻 runs the automatic records whose 耗时 has
 * elapsed.
 */
package garmetec.convenient_storage.common.u9875u9762.u5b58u50a8;

import garmetec.convenient_lib.fastutil.FastUtil;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu5b58u50a8u5668;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu8bfbu53d6u5668;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u4fe1u606f;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u8bb0u5f55;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;

import it.unimi.dsi.fastutil.objects.Object2ReferenceLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2ReferenceMap;
import it.unimi.dsi.fastutil.objects.Object2ReferenceMaps;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.level.Level;

public class u914du65b9u5b58u50a8 implements u9762u677fu5b58u50a8 {
  /**
   * CLONE moves a record to the front of this linked map, which changes the order 刻 runs records
   * and the order both serializers write them.
   */
  public final Object2ReferenceLinkedOpenHashMap<u914du65b9u8bb0u5f55, u914du65b9u4fe1u606f> 存储表 = FastUtil.ORL();
  /**
   * Saved entries whose record could not be read are held here unchanged, so that 序列化 writes them
   * out again ahead of the readable ones.
   */
  private final ListTag 无效数据 = new ListTag();
  private final u9762u677fu7a7au95f4 空间;

  public u914du65b9u5b58u50a8(Tag 数据, u9762u677fu7a7au95f4 空间) {
    this.空间 = 空间;
    for (CompoundTag 标签 : u6570u636eu8bfbu53d6u5668.标签表(数据)) {
      u914du65b9u8bb0u5f55 配方 = u914du65b9u8bb0u5f55.读取(标签);
      if (配方 == null) {
        无效数据.add(标签);
        continue;
      }
      添加(配方, u914du65b9u4fe1u606f.读取(标签));
    }
  }

  public u914du65b9u5b58u50a8(FriendlyByteBuf 数据, u9762u677fu7a7au95f4 空间) {
    this.空间 = 空间;
    // Reads the count written by 序列化(FriendlyByteBuf), then that many record/info pairs.
    int 数量 = 数据.m_130242_();
    while (--数量 >= 0) {
      添加(u914du65b9u8bb0u5f55.读取(数据), u914du65b9u4fe1u606f.读取(数据));
    }
  }

  public void 点击(u914du65b9u8bb0u5f55 记录, ClickType 点击方式, u9762u677fu83dcu5355 菜单) {
    switch (点击方式) {
      case PICKUP -> {
        反转(记录);
        u5e38u91cf.点击音效(菜单.玩家());
      }
      case CLONE -> {
        存储表.getAndMoveToFirst(记录);
        u5e38u91cf.点击音效(菜单.玩家());
      }
      case THROW -> 移除(记录);
      default -> {
      }
    }
  }

  private void 同步配方(u914du65b9u8bb0u5f55 记录, u914du65b9u4fe1u606f 信息) {
    空间.同步数据(记录, u6570u636eu5305u6ce8u518c.同步配方.创建(记录, 信息));
  }

  public void 刷新(Level 世界, Player 玩家) {
    for (u914du65b9u8bb0u5f55 记录 : 存储表.keySet())
      记录.刷新(世界, 玩家);
  }

  public void 设置(u914du65b9u8bb0u5f55 记录, int 合成上限, int 保留下限) {
    u914du65b9u4fe1u606f 信息 = 存储表.get(记录);
    if (信息 != null) {
      信息.合成上限 = 合成上限;
      // The reserve floor is clamped to zero or more, but 合成上限 is stored unchecked; a record that
      // is not stored is ignored and nothing is synced.
      信息.保留下限 = Math.max(保留下限, 0);
      同步配方(记录, 信息);
    }
  }

  public void 添加(u914du65b9u8bb0u5f55 记录, u914du65b9u4fe1u606f 信息) {
    // The record is refreshed against the space's world and player before it is stored; putting a
    // record that is already present replaces its info and keeps its place.
    记录.刷新(空间.世界(), 空间.玩家());
    存储表.put(记录, 信息);
    同步配方(记录, 信息);
  }

  public void 反转(u914du65b9u8bb0u5f55 记录) {
    u914du65b9u4fe1u606f 信息 = 存储表.get(记录);
    if (信息 != null) {
      // Switching automatic use off also clears progress, so switching it back on starts a full
      // wait.
      if (信息.自动)
        信息.进度 = 0;
      信息.自动 = !信息.自动;
      同步配方(记录, 信息);
    }
  }

  public void 移除(u914du65b9u8bb0u5f55 记录) {
    记录.刷新(空间.世界(), 空间.玩家());
    存储表.remove(记录);
    空间.同步数据(记录, u6570u636eu5305u6ce8u518c.移除配方.创建(记录));
  }

  @Override
  public void 刻() {
    for (Object2ReferenceMap.Entry<u914du65b9u8bb0u5f55, u914du65b9u4fe1u606f> 记录对 : Object2ReferenceMaps.fastIterable(存储表)) {
      u914du65b9u8bb0u5f55 记录 = 记录对.getKey();
      u914du65b9u4fe1u606f 信息 = 记录对.getValue();
      if (!记录.有效() || !信息.自动)
        continue;
      int 耗时 = 记录.耗时(空间);
      int 次数 = 记录.使用次数(空间, 信息);
      if (次数 == 0)
        continue;
      // With 耗时 0 the record is used on every tick; a negative 耗时 does nothing.
      if (耗时 == 0) {
        记录.使用(空间, 次数);
        continue;
      } else if (耗时 > 0) {
        // Progress counts past 耗时 and then restarts at 1, so the record runs every 耗时 ticks: with
        // 耗时 3, progress goes 1, 2, 3, then reaches 4, which triggers a use and resets to 1.
        if (++信息.进度 > 耗时) {
          信息.进度 = 1;
          记录.使用(空间, 次数);
        }
        // With 耗时 1, progress is 1 after every tick, so no progress packet is needed.
        if (耗时 != 1)
          空间.同步数据(u6570u636eu5305u6ce8u518c.同步进度.创建(记录, 信息.进度));
      }
    }
  }

  @Override
  public u9762u677fu7a7au95f4 空间() {
    return 空间;
  }

  @Override
  public u9762u677fu9875u9762<u914du65b9u5b58u50a8> 页面() {
    return u6ce8u518c.配方;
  }

  @Override
  public u6570u636eu5b58u50a8u5668 序列化() {
    ListTag 数据 = 无效数据.m_6426_();
    for (Object2ReferenceMap.Entry<u914du65b9u8bb0u5f55, u914du65b9u4fe1u606f> 记录对 : 存储表.object2ReferenceEntrySet())
      记录对.getValue()
        .序列化(记录对.getKey()
          .完整序列化())
        .序列化(数据);
    return u6570u636eu5b58u50a8u5668.列表(数据);
  }

  @Override
  public void 序列化(FriendlyByteBuf 数据) {
    数据.m_130130_(存储表.size());
    for (Object2ReferenceMap.Entry<u914du65b9u8bb0u5f55, u914du65b9u4fe1u606f> 记录对 : 存储表.object2ReferenceEntrySet()) {
      // Each entry is written as its 记录器's ID, then the record, then its info.
      记录对.getKey()
        .序列化(数据.m_130130_(记录对.getKey()
          .记录器()
          .ID()));
      记录对.getValue()
        .序列化(数据);
    }
  }
}
