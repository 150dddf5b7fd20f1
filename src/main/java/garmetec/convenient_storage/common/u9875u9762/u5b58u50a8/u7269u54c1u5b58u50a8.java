/*
 * Stores items keyed by u7269u54c1u952e and holds a u8010u4e45u5b58u50a8 sub-storage, registered
 * in this storage with value -1 and saved under "durability" in a tag or after the base data in a
 * buffer. Menu clicks size their stacks with simulated withdrawals before taking anything for
 * real. A merged pickup posts a u62feu53d6u7269u54c1 event and offers the stack to the durability
 * storage before storing it normally. 强行取出 lets 玻璃瓶 make up a shortfall of 水瓶 while the fluid
 * storage of the same space holds 水.
 */
package garmetec.convenient_storage.common.u9875u9762.u5b58u50a8;

import garmetec.convenient_storage.api.u4e8bu4ef6.u62feu53d6u7269u54c1;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952eu5de5u5177;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu914du7f6e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u952eu578bu5b58u50a8;
import garmetec.convenient_storage.common.u6ce8u518c;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.MinecraftForge;

public class u7269u54c1u5b58u50a8 extends u952eu578bu5b58u50a8<u7269u54c1u952e, ItemStack> implements garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7269u54c1u5b58u50a8 {
  private static final u7269u54c1u952e 玻璃瓶 = u7269u54c1u952e.创建(Items.f_42590_);
  private static final u7269u54c1u952e 水瓶 = u7269u54c1u952e.创建(Items.f_42589_.m_7968_());
  private static final u6d41u4f53u952e 水 = u6d41u4f53u952e.创建(Fluids.f_76193_);
  public final u8010u4e45u5b58u50a8 耐久;

  @Override
  public u9762u677fu9875u9762<u7269u54c1u5b58u50a8> 页面() {
    return u6ce8u518c.物品;
  }

  public u7269u54c1u5b58u50a8(Tag 数据, u9762u677fu7a7au95f4 空间) {
    super(数据, 空间);
    // Data that is not a CompoundTag gives u5e38u91cf.空标签 to the durability storage; the
    // "durability" key matches the one written by 序列化().
    添加存储(this.耐久 = new u8010u4e45u5b58u50a8(数据 instanceof CompoundTag 物品 ? 物品.m_128423_("durability") : u5e38u91cf.空标签), -1);
  }

  public u7269u54c1u5b58u50a8(FriendlyByteBuf 数据, u9762u677fu7a7au95f4 空间) {
    super(数据, 空间);
    // Reads the durability data right after the base data, in the order 序列化(FriendlyByteBuf)
    // writes them; changing only one side misreads the buffer.
    添加存储(this.耐久 = new u8010u4e45u5b58u50a8(数据), -1);
  }

  public void 设置耐久(Item 物品, int 耐久) {
    this.耐久.耐久表.put(物品, 耐久);
  }

  @Override
  public void 点击(u7269u54c1u952e 键, int 鼠标按键, ClickType 点击方式, u9762u677fu83dcu5355 菜单) {
    switch (点击方式) {
      case PICKUP, PICKUP_ALL -> {
        ItemStack 物品组 = 菜单.m_142621_();
        if (物品组.m_41619_()) {
          // A button with bit 2 set takes everything. Buttons 0 and 1 split a simulated
          // stack-sized amount: with 63 available, button 0 takes (63>>0)+(63&0)=63 and button 1
          // takes 31+1=32.
          if ((鼠标按键 & 2) == 0) {
            //左键拿起一组，右键拿起一半（向上取整）
            int 数量 = 取出(键, 键.堆叠数量(), true);
            if (数量 > 0) 菜单.m_142503_(取出组(键, (数量 >> 鼠标按键) + (数量 & 鼠标按键)));
          } else {
            //取出该物品的全部
            菜单.m_142503_(取出组(键, Integer.MAX_VALUE));
          }
        } else {
          //放下物品
          if (鼠标按键 == 0) {
            存入(物品组, 菜单.玩家());
            菜单.m_142503_(ItemStack.f_41583_);
          } else {
            存入(物品组.m_41620_(鼠标按键), 菜单.玩家());
          }
        }
      }
      case QUICK_MOVE -> {
        //快速移动物品
        if (鼠标按键 == 0) 取出(键, 菜单.移动物品(键.创建组(取出(键, 键.堆叠数量(), true))), 菜单.玩家());
        else if (鼠标按键 == 1) {
          //右键选中该物品
          if (!键.equals(菜单.配置().设置选取(u6ce8u518c.物品工具, 键)))
            u5e38u91cf.点击音效(菜单.玩家());
        } else 取出(键, 菜单.移动物品(取出组(键, Integer.MAX_VALUE, true)), 菜单.玩家());
      }
      case SWAP -> {
        // The slot's old stack is stored before the slot is overwritten with a stack-sized
        // withdrawal.
        存入(菜单.物品栏().m_8020_(鼠标按键), 菜单.玩家());
        菜单.物品栏().m_6836_(鼠标按键, 取出组(键, 键.堆叠数量()));
      }
      // Button 0 throws one item, button 1 a stack of the key's size, and any other button
      // everything stored.
      case THROW -> 菜单.玩家().m_36176_(取出组(键, 鼠标按键 == 0 ? 1 : 鼠标按键 == 1 ? 键.堆叠数量() : Integer.MAX_VALUE), true);
    }
  }

  @Override
  public int 强行取出(u7269u54c1u952e 键, int 量) {
    int 数量 = 取出(键, 量);
    //水瓶不足时，若存储中有水，则以玻璃瓶补足
    if (数量 != 量 && 键.equals(水瓶) && 空间().流体().存在(水))
      数量 += 取出(玻璃瓶, 量 - 数量);
    return 数量;
  }

  @Override
  public void 拾取(ItemStack 物品组, Player 玩家, boolean 合并, boolean 置顶) {
    if (合并) {
      u62feu53d6u7269u54c1 事件 = new u62feu53d6u7269u54c1(this, 空间().存储(u6ce8u518c.魔咒).祛魔(物品组, true, false), 玩家);
      // post returns true when the event is canceled, and a true result from 耐久.存入 also ends the
      // pickup; otherwise 事件.物品组, which listeners may have replaced, is stored.
      if (MinecraftForge.EVENT_BUS.post(事件) || 耐久.存入(this, 事件.物品组, 置顶 ? 玩家 : null))
        return;
      物品组 = 事件.物品组;
    }
    // 置顶 decides whether 存入 receives the player or null.
    存入(物品组, 置顶 ? 玩家 : null);
  }

  @Override
  public u590du5408u5b58u50a8u5668 序列化() {
    return super.序列化().存储("durability", 耐久.序列化());
  }

  @Override
  public void 序列化(FriendlyByteBuf 数据) {
    super.序列化(数据);
    耐久.序列化(数据);
  }

  @Override
  public ItemStack 移动物品(int 鼠标按键, ItemStack 物品组, Player 玩家) {
    u9762u677fu914du7f6e 配置 = u5e38u91cf.获取配置(玩家);
    //开启手动合并且物品通过拾取过滤（黑名单时取反）时才合并
    拾取(物品组, 玩家, u6ce8u518c.手动合并.获取(配置) && u6ce8u518c.拾取内容.获取(配置).符合(物品组) != u6ce8u518c.物品拾取黑名单.获取(配置), true);
    // Returns ItemStack.f_41583_ whatever 拾取 did with the stack.
    return ItemStack.f_41583_;
  }

  @Override
  public u68c0u7d22u952eu5de5u5177<u7269u54c1u952e, ItemStack> 序列化工具() {
    return u6ce8u518c.物品工具;
  }
}
