/*
 * Wraps one Enchantment as a searchable key. 创建 returns the instance held in 缓存, whose loader is
 * the constructor. The constructor works out the colored name, registry ID and name once. It also
 * builds a template stack that stores the enchantment at level 1. On the network a key is just its
 * registry ID, and in tag form it is its "id" name. 附魔书 derives leveled books from the template.
 */
package garmetec.convenient_storage.common.u68c0u7d22u952e;

import garmetec.convenient_lib.java.u5de5u5177.u7f13u5b58u8868;
import garmetec.convenient_lib.minecraft.u7f51u7edc.u6570u636eu7f16u7801u5668;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu641cu7d22;
import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;

import it.unimi.dsi.fastutil.objects.ObjectArrays;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public final class u9644u9b54u952e implements u53efu641cu7d22 {
  public static final u6570u636eu7f16u7801u5668<u9644u9b54u952e> 编码器 = new u6570u636eu7f16u7801u5668<>((数据, 键)
  -> 数据.m_130130_(键 == null ? BuiltInRegistries.f_256876_.m_13562_() : 键.ID), 
  u9644u9b54u952e::读取);
  private static final u7f13u5b58u8868<Enchantment, u9644u9b54u952e> 
  缓存 = new u7f13u5b58u8868<>(BuiltInRegistries.f_256876_.m_13562_() + 1, u9644u9b54u952e::new, null, null);
  /**
   * Indexed by the ordinal from 附魔.m_44699_(), so that ordinal must be below the four kept
   * entries. When m_6589_() is true, red is used instead.
   */
  private static final Rarity[] 稀有度 = ObjectArrays.trim(Rarity.values(), 4);
  public final Enchantment 附魔;
  public final ItemStack 物品组;
  private final Component 描述;
  private final ResourceLocation 命名空间;
  private final int ID;
  
  private u9644u9b54u952e(Enchantment 附魔) {
    描述 = Component.m_237115_(附魔.m_44704_())
    .m_130940_(附魔.m_6589_() ? ChatFormatting.RED : 稀有度[附魔.m_44699_().ordinal()].f_43022_);
    this.附魔 = 附魔;
    ID = BuiltInRegistries.f_256876_.m_7447_(附魔);
    命名空间 = EnchantmentHelper.m_182432_(附魔);
    // The template's StoredEnchantments list has one entry at level 1, and 附魔书 later rewrites
    // entry 0 of that list.
    物品组 = Items.f_42690_.m_7968_();
    var 标签 = new ListTag();
    标签.add(EnchantmentHelper.m_182443_(命名空间, 1));
    物品组.m_41700_("StoredEnchantments", 标签);
  }
  
  public static u9644u9b54u952e 创建(Enchantment 附魔) {
    return 缓存.获取(附魔);
  }
  
  /**
   * Looks up the enchantment by the id that EnchantmentHelper reads from the tag, then returns the
   * cached key for it.
   */
  public static u9644u9b54u952e 读取(CompoundTag 数据) {
    return 创建(BuiltInRegistries.f_256876_.m_7745_(EnchantmentHelper.m_182446_(数据)));
  }
  
  public static u9644u9b54u952e 读取(FriendlyByteBuf 数据包) {
    return 创建(数据包.m_236816_(BuiltInRegistries.f_256876_));
  }
  
  /**
   * Level 0 gives ItemStack.f_41583_. Any other level works on this.物品组.m_41777_(), not on the
   * shared template, and sets entry 0 to that level; for example, 附魔书(3) gives a stack whose
   * single entry has level 3.
   */
  public ItemStack 附魔书(int 等级) {
    if (等级 == 0) {
      return ItemStack.f_41583_;
    }
    var 物品组 = this.物品组.m_41777_();
    EnchantmentHelper.m_182440_(((List<CompoundTag>) 物品组.m_41783_()
    .m_128423_("StoredEnchantments")).get(0), 等级);
    return 物品组;
  }
  
  /**
   * An f_42690_ stack is always accepted; any other stack only if 附魔.m_6081_ accepts it.
   */
  public boolean 有效(ItemStack 物品组) {
    return 物品组.m_150930_(Items.f_42690_) || 附魔.m_6081_(物品组);
  }
  
  public int 最高等级() {
    return 附魔.m_6586_();
  }
  
  public u590du5408u5b58u50a8u5668 序列化() {
    return new u590du5408u5b58u50a8u5668().命名空间("id", 命名空间);
  }
  
  public void 序列化(FriendlyByteBuf 数据) {
    数据.m_130130_(ID);
  }
  
  @Override
  public int ID() {
    return ID;
  }
  
  @Override
  public Component 描述() {
    return 描述;
  }
  
  @Override
  public ResourceLocation 命名空间() {
    return 命名空间;
  }
  
  @Override
  public Stream<? extends TagKey<?>> 引用标签() {
    // Calls get() on the holder for ID with no check, so ID must be present in the registry.
    return BuiltInRegistries.f_256876_.m_203300_(ID).get().m_203616_();
  }
}
