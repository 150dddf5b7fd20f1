/*
 * Wraps three cooking recipe types as a u5355u7269u54c1u914du65b9, adding a time cost, a consuming
 * step and an output multiplier. 耗时 derives the duration from the given space's smelting speed. 使用
 * moves items and experience through that space's stores. 刷新 scales 输出总量 for tagged inputs after
 * the parent refresh.
 */
package garmetec.convenient_storage.common.u914du65b9;

import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u6761u4ef6;
import garmetec.convenient_lib.java.u8bedu53e5.u4e8cu5143u51fdu6570;
import garmetec.convenient_storage.api.u914du65b9.u5355u7269u54c1u914du65b9;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u8bb0u5f55u5668;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7269u54c1u5b58u50a8;
import garmetec.convenient_storage.common.u6ce8u518c;

import java.util.Collection;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.Tags;

public class u70e7u70bcu914du65b9 extends u5355u7269u54c1u914du65b9<AbstractCookingRecipe> {
    
    public static final u4e8cu5143u51fdu6570<AbstractCookingRecipe, Container, u70e7u70bcu914du65b9> 构建 = u70e7u70bcu914du65b9::new;
    
    public u70e7u70bcu914du65b9(AbstractCookingRecipe 配方, Container 输入) {
        super(配方, 输入);
    }
    
    public u70e7u70bcu914du65b9(CompoundTag 数据) {
        super(数据);
    }
    
    public u70e7u70bcu914du65b9(FriendlyByteBuf 数据) {
        super(数据);
    }
    
    @Override
    protected Collection<RecipeType<? extends AbstractCookingRecipe>> 类型() {
        return Set.of(RecipeType.f_44108_, RecipeType.f_44109_, RecipeType.f_44110_);
    }
    
    @Override
    public int 耗时(u9762u677fu7a7au95f4 空间) {
        int 烧炼速度 = 空间.功能(u6ce8u518c.烧炼).烧炼速度;
        // A speed of 0 returns -1 instead of dividing; otherwise integer division applies, so a
        // duration of 200 at speed 3 gives 66.
        return 烧炼速度 == 0 ? -1 : u6ce8u518c.烧炼时长.整数值() / 烧炼速度;
    }
    
    @Override
    public u914du65b9u8bb0u5f55u5668 记录器() {
        return u6ce8u518c.烧炼记录器;
    }
    
    @Override
    public void 使用(u9762u677fu7a7au95f4 空间, int 次数) {
        u7269u54c1u5b58u50a8 物品 = 空间.物品();
        // Output and experience scale by the count that 取出 reports rather than by 次数.
        int 数量 = 物品.取出(输入, 次数);
        物品.存入(输出, 输出总量 * 数量);
        空间.经验().存入(配方.m_43750_() * 数量);
    }
    
    @Override
    public void 刷新(Level 世界, Player 玩家) {
        super.刷新(世界, 玩家);
        if (有效()) {
            // 矿石产出三倍，粗矿产出两倍
            if (输入.引用().m_203616_().anyMatch(u4e00u5143u6761u4ef6.相等(Tags.Items.ORES))) {
                // Adding twice the total triples it (2 becomes 6); ores are tested first, so an
                // input carrying both tags gets three times the output, not two.
                输出总量 += 输出总量 << 1;
            } else if (输入.引用().m_203616_().anyMatch(u4e00u5143u6761u4ef6.相等(Tags.Items.RAW_MATERIALS))) {
                // Doubles the total: 2 becomes 4.
                输出总量 <<= 1;
            }
        }
        
    }
}
