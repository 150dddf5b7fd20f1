/*
 * Base for utility pages that craft outputs. Slot indices below m_6643_() address the input array
 * 物品表, and higher indices map to output 索引 minus m_6643_() through the abstract 获取输出, 设置输出 and 输出.
 * Quick-move clicks on an output slot go through 快速输出, which repeats 输出 up to the limit from 输出上限
 * as long as 配方 returns the same object. The combined stack then goes to the menu and the item
 * store, and changes to input slots call 刷新.
 */
package garmetec.convenient_storage.api.u9875u9762.u529fu80fd;

import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u529fu80fdu680fu4f4d;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;

/**
 提供输出物品合成的<code>功能</code>页面。
 */
public abstract class u8f93u51fau529fu80fd<类型> extends u57fau7840u529fu80fd {
    /**
     输入栏位的物品，长度为{@link #m_6643_()}。
     */
    protected final ItemStack[] 物品表=默认物品表(m_6643_());

    protected u8f93u51fau529fu80fd(u9762u677fu7a7au95f4 空间) {
        super(空间);
    }

    /**
     输出物品时调用。
     */
    public void 播放音效(Player 玩家) {}

    /**
     按是否合成全部计算的默认输出次数上限。
     */
    public int 默认上限(boolean 合成全部,ItemStack 物品组) {
        // Integer division: with 合成全部 false, a stack whose m_41741_() is 64 and m_41613_() is 4
        // allows 16 outputs.
        return (合成全部 ? 空间().合成上限() : 物品组.m_41741_())/物品组.m_41613_();
    }

    /**
     快速输出<p>
     左键时按输出上限连续输出，配方改变时停止。
     */
    public ItemStack 快速输出(boolean 左键,boolean 合成全部,int 索引,Player 玩家) {
        类型 初始配方=配方(索引);
        // The base 配方 returns null, so this yields f_41583_ unless a subclass supplies recipes.
        if(初始配方==null) return ItemStack.f_41583_;
        if(左键) {
            // The for acts as a single check. With a limit of 3, one output is taken and the loop
            // adds two more, each only while 配方 returns the same object. A limit of 1 or less
            // falls through to a single 输出.
            for(int 合成上限=输出上限(合成全部,获取输出(索引));合成上限>1;) {
                ItemStack 合成物品组=输出(索引,玩家).m_41777_();
                while(初始配方==配方(索引) && --合成上限>0)
                    合成物品组.m_41769_(输出(索引,玩家).m_41613_());
                return 合成物品组;
            }
        }
        return 输出(索引,玩家);
    }

    public 类型 配方(int 索引) {
        return null;
    }

    public void 刷新() {
        刷新(true);
    }

    /**
     输入物品有堆叠时以最少的堆叠数为上限。
     */
    public int 输出上限(boolean 合成全部,ItemStack 物品组) {
        int 默认上限=默认上限(合成全部,物品组);
        if(默认上限==1) return 默认上限;
        boolean 物品堆叠=false;
        int 合成上限=默认上限;
        for(int 编号=0;编号<m_6643_();编号++) {
            ItemStack 合成物品组=物品表[编号];
            // Stacks whose m_41741_() is 1 are skipped. With a default of 16 and input counts 3
            // and 5 the limit becomes 3; if every counted input is 1, 物品堆叠 stays false and 16 is
            // returned.
            if(!合成物品组.m_41619_() && 合成物品组.m_41741_()!=1) {
                if(合成物品组.m_41613_()>1) 物品堆叠=true;
                if(合成物品组.m_41613_()<合成上限)
                    合成上限=合成物品组.m_41613_();
            }
        }
        return 物品堆叠 ? 合成上限 : 默认上限;
    }

    public abstract ItemStack 获取输出(int 索引);

    public abstract void 设置输出(int 索引,ItemStack 物品组);

    public abstract void 刷新(boolean 强制);

    /**
     为玩家输出物品。
     */
    public abstract ItemStack 输出(int 索引,Player 玩家);

    /**
     快速移动输出栏位时快速输出并存入物品。<br>
     返回是否已处理。
     */
    @Override
    public boolean 点击栏位(int 鼠标按键,ClickType 点击方式,u529fu80fdu680fu4f4d<?> 栏位,u9762u677fu83dcu5355 菜单) {
        if(点击方式==ClickType.QUICK_MOVE && 栏位.getSlotIndex()>=m_6643_()) {
            // Bit 0 clear selects the left-button path, and bit 1 set selects crafting all.
            ItemStack 物品组=快速输出((鼠标按键&1)==0,(鼠标按键&2)!=0,栏位.getSlotIndex()-m_6643_(),菜单.玩家());
            if(物品组.m_41619_()) return true;
            播放音效(菜单.玩家());
            菜单.移动物品(物品组);
            物品().存入(物品组);
            return true;
        }
        return super.点击栏位(鼠标按键, 点击方式, 栏位, 菜单);
    }

    /**
     输入栏位变化时刷新。
     */
    @Override
    public void 栏位变化(int 索引) {
        if(索引<m_6643_()) 刷新();
    }

    /**
     从输入栏位取出物品，输出栏位只能整组取出。
     */
    @Override
    public ItemStack 移除物品(int 索引,int 数量,Player 玩家) {
        if(索引<m_6643_()) {
            ItemStack 物品组=物品表[索引];
            if(数量<物品组.m_41613_()) 物品组=物品组.m_41620_(数量);
            else 物品表[索引]=ItemStack.f_41583_;
            刷新();
            return 物品组;
        }
        // Outputs are taken only whole; asking for fewer than the output's m_41613_() returns
        // f_41583_ without calling 输出.
        if(数量>=获取输出(索引-m_6643_()).m_41613_()) {
            ItemStack 物品组=输出(索引-m_6643_(),玩家);
            if(!物品组.m_41619_()) 播放音效(玩家);
            return 物品组;
        }
        return ItemStack.f_41583_;
    }

    @Override
    public boolean 允许存入(int 索引,ItemStack 物品组) {
        return 索引<m_6643_();
    }

    @Override
    public ItemStack m_8020_(int 索引) {
        return 索引<m_6643_() ? 物品表[索引] : 获取输出(索引-m_6643_());
    }

    @Override
    public void m_6836_(int 索引,ItemStack 物品组) {
        if(索引<m_6643_()) 物品表[索引]=物品组;
        else 设置输出(索引-m_6643_(),物品组);
    }
}
