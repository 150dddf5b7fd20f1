/*
 * Wraps one Entity as a key that can be searched, selected, attacked, rendered and turned into an
 * item. Keys come from a living entity copied into a virtual level, from a spawn egg stack, from a
 * CompoundTag, or from a network buffer, and every path ends in the private constructor. 编码器
 * writes keys with 序列化(FriendlyByteBuf) and reads them with 读取(FriendlyByteBuf), and the
 * registry's m_13562_() value stands for a null key. The 伤害 and 渲染 flags each switch their feature
 * off after its first RuntimeException.
 */
package garmetec.convenient_storage.common.u68c0u7d22u952e;

import garmetec.convenient_lib.java.u5de5u5177.u7f13u5b58u8868;
import garmetec.convenient_lib.java.u8bedu53e5.u96f6u5143u51fdu6570;
import garmetec.convenient_lib.java.u96c6u5408.u7b80u5355u5217u8868;
import garmetec.convenient_lib.minecraft.u7f51u7edc.u6570u636eu7f16u7801u5668;
import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5de5u5177.u6587u672cu7f13u5b58u5668;
import garmetec.convenient_storage.api.u5de5u5177.u865au62dfu5c42u7ea7;
import garmetec.convenient_storage.api.u5de5u5177.u9009u53d6u5de5u5177;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu641cu7d22;
import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u914du7f6e.u53efu9009u53d6;
import garmetec.convenient_storage.common.u6ce8u518c;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import it.unimi.dsi.fastutil.objects.ReferenceArrayList;

import java.text.DecimalFormat;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class u5b9eu4f53u952e implements u53efu641cu7d22, u53efu9009u53d6 {
  public static final u6570u636eu7f16u7801u5668<u5b9eu4f53u952e> 编码器 = new u6570u636eu7f16u7801u5668<>((数据, 键) -> {
    if (键 == null) {
      数据.m_130130_(BuiltInRegistries.f_256780_.m_13562_());
    } else {
      键.序列化(数据);
    }
  }, u5b9eu4f53u952e::读取);
  public static final u9009u53d6u5de5u5177<u5b9eu4f53u952e> 工具 = new u9009u53d6u5de5u5177<>(u6ce8u518c.实体.命名空间(), 
  u96f6u5143u51fdu6570.NULL());
  private static final Logger LOGGER = LoggerFactory.getLogger("实体键");
  private static final DecimalFormat 数字格式 = new DecimalFormat("0.0");
  /**
   * The constructor and 生成 put the wrapped entity back at this all-NaN vector, so it does not keep
   * a real position between calls.
   */
  private static final Vec3 默认位置 = new Vec3(Double.NaN, Double.NaN, Double.NaN);
  /**
   * These keys are stripped from each cached default tag and passed to 排除 in 序列化(), so saved data
   * leaves out motion, position, rotation and UUID.
   */
  private static final List<String> 忽略数据 = List.of("Motion", "Pos", "Rotation", "UUID");
  /**
   * The loader builds a fresh entity of the type in the server virtual level, serializes it and
   * strips 忽略数据. 序列化() passes the result to 排除 as the per-type baseline.
   */
  private static final u7f13u5b58u8868<EntityType<?>, CompoundTag> 数据表 = new u7f13u5b58u8868<>(
  BuiltInRegistries.f_256780_.m_13562_(), 类型 -> {
    var 数据 = 类型.m_20615_(u865au62dfu5c42u7ea7.服务端()).serializeNBT();
    忽略数据.forEach(数据.f_128329_::remove);
    return 数据;
  });
  public final Entity 实体;
  private boolean 伤害 = true;
  private boolean 渲染 = true;
  private Component 描述;
  private Component 提示框;
  
  /**
   * Each key's entity gets the same pose values (0, 180, 135, 135) whatever its source, and its
   * position is reset to 默认位置.
   */
  private u5b9eu4f53u952e(Entity 实体) {
    this.实体 = 实体;
    实体.f_19825_ = 默认位置;
    实体.m_146926_(0);
    实体.m_146922_(180);
    实体.m_5618_(135);
    实体.m_5616_(135);
  }
  
  /**
   * On a server level, every brain memory whose value is a GlobalPos has its block position passed
   * to 兴趣点.m_27154_ before the copy. The entity is then copied into a virtual level with its ID
   * kept. A RuntimeException during the copy is logged and gives null.
   */
  public static u5b9eu4f53u952e 创建(LivingEntity 实体) {
    var 世界 = 实体.m_9236_();
    if (世界 instanceof ServerLevel 层) {
      var 兴趣点 = 层.m_8904_();
      for (var 记忆 : 实体.m_6274_().m_147339_().values()) {
        if (记忆.isPresent() && 记忆.get().m_26319_() instanceof GlobalPos 位置) {
          兴趣点.m_27154_(位置.m_122646_());
        }
      }
    }
    try {
      return new u5b9eu4f53u952e(复制(实体, u865au62dfu5c42u7ea7.世界(世界.f_46443_)));
    } catch (RuntimeException 异常) {
      LOGGER.error("无法捕捉实体", 异常);
      return null;
    }
  }
  
  /**
   * Only spawn eggs give a key. Without an EntityTag the egg's default type is created. With one,
   * the tag is read (one without an id takes the egg's default type), and an unknown type gives null.
   */
  public static u5b9eu4f53u952e 创建(ItemStack 物品组) {
    if (物品组.m_41720_() instanceof SpawnEggItem 物品) {
      var 数据 = 物品组.m_41737_("EntityTag");
      if (数据 != null && !数据.m_128441_("id")) {
        数据 = 数据.m_6426_();
        数据.m_128359_("id", EntityType.m_20613_(物品.m_43228_(null)).toString());
      }
      return 数据 == null ? new u5b9eu4f53u952e(物品.m_43228_(null)
      .m_20615_(u865au62dfu5c42u7ea7.服务端())) : 读取(数据);
    }
    return null;
  }
  
  /**
   * Returns null when the tag names no known type. Otherwise it loads the tag into a fresh
   * server-side entity.
   */
  public static u5b9eu4f53u952e 读取(CompoundTag 数据) {
    var 类型 = EntityType.m_20637_(数据).orElse(null);
    if (类型 == null) {
      return null;
    }
    var 实体 = 类型.m_20615_(u865au62dfu5c42u7ea7.服务端());
    实体.m_20258_(数据);
    return new u5b9eu4f53u952e(实体);
  }
  
  /**
   * Reads fields in the order 序列化(FriendlyByteBuf) writes them: type, synced value count and
   * values, one stack per equipment slot for living entities, then the ID. A type equal to the
   * null marker gives null and reads nothing more.
   */
  public static u5b9eu4f53u952e 读取(FriendlyByteBuf 数据) {
    var ID = 数据.m_130242_();
    if (ID != BuiltInRegistries.f_256780_.m_13562_()) {
      var 实体 = BuiltInRegistries.f_256780_.m_7942_(ID).m_20615_(u865au62dfu5c42u7ea7.客户端());
      if (实体 instanceof LivingEntity 生物) {
        生物.m_21153_(1);
      }
      // 数量 0 skips the values; 序列化 writes 0 when the entity has no synced value list.
      var 数量 = 数据.m_130242_();
      if (数量 > 0) {
        // Each value is read with its own id byte, taken by readByte just before m_252860_.
        实体.m_20088_().m_135356_(new u7b80u5355u5217u8868<>(数量, 索引 -> SynchedEntityData.DataValue.m_252860_(数据, 数据.readByte())));
      }
      if (实体 instanceof LivingEntity) {
        // Both sides loop over EquipmentSlot.values(), so the stacks line up slot by slot.
        // Non-living entities send no stacks.
        for (var 栏位 : EquipmentSlot.values()) {
          实体.m_8061_(栏位, 数据.m_130267_());
        }
      }
      实体.m_20234_(数据.m_130242_());
      return new u5b9eu4f53u952e(实体);
    }
    return null;
  }
  
  /**
   * Sets the wrapped entity's ID one above its current value; for example, ID 7 becomes 8.
   */
  public void 重置ID() {
    实体.m_20234_(ID() + 1);
  }
  
  public EntityType<?> 类() {
    return 实体.m_6095_();
  }
  
  /**
   * The old main-hand stack's MAINHAND modifiers are removed before the swap and the new stack's
   * are added after it, so the attribute map always matches the stack in hand.
   */
  private static void 设置物品组(AttributeMap 属性, Player 玩家, ItemStack 物品组) {
    属性.m_22161_(玩家.m_21120_(InteractionHand.MAIN_HAND).m_41638_(EquipmentSlot.MAINHAND));
    玩家.m_21008_(InteractionHand.MAIN_HAND, 物品组);
    属性.m_22178_(物品组.m_41638_(EquipmentSlot.MAINHAND));
  }
  // 攻击期间临时附加的无限攻速，使攻击不受冷却影响
  private static final Multimap<Attribute, AttributeModifier> 攻速属性 =
  ImmutableMultimap.of(Attributes.f_22283_, new AttributeModifier(
  "convenient_storage:temporary_attack_speed", Double.POSITIVE_INFINITY, AttributeModifier.Operation.ADDITION));
  
  /**
   * Runs only while 伤害 is set and the entity is living and m_21224_() is false. The player briefly
   * holds the stack from 玩家.f_36096_.m_142621_() and gets infinite attack speed. 临时玩家 is set on
   * the virtual level for the attack. If the entity reports m_21224_() afterwards, a copy is
   * spawned at the player with zero velocity and m_6667_ is called on it with a damage source from
   * the player.
   */
  public void 伤害(Player 玩家) {
    if (伤害 && this.实体 instanceof LivingEntity 实体 && !实体.m_21224_()) {
      var 物品组 = 玩家.m_21120_(InteractionHand.MAIN_HAND);
      var 属性 = 玩家.m_21204_();
      // 临时玩家 can only be set when the entity lives in a 虚拟层级; otherwise that step is skipped.
      var 世界 = 实体.m_9236_() instanceof u865au62dfu5c42u7ea7 层级 ? 层级 : null;
      try {
        设置物品组(属性, 玩家, 玩家.f_36096_.m_142621_());
        属性.m_22178_(攻速属性);
        if (世界 != null) {
          世界.临时玩家 = 玩家;
        }
        玩家.m_5706_(实体);
        玩家.m_6674_(InteractionHand.MAIN_HAND);
        实体.f_19802_ = 0;
        if (实体.m_21224_()) {
          // The cast holds because 生成 copies this same living entity, and 复制 keeps its type.
          var 生成实体 = (LivingEntity) 生成(玩家.m_9236_(), 玩家.m_20182_(), Vec3.f_82478_);
          生成实体.f_19797_++;
          生成实体.m_6598_(玩家);
          生成实体.m_6667_(玩家.m_269291_().m_269075_(玩家));
        }
      } catch (RuntimeException 异常) {
        LOGGER.warn("无法攻击实体", 异常);
        伤害 = false;
      }
      // These restore steps come after the catch, so a failed attack still clears 临时玩家, removes
      // the speed modifier and gives back the original stack.
      if (世界 != null) {
        世界.临时玩家 = null;
      }
      属性.m_22161_(攻速属性);
      设置物品组(属性, 玩家, 物品组);
    }
  }
  
  /**
   * Position and velocity are set on the stored entity only so 复制 can carry them over. The finally
   * block puts the position back to NaN even when the copy throws.
   */
  public Entity 生成(Level 世界, Vec3 位置, Vec3 速度) {
    实体.f_19825_ = 位置;
    实体.m_20256_(速度);
    try {
      return 复制(实体, 世界);
    } finally {
      实体.f_19825_ = 默认位置;
    }
  }
  
  public void 设置血量(float 血量) {
    if (实体 instanceof LivingEntity) {
      ((LivingEntity) 实体).m_21153_(血量);
    }
  }
  
  public float 血量() {
    // Non-living entities report 0.
    return 实体 instanceof LivingEntity ? ((LivingEntity) 实体).m_21223_() : 0;
  }
  
  /**
   * Built on first use and then reused, so later ID changes do not change the text.
   */
  public Component ID提示框() {
    if (提示框 == null) {
      提示框 = Component.m_237110_("tooltip.convenient_storage.entity.id", ID()).m_130940_(ChatFormatting.GRAY);
    }
    return 提示框;
  }
  
  @OnlyIn(Dist.CLIENT)
  public void 渲染(GuiGraphics GUI, int x, int y) {
    // After the first failure, rendering stays off for this key, so a broken entity logs only
    // once.
    if (渲染) {
      try {
        u5ba2u6237u7aef.渲染实体(x, y, 16, 16, GUI, 实体);
      } catch (RuntimeException 异常) {
        LOGGER.error("无法渲染实体", 异常);
        渲染 = false;
      }
    }
  }
  private static final u6587u672cu7f13u5b58u5668 血量提示框 =
  new u6587u672cu7f13u5b58u5668("tooltip.convenient_storage.entity.health", ChatFormatting.RED);
  
  @Override
  public List<Component> 提示框(Player 玩家, boolean 高级) {
    List<Component> 提示框 = new ReferenceArrayList<>();
    提示框.add(描述());
    if (实体 instanceof LivingEntity 生物) {
      // Current and maximum health are both formatted with one decimal; for example, 20 and 20
      // give "20.0" and "20.0".
      提示框.add(血量提示框.获取(数字格式.format(生物.m_21223_()), 数字格式.format(生物.m_21233_())));
    }
    if (高级) {
      提示框.add(Component.m_237113_(命名空间().toString()).m_130940_(ChatFormatting.DARK_GRAY));
    }
    return 提示框;
  }
  
  /**
   * Uses the type's spawn egg, or Items.f_42630_ when there is none. Without an egg, EntityTag is
   * always attached. With one, it is attached only when m_128440_() of the data is above 1. The
   * tag is added only when the entity's level has f_46443_ false.
   */
  public ItemStack 物品组() {
    var 刷怪蛋 = SpawnEggItem.m_43213_(类());
    var 物品组 = new ItemStack(刷怪蛋 == null ? Items.f_42630_ : 刷怪蛋);
    if (!实体.m_9236_().f_46443_) {
      var 数据 = 序列化().数据();
      if (刷怪蛋 == null || 数据.m_128440_() > 1) {
        物品组.m_41784_().m_128365_("EntityTag", 数据);
      }
    }
    return 物品组;
  }
  
  @Override
  public u590du5408u5b58u50a8u5668 序列化() {
    var 数据 = new u590du5408u5b58u50a8u5668();
    实体.m_20240_(数据.数据());
    return 数据.排除(忽略数据).排除(数据表.获取(类())).命名空间("id", 命名空间());
  }
  
  @Override
  public void 序列化(FriendlyByteBuf 数据) {
    数据.m_236818_(BuiltInRegistries.f_256780_, 类());
    var 同步值表 = 实体.m_20088_().m_252804_();
    if (同步值表 != null) {
      数据.m_130130_(同步值表.size());
      for (var 值 : 同步值表) {
        值.m_252897_(数据);
      }
    } else {
      数据.writeByte(0);
    }
    if (实体 instanceof LivingEntity) {
      for (var 栏位 : EquipmentSlot.values()) {
        数据.m_130055_(((LivingEntity) 实体).m_6844_(栏位));
      }
    }
    数据.m_130130_(ID());
  }
  
  @Override
  public int ID() {
    return 实体.m_19879_();
  }
  
  @Override
  public Component 描述() {
    if (描述 == null) {
      描述 = 实体.m_7755_();
    }
    return 描述;
  }
  
  @Override
  public ResourceLocation 命名空间() {
    return EntityType.m_20613_(类());
  }
  
  @Override
  public Stream<? extends TagKey<?>> 引用标签() {
    return 类().m_204041_().m_203616_();
  }
  
  @Override
  public String toString() {
    return "实体: " + 实体 + ", ID: " + ID();
  }

  /**
   * 复制实体并保留其 ID。
   * @param 实体 实例
   * @param 世界 新实体所在的世界
   * @return 构建的实例
   */
  private static Entity 复制(Entity 实体, Level 世界) {
    var 新实体 = 实体.m_6095_().m_20615_(世界);
    新实体.m_20361_(实体);
    新实体.m_20234_(实体.m_19879_());
    return 新实体;
  }
}
