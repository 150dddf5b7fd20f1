/*
 * Wraps a crafting recipe together with the crafting grid it was matched against, and on refresh
 * derives net input, output and catalyst tables from that grid. 原始输入表 is counted once from the
 * grid at construction. Each 刷新 copies it into 输入表, assembles the result, and offsets any output
 * or remainder item that also appears among the inputs, moving the offset part into 催化表. The grid
 * can be rebuilt from NBT or from a network buffer, and 序列化 writes width, height and stacks back
 * in the form those constructors read.
 */
package garmetec.convenient_storage.common.u914du65b9;

import garmetec.convenient_lib.fastutil.FastUtil;
import garmetec.convenient_lib.java.u8bedu53e5.u4e8cu5143u51fdu6570;
import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u914du65b9.u7269u54c1u914du65b9;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u8bb0u5f55u5668;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u57fau7840u529fu80fd;
import garmetec.convenient_storage.common.u6ce8u518c;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class u5408u6210u914du65b9 extends u7269u54c1u914du65b9<CraftingRecipe> {
    
    public static final u4e8cu5143u51fdu6570<CraftingRecipe, CraftingContainer, u5408u6210u914du65b9> 构建 = u5408u6210u914du65b9::new;
    private final CraftingContainer 输入;
    private final Object2IntOpenHashMap<u7269u54c1u952e> 原始输入表;
    private final Object2IntOpenHashMap<u7269u54c1u952e> 输入表 = FastUtil.OI(9);
    private final Object2IntOpenHashMap<u7269u54c1u952e> 输出表 = FastUtil.OI(1);
    private final Object2IntOpenHashMap<u7269u54c1u952e> 催化表 = FastUtil.OI(9);
    private int 输出总量;
    private u7269u54c1u952e 输出;
    
    public u5408u6210u914du65b9(CraftingRecipe 配方, CraftingContainer 输入) {
        super(配方);
        this.输入 = 输入;
        原始输入表 = 统计输入(输入);
    }
    
    public u5408u6210u914du65b9(CompoundTag 数据) {
        super(数据);
        int 宽度 = 数据.m_128451_("width");
        int 高度 = 数据.m_128451_("height");
        ItemStack[] 物品表 = new ItemStack[宽度 * 高度];
        u57fau7840u529fu80fd.读取物品表(数据.m_128423_("input"), 物品表);
        // Width times height stacks are read into the array, which then backs a grid created with
        // no menu.
        原始输入表 = 统计输入(输入 = new TransientCraftingContainer(null, 宽度, 高度, NonNullList.m_122783_(ItemStack.f_41583_, 物品表)));
    }
    
    public u5408u6210u914du65b9(FriendlyByteBuf 数据) {
        super(数据);
        // Reads the width, then the height, then width × height stacks, matching the order 序列化
        // writes them.
        int 宽度 = 数据.m_130242_();
        int 高度 = 数据.m_130242_();
        ItemStack[] 物品表 = new ItemStack[宽度 * 高度];
        for (int 索引 = 0; 索引 < 物品表.length; ++索引) {
            物品表[索引] = 数据.m_130267_();
        }
        原始输入表 = 统计输入(输入 = new TransientCraftingContainer(null, 宽度, 高度, NonNullList.m_122783_(ItemStack.f_41583_, 物品表)));
    }
    
    @Override
    public Object2IntMap<u7269u54c1u952e> 催化剂() {
        return 催化表;
    }
    
    @Override
    protected boolean 符合(Level 世界, Recipe<?> 配方) {
        return 配方.m_6671_() == RecipeType.f_44107_ && ((CraftingRecipe) 配方).m_5818_(输入, 世界);
    }
    
    @Override
    public u7269u54c1u952e 输出() {
        return 输出;
    }
    
    @Override
    public int 输出总量() {
        return 输出总量;
    }
    
    @Override
    public Object2IntMap<u7269u54c1u952e> 输出表() {
        return 输出表;
    }
    
    @Override
    public u7269u54c1u952e 输入(int x, int y) {
        // Slots are row-major: in a grid 3 wide, (1, 2) reads slot 1 + 2·3 = 7.
        return u7269u54c1u952e.创建(输入.m_8020_(x + y * 宽度()));
    }
    
    @Override
    public Object2IntMap<u7269u54c1u952e> 输入表() {
        return 输入表;
    }
    
    @Override
    public u914du65b9u8bb0u5f55u5668 记录器() {
        return u6ce8u518c.合成记录器;
    }
    
    @Override
    public int 高度() {
        return 输入.m_39346_();
    }
    
    @Override
    public int 宽度() {
        return 输入.m_39347_();
    }
    
    // 输出中与输入相同的物品先抵消输入，抵消部分记为催化剂
    private void 添加输出(u7269u54c1u952e 键, int 数量) {
        // Worked cases: input 3 and output 5 give catalyst 3, no input left and output 2. Input 5
        // and output 3 give catalyst 3 and input 2. Equal counts remove the input entry entirely.
        int 输入数量 = 输入表.getInt(键);
        if (输入数量 > 0) {
            if (输入数量 < 数量) {
                催化表.addTo(键, 输入表.removeInt(键));
                输出表.addTo(键, 数量 - 输入数量);
            } else {
                催化表.addTo(键, 数量);
                if (输入数量 == 数量) {
                    输入表.removeInt(键);
                } else {
                    输入表.put(键, 输入数量 - 数量);
                }
            }
        } else {
            输出表.addTo(键, 数量);
        }
    }
    
    @Override
    public void 刷新(Level 世界, Player 玩家) {
        super.刷新(世界, 玩家);
        if (有效()) {
            ItemStack 输出组 = 配方.m_5874_(输入, 世界.m_9598_());
            // The output item's m_7836_ is called with the assembled stack, world and player
            // before any table is rebuilt.
            输出组.m_41720_().m_7836_(输出组, 世界, 玩家);
            // Clearing the tables and refilling from 原始输入表 keeps repeated refreshes from stacking
            // offsets on top of earlier ones.
            输入表.clear();
            输出表.clear();
            催化表.clear();
            输入表.putAll(原始输入表);
            // 输出总量 keeps the full assembled count, while 输出表 keeps only what is left after
            // offsetting: an output of 4 against 1 matching input leaves 4 here and 3 in the
            // table.
            添加输出(输出 = u7269u54c1u952e.创建(输出组), 输出总量 = 输出组.m_41613_());
            // Remainder stacks are offset after the main output, so they only cancel inputs the
            // output has not already consumed.
            for (ItemStack 物品组 : 配方.m_7457_(输入)) {
                if (!物品组.m_41619_()) {
                    添加输出(u7269u54c1u952e.创建(物品组), 物品组.m_41613_());
                }
            }
        }
    }
    
    @Override
    public u590du5408u5b58u50a8u5668 序列化() {
        return super.序列化().容器("input", 输入).整数("width", 宽度()).整数("height", 高度());
    }
    
    @Override
    public void 序列化(FriendlyByteBuf 数据) {
        super.序列化(数据);
        数据.m_130130_(宽度()).m_130130_(高度());
        for (int 索引 = 0; 索引 < 输入.m_6643_(); ++索引) {
            数据.m_130055_(输入.m_8020_(索引));
        }
    }
    
    @Override
    public boolean equals(Object 实例) {
        if (实例 == this) {
            return true;
        }
        // Grids must share namespace and size and are then compared slot by slot, so the same
        // items in different positions are unequal.
        if (实例 instanceof u5408u6210u914du65b9 配方 && 命名空间().equals(配方.命名空间()) && 宽度() == 配方.宽度() && 高度() == 配方.高度()) {
            for (int 索引 = 0; 索引 < 输入.m_6643_(); ++索引) {
                if (!ItemStack.m_150942_(输入.m_8020_(索引), 配方.输入.m_8020_(索引))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Built from per-key counts, so the position of an item in the grid does not affect the
        // hash.
        return 原始输入表.hashCode() ^ 命名空间().hashCode();
    }
}
