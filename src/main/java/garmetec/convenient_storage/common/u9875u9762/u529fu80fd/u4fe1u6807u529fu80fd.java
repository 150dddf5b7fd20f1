/*
 * Runs a beacon-like panel function. Blocks inserted through the panel are kept as a stack list,
 * and their combined count picks a tier; each higher tier unlocks more of six status effects.
 * Items in its single container slot pay for effect levels through 升级, while 改变等级 chooses how much
 * of each bought level is applied. Every 80 ticks 刻 applies the chosen effects to the players in
 * the panel space. Each change calls 刷新 to recompute the total and tier, and 标记同步 to push state
 * out through 同步数据包.
 */
package garmetec.convenient_storage.common.u9875u9762.u529fu80fd;

import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u6307u4ee4;
import garmetec.convenient_lib.minecraft.u7f51u7edc.u53efu53d1u9001;
import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu5b58u50a8u5668;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu8bfbu53d6u5668;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u57fau7840u529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u529fu80fdu680fu4f4d;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;

import it.unimi.dsi.fastutil.ints.IntArrays;
import it.unimi.dsi.fastutil.objects.ReferenceArrayList;

import java.util.Iterator;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntArrayTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;

public class u4fe1u6807u529fu80fd extends u57fau7840u529fu80fd implements Iterable<ItemStack>{
    /**
     * Blocks needed to complete each tier. 数量表 holds their running sums (0, 9, 9+25=34, 34+49=83,
     * 83+81=164), which are the totals at which tiers 0 to 4 begin; 164 is the cap on inserted
     * blocks.
     */
    public static final int[] 需求表 = {9, 25, 49, 81};
    public static final int[] 数量表 = {0, 9, 34, 83, 164};
    /**
     * Indexed by tier, this gives how many leading entries of 效果表 can be upgraded and applied; for
     * example, tier 2 allows indices 0 to 3.
     */
    public static final int[] 有效表 = {0, 2, 4, 5, 6};
    public static final MobEffect[] 效果表 = {MobEffects.f_19596_, MobEffects.f_19598_, MobEffects.f_19606_, MobEffects.f_19603_, MobEffects.f_19600_, MobEffects.f_19605_};
    /**
     * Per effect, 等级表 is the bought level and 使用等级表 the applied level. The applied level is kept
     * between 0 and the bought level, and 0 means the effect is off.
     */
    public final int[] 等级表 = new int[6];
    public final int[] 使用等级表 = new int[6];
    public int 层数, 总数;
    /**
     * Inserted blocks, used as a stack: inserts merge into or push onto the top, and removals take
     * from the top.
     */
    public ReferenceArrayList<ItemStack> 方块表 = new ReferenceArrayList<>();
    /**
     * Contents of the one container slot; 升级 spends one item from it per upgrade.
     */
    private ItemStack 物品组 = ItemStack.f_41583_;

    /**
     * Any data other than a CompoundTag leaves an empty beacon at tier 0. 层数 and 总数 are not saved,
     * so 刷新 rebuilds them from the loaded blocks. Block entries whose key reads as empty are
     * dropped.
     */
    public u4fe1u6807u529fu80fd(Object 数据, u9762u677fu7a7au95f4 空间){
        super(空间);
        if(数据 instanceof CompoundTag 信标){
            物品组 = 读取物品(信标.m_128423_("item"));
            for(CompoundTag 方块数据: u6570u636eu8bfbu53d6u5668.标签表(信标.m_128423_("block"))){
                u7269u54c1u952e 键 = u7269u54c1u952e.读取(方块数据);
                if(!键.空())方块表.add(键.创建组(方块数据.m_128451_("Count")));
            }
            int[] 等级表 = 信标.m_128465_("level");
            int[] 使用等级表 = 信标.m_128465_("use");
            System.arraycopy(等级表, 0, this.等级表, 0, 等级表.length);
            System.arraycopy(使用等级表, 0, this.使用等级表, 0, 使用等级表.length);
            刷新();
        }
    }

    /**
     * Left click moves blocks from the top of 方块表 to the carried stack, and right click moves
     * carried blocks onto it. The advanced flag moves a whole stack instead of a single item.
     * Mismatched stacks or no room return early, with no sound, refresh or sync.
     */
    public void 点击(boolean 左键, boolean 高级, u9762u677fu83dcu5355 菜单){
        if(左键){
            if(方块表.isEmpty())return;
            ItemStack 物品组 = 菜单.m_142621_(), 顶部物品组 = 方块表.top();
            // Limited by the room left in the carried stack against the top stack's m_41741_
            // limit; for example, a limit of 64 with 60 carried allows at most 4.
            int 数量 = Math.min(顶部物品组.m_41741_() - 物品组.m_41613_(), 高级 ? 顶部物品组.m_41613_() : 1);
            if(数量 <= 0)return;
            // With an empty hand, taking the whole top stack pops it and hands over that same
            // object; otherwise a split-off part is handed over.
            if(物品组.m_41619_())菜单.m_142503_(顶部物品组.m_41613_() == 数量 ? 方块表.pop() : 顶部物品组.m_41620_(数量));
            else if(ItemStack.m_150942_(物品组, 顶部物品组)){
                物品组.m_41769_(数量);
                if(顶部物品组.m_41613_() == 数量)方块表.pop();
                else 顶部物品组.m_41774_(数量);
            }else return;
            菜单.玩家().m_216990_(((BlockItem)顶部物品组.m_41720_()).m_40614_().m_49966_().m_60827_().m_56775_());
        }else{
            ItemStack 物品组 = 菜单.m_142621_();
            // Only block items whose block is in BlockTags.f_13079_ are accepted.
            if(!(物品组.m_41720_() instanceof BlockItem 方块)||!方块.m_40614_().m_204297_().m_203656_(BlockTags.f_13079_))return;
            // Capped so that inserting never pushes 总数 past 164. With 总数 = 160 and the advanced
            // flag on a carried stack of 10, only 4 move.
            int 数量 = Math.min(164 - 总数, 高级 ? 物品组.m_41613_() : 1);
            if(数量 <= 0)return;
            if(!方块表.isEmpty()){
                ItemStack 顶部物品组 = 方块表.top();
                if(ItemStack.m_150942_(物品组, 顶部物品组)){
                    顶部物品组.m_41769_(数量);
                    物品组.m_41774_(数量);
                }else 方块表.push(物品组.m_41620_(数量));
            }else 方块表.push(物品组.m_41620_(数量));
            菜单.玩家().m_216990_(方块.m_40614_().m_49966_().m_60827_().m_56777_());
        }
        刷新();
        标记同步();
    }

    /**
     * Counts the blocks filling tier 索引 so far. With 总数 = 40, index 1 gives clamp(40-9, 0, 25) =
     * 25 and index 2 gives clamp(40-34, 0, 49) = 6.
     */
    public int 方块数(int 索引){
        return Mth.m_14045_(总数 - 数量表[索引], 0, 需求表[索引]);
    }
    /**
     * Moves the applied level by one within 0 and the bought level, and syncs only when the level
     * actually changed.
     */
    public void 改变等级(int 索引, boolean 加){
        int 等级 = Mth.m_14045_(加 ? 使用等级表[索引] + 1 : 使用等级表[索引] - 1, 0, 等级表[索引]);
        if(使用等级表[索引] != 等级){
            使用等级表[索引] = 等级;
            标记同步();
        }
    }
    public void 升级(int 索引){
        // Needs an item in the slot, an effect unlocked by the current tier, and a bought level
        // below the 最大等级 setting. Each upgrade also raises the applied level.
        if(物品组.m_41619_()||索引>=有效表[层数]||等级表[索引]>=u6ce8u518c.最大等级.整数值())return;
        ++使用等级表[索引];
        ++等级表[索引];
        物品组.m_41774_(1);
        标记同步();
    }
    private void 刷新(){
        // binarySearch returns the exact index when 总数 hits a threshold, and otherwise returns
        // -(insertion point)-1. The expression -2 - r turns that into the insertion point minus
        // one. With 总数 = 40 the insertion point is 3, so r = -4 and 层数 = 2.
        层数 = IntArrays.binarySearch(数量表, 总数 = 方块表.stream().mapToInt(u6ce8u518c.物品工具.总量函数).sum());
        // Not an exact threshold: use the highest tier whose threshold has been reached
        if(层数 < 0)层数 = -2 - 层数;
    }
    @Override
    public void 刻(){
        // Each player is handled only when its own tick counter is a multiple of 80.
        for(ServerPlayer 玩家: 空间().玩家列表())if(玩家.f_19797_ % 80 == 0){
            // Duration in ticks is (9 + 2 × tier) × 20, so tier 2 gives 260. Stored levels start
            // at 1, so the amplifier is the level minus 1.
            int 时长 = (9 + (层数 << 1)) * 20, 终点 = 有效表[层数];
            for(int 索引 = 0; 索引 < 终点; ++索引){
                int 等级 = 使用等级表[索引];
                if(等级!=0)玩家.m_7292_(new MobEffectInstance(效果表[索引], 时长, 等级 - 1, true, true));
            }
            if(层数>0)CriteriaTriggers.f_10578_.m_148029_(玩家, 层数);
        }
    }
    @Override
    public int 添加栏位(u4e00u5143u6307u4ee4<Slot> 物品栏位, u4e00u5143u6307u4ee4<DataSlot> 数据栏位, int 存储高度){
        // Adds one function slot placed below the storage area; the returned 1 is the number of
        // slots added.
        物品栏位.执行(new u529fu80fdu680fu4f4d(0, 93, 40 + 存储高度, this));
        return 1;
    }
    @Override
    public u53efu53d1u9001 同步数据包(){
        return u6570u636eu5305u6ce8u518c.同步信标.创建(等级表, 使用等级表, 层数, 总数, 方块表.toArray(空物品表));
    }
    @Override
    public u6570u636eu5b58u50a8u5668 序列化(){
        // Each block stack is saved as its item key plus "Count". Tier and total are left out
        // because loading recomputes them.
        ListTag 方块 = new ListTag();
        for(ItemStack 物品组: 方块表)u7269u54c1u952e.创建(物品组).序列化().整数("Count", 物品组.m_41613_()).序列化(方块);
        return new u590du5408u5b58u50a8u5668().物品组("item", 物品组).列表("block", 方块).列表("level", new IntArrayTag(等级表)).列表("use", new IntArrayTag(使用等级表));
    }
    @Override
    public u9762u677fu9875u9762<u4fe1u6807u529fu80fd> 页面(){
        return u6ce8u518c.信标;
    }

    /**
     * The container view is a single slot backed by 物品组, and the index is ignored.
     */
    @Override
    public int m_6643_(){
        return 1;
    }
    @Override
    public ItemStack m_8020_(int 索引){
        return 物品组;
    }
    @Override
    public void m_6836_(int 索引, ItemStack 物品组){
        this.物品组 = 物品组;
    }

    @Override
    public Iterator<ItemStack> iterator(){
        return 方块表.iterator();
    }
}
