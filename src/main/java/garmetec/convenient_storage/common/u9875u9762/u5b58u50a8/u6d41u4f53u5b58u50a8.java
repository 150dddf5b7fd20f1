/*
 * Stores fluids keyed by u6d41u4f53u952e on top of u952eu578bu5b58u50a8 and links them to fluid
 * containers that are held or clicked in a menu. Each constructor takes the item storage of the
 * same u9762u677fu7a7au95f4 and registers a new u6876u7c7bu5b58u50a8 in it that refers back to
 * this storage. Clicks pass through the private 点击 helper, which calls 填充 or 倒出 depending on the
 * mouse button. For the left button it can instead trade one 桶 from the item storage for 1000 of
 * the clicked fluid. Storing until a key holds 2000 or more, for a key that reports 无限 in the
 * space's world, calls 添加无限, while 移除无限 only acts on a key whose exact total reads -1.
 */
package garmetec.convenient_storage.common.u9875u9762.u5b58u50a8;

import garmetec.convenient_lib.java.u8bedu53e5.u96f6u5143u6761u4ef6;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952eu5de5u5177;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u952eu578bu5b58u50a8;
import garmetec.convenient_storage.common.u6ce8u518c;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.common.SoundAction;
import net.minecraftforge.common.SoundActions;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;

public class u6d41u4f53u5b58u50a8 extends u952eu578bu5b58u50a8<u6d41u4f53u952e, FluidStack> implements garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u6d41u4f53u5b58u50a8 {
  /**
   * 无限体积，存量达到此值且流体可无限时视为无限，移除无限后恢复为此值
   */
  private static final int 无限体积 = 2000;
  private static final u7269u54c1u952e 桶 = u7269u54c1u952e.创建(Items.f_42446_);

  @Override
  public u9762u677fu9875u9762<u6d41u4f53u5b58u50a8> 页面() {
    return u6ce8u518c.流体;
  }

  private final garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7269u54c1u5b58u50a8 物品;

  public u6d41u4f53u5b58u50a8(Tag 数据, u9762u677fu7a7au95f4 空间) {
    super(数据, 空间);
    this.物品 = 空间.物品();
    // Registered with the value 16 (the durability storage in the item storage uses -1); both
    // constructors repeat this line, so a storage built either way is linked to the item storage
    // the same way.
    物品.添加存储(new u6876u7c7bu5b58u50a8(物品, this), 16);
  }

  public u6d41u4f53u5b58u50a8(FriendlyByteBuf 数据, u9762u677fu7a7au95f4 空间) {
    super(数据, 空间);
    物品 = 空间.物品();
    物品.添加存储(new u6876u7c7bu5b58u50a8(物品, this), 16);
  }

  //左键填充手中容器，右键倒出；左键空手时用桶取出流体，右键未倒出时返回null
  private ItemStack 点击(u6d41u4f53u952e 键, int 鼠标按键, ItemStack 物品组, Player 玩家) {
    // orElse(null) leaves the handler null for a stack without the fluid capability; 填充 and 倒出
    // both return false on null, so getContainer on the next line is only reached with a real
    // handler.
    IFluidHandlerItem 流体容器 = FluidUtil.getFluidHandler(物品组).orElse(null);
    if (鼠标按键 == 0 ? 填充(流体容器, 键, 玩家) : 倒出(流体容器, 键::符合, 玩家)) return 流体容器.getContainer();
    // Only a right click can produce null here, and the menu 点击 turns that into selecting the
    // fluid; the bucket fallback below runs for the left button only.
    if (鼠标按键 != 0) return null;
    // At least FluidType.BUCKET_VOLUME (1000) must be stored: with 700 stored the fallback is
    // skipped and the held stack comes back unchanged.
    if (物品组.m_41619_() && 存在(键, FluidType.BUCKET_VOLUME)) {
      ItemStack 流体桶 = 键.流体桶();
      // One 桶 is taken from the item storage before any fluid is removed, so if 键.流体桶() fails its
      // check or no 桶 is available, neither storage changes.
      if (!流体桶.m_41619_() && 物品.取出(桶, 1, 玩家) > 0) {
        取出(键, FluidType.BUCKET_VOLUME, 玩家);
        流体音效(玩家, 键);
        return 流体桶;
      }
    }
    return 物品组;
  }

  @Override
  public ItemStack 存入(ItemStack 物品组, Player 玩家) {
    IFluidHandlerItem 流体容器 = FluidUtil.getFluidHandler(物品组).orElse(null);
    // Pours the container into storage and hands back the container from getContainer, or the
    // unchanged stack when nothing could be drained.
    return 倒出(流体容器, u96f6u5143u6761u4ef6.FALSE.一元(), 玩家) ? 流体容器.getContainer() : 物品组;
  }

  /**
   * 尝试填充流体容器
   *
   * @param 流体容器 流体容器
   * @param 键     要填充的流体键
   * @return 是否填充成功
   */
  @Override
  public boolean 填充(IFluidHandler 流体容器, u6d41u4f53u952e 键, Player 玩家) {
    if (流体容器 == null || 键.空()) return false;
    // A result of zero from 安全总量 stops here, before the container is touched.
    int 总量 = 安全总量(键);
    if (总量 == 0) return false;
    // The container fills for real first, and storage then drops by exactly what it accepted: with
    // 5000 stored and a container that takes 1000, fill returns 1000 and 4000 remain.
    int 体积 = 流体容器.fill(键.创建组(总量), IFluidHandler.FluidAction.EXECUTE);
    if (体积 > 0) {
      取出(键, 体积, 玩家);
      流体音效(玩家, 键);
      return true;
    }
    return false;
  }

  /**
   * 尝试使用指定规则倒出流体
   *
   * @param 流体容器 流体容器
   * @param 不关联玩家 满足时不关联玩家直接存入
   * @return 是否倒出成功
   */
  @Override
  public boolean 倒出(IFluidHandler 流体容器, Predicate<FluidStack> 不关联玩家, Player 玩家) {
    if (流体容器 == null) return false;
    // Drains as much as the container gives up in one EXECUTE call, so the container is already
    // changed before storage receives the fluid.
    FluidStack 流体组 = 流体容器.drain(Integer.MAX_VALUE, IFluidHandler.FluidAction.EXECUTE);
    if (流体组.isEmpty()) return false;
    // A stack that passes the predicate is stored without the player; any other stack goes through
    // the overload that takes the player.
    if (不关联玩家.test(流体组)) 存入(流体组);
    else 存入(流体组, 玩家);
    流体音效(玩家, SoundActions.BUCKET_EMPTY, 流体组.getRawFluid());
    return true;
  }

  @Override
  public void 移除无限(u6d41u4f53u952e 键) {
    // Only a key whose exact total reads -1 is changed; it is set to 无限体积 (2000) and synced with
    // that same value.
    if (内置存储.精确总量(键) == -1) {
      内置存储.设置(键, 无限体积);
      同步(键, 无限体积);
    }
  }

  @Override
  public int 存入(u6d41u4f53u952e 键, int 量, Player 玩家, boolean 模拟) {
    // The result of super.存入 is dropped and 量 is returned as passed. The check below reads the
    // total after the store: 1500 held plus 600 added reads 2100, which calls 添加无限 for a key that
    // reports 无限, while 1500 plus 400 reads 1900 and does not.
    super.存入(键, 量, 玩家, 模拟);
    if (内置存储.精确总量(键) >= 无限体积 && 键.无限(空间().世界())) {
      添加无限(键);
    }
    return 量;
  }

  @Override
  public void 点击(u6d41u4f53u952e 键, int 鼠标按键, ClickType 点击方式, u9762u677fu83dcu5355 菜单) {
    switch (点击方式) {
      case PICKUP, PICKUP_ALL ->
          {
            // A null result means a right click that poured nothing, so the fluid is selected
            // instead of the carried stack being replaced.
            ItemStack 组 = 点击(键, 鼠标按键, 菜单.m_142621_(), 菜单.玩家());
            if (组 == null) 选择流体(键, 菜单);
            else 菜单.m_142503_(组);
          }
      case QUICK_MOVE ->
          {
            if (鼠标按键 == 0) {
              // The bucket is offered to the menu first, and one 桶 and 1000 fluid are taken only
              // if more than zero was moved, so a failed move costs nothing.
              if (存在(键, FluidType.BUCKET_VOLUME) && 物品.存在(桶) && 菜单.移动物品(键.流体桶()) > 0) {
                物品.取出(桶, 1, 菜单.玩家());
                取出(键, FluidType.BUCKET_VOLUME, 菜单.玩家());
                流体音效(菜单.玩家(), 键);
              }
            } else 选择流体(键, 菜单);
          }
      // Always uses button 0 (fill) on the 物品栏 slot numbered by 鼠标按键; with that button the helper
      // never returns null, so the slot always receives a stack.
      case SWAP -> 菜单.物品栏().m_6836_(鼠标按键, 点击(键, 0, 菜单.物品栏().m_8020_(鼠标按键), 菜单.玩家()));
      //丢弃操作移除该流体的无限状态
      case THROW -> 移除无限(键);
      // Any other click type, such as CLONE or QUICK_CRAFT, only selects the fluid.
      default -> 选择流体(键, 菜单);
    }
  }

  private final static Component 流体拾取关 = Component.m_237115_("tooltip.convenient_storage.fluid.pick.off").m_130944_(ChatFormatting.BOLD, ChatFormatting.RED);
  private final static Component 流体拾取开 = Component.m_237115_("tooltip.convenient_storage.fluid.pick.on").m_130944_(ChatFormatting.BOLD, ChatFormatting.GREEN);

  @Override
  public void 修改提示框(List<Component> 提示框, u6d41u4f53u952e 键) {
    提示框.add(CommonComponents.f_237098_);
    // The 流体拾取 setting is read on every call, so the tooltip follows changes while the two
    // components above are built only once.
    提示框.add(u6ce8u518c.流体拾取.获取() ? 流体拾取开 : 流体拾取关);
  }

  @Override
  public u68c0u7d22u952eu5de5u5177<u6d41u4f53u952e, FluidStack> 序列化工具() {
    return u6ce8u518c.流体工具;
  }

  @Override
  public ItemStack 移动物品(int 鼠标按键, ItemStack 物品组, Player 玩家) {
    return 存入(物品组, 玩家);
  }

  /**
   * 尝试播放装满流体的音效
   *
   * @param 流体键 流体键
   */
  private static void 流体音效(Player 玩家, u6d41u4f53u952e 流体键) {
    流体音效(玩家, SoundActions.BUCKET_FILL, 流体键.流体());
  }

  /**
   * 播放流体音效
   *
   * @param 行为 行为类型
   * @param 流体 流体
   */
  private static void 流体音效(Player 玩家, SoundAction 行为, Fluid 流体) {
    SoundEvent 音效 = 流体.getFluidType().getSound(行为);
    // getSound may return null for a fluid type with no sound for this action, and nothing plays
    // then.
    if (音效 != null) 玩家.m_216990_(音效);
  }

  private static void 选择流体(u6d41u4f53u952e 键, u9762u677fu83dcu5355 菜单) {
    // 设置选取 receives the fluid tool and the key, and the click sound plays only when its result
    // differs from 键.
    if (!键.equals(菜单.配置().设置选取(u6ce8u518c.流体工具, 键))) u5e38u91cf.点击音效(菜单.玩家());
  }

}
