/*
 * Keeps a u53efu53d8u6574u6570 tally for each enchantment key. A tally grows when enchantments are
 * stripped off items and shrinks when they are put onto items, or onto 书 items taken from the
 * space's item storage. A count n at level L is applied by binary decomposition: bit i of n adds
 * or takes one entry at level L+i, so 3 items at level 2 touch level 2 once and level 3 once. Each
 * deposit or withdrawal syncs that key's tally with 同步魔咒, and a withdrawal that leaves a tally at
 * zero drops its key. Tallies are saved as tags with an "Amount" int array, or written as a count
 * followed by key/value pairs.
 */
package garmetec.convenient_storage.common.u9875u9762.u5b58u50a8;

import garmetec.convenient_lib.fastutil.FastUtil;
import garmetec.convenient_lib.java.u5de5u5177.u53efu53d8u6574u6570;
import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u6307u4ee4;
import garmetec.convenient_lib.java.u8bedu53e5.u96f6u5143u6307u4ee4;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu5b58u50a8u5668;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu8bfbu53d6u5668;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;
import garmetec.convenient_storage.common.u68c0u7d22u952e.u9644u9b54u952e;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;

import it.unimi.dsi.fastutil.objects.Reference2ReferenceMap;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.IntArrayTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public class u9b54u5492u5b58u50a8 implements u9762u677fu5b58u50a8 {
  /**
   * This is the level EnchantmentHelper reports for an lvl of positive infinity, which is the
   * highest level it will read. It is used as the upgrade cap when 限制附魔 is off.
   */
  private static final int 最高附魔等级 = EnchantmentHelper.m_182438_(new CompoundTag(Map.of("lvl",
    FloatTag.m_128566_(Float.POSITIVE_INFINITY))));
  private static final u7269u54c1u952e 书 = u7269u54c1u952e.创建(Items.f_42517_);
  private final Reference2ReferenceMap<u9644u9b54u952e, u53efu53d8u6574u6570> 存储表 = FastUtil.RR();
  private final ListTag 无效数据 = new ListTag();
  private final u9762u677fu7a7au95f4 空间;
  private final garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7269u54c1u5b58u50a8 物品;
  /**
   * Called with a key when a deposit has 置顶 set. It is also chained into the creation of each new
   * tally in 创建.
   */
  public u4e00u5143u6307u4ee4<? super u9644u9b54u952e> 更新 = u96f6u5143u6307u4ee4.空;

  public u9b54u5492u5b58u50a8(Tag 数据, u9762u677fu7a7au95f4 空间) {
    this.空间 = 空间;
    物品 = 空间().物品();
    for (CompoundTag 标签 : u6570u636eu8bfbu53d6u5668.标签表(数据)) {
      u9644u9b54u952e 键 = u9644u9b54u952e.读取(标签);
      if (键 == null) {
        无效数据.add(标签);
        continue;
      }
      // Entries without an int-array Amount are dropped; unlike unreadable keys, they are not kept
      // for saving.
      if (标签.m_128423_("Amount") instanceof IntArrayTag 数字) {
        存储表.put(键, new u53efu53d8u6574u6570(数字.m_128648_()));
      }
    }
  }

  public u9b54u5492u5b58u50a8(FriendlyByteBuf 数据, u9762u677fu7a7au95f4 空间) {
    this.空间 = 空间;
    物品 = 空间().物品();
    int 长度 = 数据.m_130242_();
    while (--长度 >= 0) {
      存储表.put(u9644u9b54u952e.读取(数据), new u53efu53d8u6574u6570(数据.m_130052_()));
    }
  }

  public u53efu53d8u6574u6570 创建(u9644u9b54u952e 键) {
    return 存储表.computeIfAbsent(键, FastUtil.RR(更新.连接(u53efu53d8u6574u6570::new)));
  }

  public Set<u9644u9b54u952e> 存储集() {
    return 存储表.keySet();
  }

  public void 存入(u9644u9b54u952e 键, int 等级, boolean 置顶) {
    if (等级 == 0)
      return;
    u53efu53d8u6574u6570 总量 = 创建(键);
    总量.加位(等级);
    if (置顶)
      更新.accept(键);
    空间.同步数据(键, u6570u636eu5305u6ce8u518c.同步魔咒.创建(键, 总量.字节()));
  }

  // Each set bit of 数量 adds one entry at the matching level, starting from 等级, until 数量 has shifted down to 边界
  private static void 加(int 边界, int 等级, int 数量, u53efu53d8u6574u6570 总量) {
    // For example, 边界 0, 等级 2 and 数量 3 add one entry at level 2 and one at level 3.
    for (; 数量 != 边界; 数量 >>>= 1) {
      if ((数量 & 1) == 1)
        总量.加位(等级);
      ++等级;
    }
  }

  public void 存入(u9644u9b54u952e 键, int 等级, int 数量, boolean 置顶) {
    u53efu53d8u6574u6570 总量 = 创建(键);
    加(0, 等级, 数量, 总量);
    if (置顶)
      更新.accept(键);
    空间.同步数据(键, u6570u636eu5305u6ce8u518c.同步魔咒.创建(键, 总量.字节()));
  }

  private ItemStack 点击(u9644u9b54u952e 键, int 等级, int 鼠标按键, ItemStack 物品组) {
    // A left click with a key and a positive level enchants the held stack, or, when the hand is
    // empty, one 书 taken from item storage. Any other click strips the held stack's last
    // enchantment into storage.
    return 等级 > 0 && 鼠标按键 == 0 && 键 != null ? 物品组.m_41619_() ? 附魔(键, 物品.取出组(书, 1), 等级) :
      附魔(键, 物品组, 等级) : 祛魔(物品组, false, true);
  }

  public void 点击(u9644u9b54u952e 键, int 等级, int 鼠标按键, ClickType 点击方式, u9762u677fu83dcu5355 菜单) {
    switch (点击方式) {
      case PICKUP, PICKUP_ALL -> 菜单.m_142503_(点击(键, 等级, 鼠标按键, 菜单.菜单().m_142621_()));
      case QUICK_MOVE -> {
        // The levels are taken only after confirming that item storage holds a 书, and the 书 is
        // taken only after the levels. Whatever the inventory cannot hold goes back into item
        // storage.
        if (键 == null || 等级 <= 0 || !物品.存在(书) || !取出(键, 等级))
          break;
        物品.取出(书, 1, 菜单.玩家());
        ItemStack 物品组 = 键.附魔书(等级);
        if (物品组.m_41619_())
          break;
        菜单.移动物品(物品组);
        if (!物品组.m_41619_())
          物品.存入(物品组);
      }
      // SWAP treats the inventory slot at index 鼠标按键 as the held stack and always acts as a left
      // click.
      case SWAP -> 菜单.物品栏()
        .m_6836_(鼠标按键, 点击(键, 等级, 0, 菜单.物品栏()
          .m_8020_(鼠标按键)));
      // THROW starts from an empty stack, so only a left click yields anything: a 书 enchanted from
      // storage, which the player drops.
      case THROW -> 菜单.玩家()
        .m_36176_(点击(键, 等级, 鼠标按键, ItemStack.f_41583_), true);
      default -> {
      }
    }
  }

  private CompoundTag 设置等级(CompoundTag 数据, u9644u9b54u952e 键, int 等级, int 数量) {
    // The tag changes only when the levels for the whole stack count can be taken; else null.
    if (取出(键, 等级, 数量)) {
      EnchantmentHelper.m_182440_(数据, 等级);
      return 数据;
    }
    return null;
  }

  private static String 标签名称(ItemStack 物品组) {
    return 物品组.m_150930_(Items.f_42690_) ? "StoredEnchantments" : "Enchantments";
  }

  public ItemStack 附魔(u9644u9b54u952e 键, ItemStack 物品组, int 等级) {
    if (u6ce8u518c.限制附魔.逻辑值() && 等级 > 键.最高等级())
      return 物品组;
    // A stack of 书 becomes an enchanted stack of the same size only if the level can be taken once
    // per item; the stack's existing tag is merged into the result.
    if (物品组.m_150930_(Items.f_42517_)) {
      if (取出(键, 等级, 物品组.m_41613_())) {
        ItemStack 附魔书 = 键.附魔书(等级);
        附魔书.m_41764_(物品组.m_41613_());
        if (物品组.m_41782_()) {
          附魔书.m_41783_()
            .m_128391_(物品组.m_41783_());
        }
        return 附魔书;
      }
      return 物品组;
    } else if (!键.有效(物品组))
      return 物品组;
    // getList returns a detached empty list when the key is missing, so the list is put back
    // further down.
    ListTag 标签 = 物品组.m_41784_()
      .m_128437_(标签名称(物品组), Tag.TAG_COMPOUND);
    String ID = 键.命名空间()
      .toString();
    for (CompoundTag 数据 : (List<CompoundTag>) (List) 标签) {
      if (!ID.equals(数据.m_128461_("id")))
        continue;
      int 原等级 = EnchantmentHelper.m_182438_(数据);
      // A stack already above the requested level, or already at the cap, is returned untouched.
      if (原等级 > 等级 || 原等级 == (u6ce8u518c.限制附魔.逻辑值() ? 键.最高等级() : 最高附魔等级))
        return 物品组;
      if (原等级 > 0) {
        // The old level goes back into storage once for each item in the stack before it is
        // replaced, and is taken out again when the new level cannot be taken.
        存入(键, 原等级, 物品组.m_41613_(), false);
      }
      // Clicking a level the stack already has raises it by one. For example, a stack of 2 at
      // level 3 clicked with level 3 deposits level 3 twice, then asks for level 4 twice.
      if (设置等级(数据, 键, 原等级 == 等级 ? 等级 + 1 : 等级, 物品组.m_41613_()) == null && 原等级 > 0)
        取出(键, 原等级, 物品组.m_41613_());
      return 物品组;
    }
    // When the stack has no entry for this key, a fresh tag from the key gets the level, and it is
    // appended only if the levels could be taken.
    CompoundTag 新数据 = 设置等级(键.序列化()
      .数据(), 键, 等级, 物品组.m_41613_());
    if (新数据 == null)
      return 物品组;
    标签.add(新数据);
    物品组.m_41783_()
      .m_128365_(标签名称(物品组), 标签);
    return 物品组;
  }

  public ItemStack 祛魔(ItemStack 物品组, boolean 全部, boolean 置顶) {
    if (!物品组.m_41782_() || !(物品组.m_41783_()
      .m_128423_(标签名称(物品组)) instanceof ListTag 标签) || 标签.m_7264_() != Tag.TAG_COMPOUND)
      return 物品组;
    do {
      // Entries are stripped from the end of the list, and unreadable ones are dropped without
      // being stored.
      CompoundTag 数据 = (CompoundTag) 标签.remove(标签.size() - 1);
      u9644u9b54u952e 键 = u9644u9b54u952e.读取(数据);
      if (键 != null) {
        存入(键, EnchantmentHelper.m_182438_(数据), 物品组.m_41613_(), 置顶);
      }
    } while (全部 && !标签.isEmpty());
    if (!标签.isEmpty())
      return 物品组;
    物品组.m_41749_(标签名称(物品组));
    // Once the list is empty, its key is removed, and a stack of Items.f_42690_ becomes an
    // Items.f_42517_ stack of the same count that carries the remaining tag.
    if (物品组.m_150930_(Items.f_42690_)) {
      ItemStack 书 = new ItemStack(Items.f_42517_, 物品组.m_41613_());
      书.m_41751_(物品组.m_41783_());
      return 书;
    }
    return 物品组;
  }

  public boolean 取出(u9644u9b54u952e 键, int 等级) {
    u53efu53d8u6574u6570 总量 = 存储表.get(键);
    // Fails if the key is unknown or 减位 refuses the level; nothing is synced when it fails.
    if (总量 == null || !总量.减位(等级))
      return false;
    空间.同步数据(键, u6570u636eu5305u6ce8u518c.同步魔咒.创建(键, 总量.字节()));
    if (总量.零())
      移除(键);
    return true;
  }

  public boolean 取出(u9644u9b54u952e 键, int 等级, int 数量) {
    u53efu53d8u6574u6570 总量 = 存储表.get(键);
    if (总量 == null)
      return false;
    int 原数量 = 数量;
    int 原等级 = 等级;
    // For example, with 数量 6 at level 2, bit 0 is clear and level 3 is taken. If level 4 then
    // fails, 数量 has shifted to 1, so 加(1, 2, 6, …) stops at that bit and re-adds only level 3.
    for (; 数量 != 0; 数量 >>>= 1) {
      if ((数量 & 1) == 1 && !总量.减位(等级)) {
        // Put back the levels already taken before failing
        加(数量, 原等级, 原数量, 总量);
        return false;
      }
      ++等级;
    }
    空间.同步数据(键, u6570u636eu5305u6ce8u518c.同步魔咒.创建(键, 总量.字节()));
    if (总量.零())
      移除(键);
    return true;
  }

  public void 移除(u9644u9b54u952e 键) {
    存储表.remove(键);
  }

  public u53efu53d8u6574u6570 总量(u9644u9b54u952e 键) {
    return 存储表.get(键);
  }

  @Override
  public u9762u677fu9875u9762<u9b54u5492u5b58u50a8> 页面() {
    return u6ce8u518c.魔咒;
  }

  @Override
  public u9762u677fu7a7au95f4 空间() {
    return 空间;
  }

  @Override
  public u6570u636eu5b58u50a8u5668 序列化() {
    ListTag 数据 = 无效数据.m_6426_();
    // Unreadable saved entries come first, then each key's data with its tally under Amount, which
    // is the form the tag constructor reads.
    for (Reference2ReferenceMap.Entry<u9644u9b54u952e, u53efu53d8u6574u6570> 附魔对 : 存储表.reference2ReferenceEntrySet())
      附魔对.getKey()
        .序列化()
        .列表("Amount", new IntArrayTag(附魔对.getValue()
          .值()))
        .序列化(数据);
    return u6570u636eu5b58u50a8u5668.列表(数据);
  }

  @Override
  public void 序列化(FriendlyByteBuf 数据) {
    数据.m_130130_(存储表.size());
    for (Reference2ReferenceMap.Entry<u9644u9b54u952e, u53efu53d8u6574u6570> 附魔对 : 存储表.reference2ReferenceEntrySet()) {
      附魔对.getKey()
        .序列化(数据);
      数据.m_130087_(附魔对.getValue()
        .字节());
    }
  }

  @Override
  public ItemStack 移动物品(int 鼠标按键, ItemStack 物品组, Player 玩家) {
    // A stack moved onto this page loses its last enchantment into storage.
    return 祛魔(物品组, false, true);
  }
}
