/*
 * Wraps a smithing recipe together with the item keys from slots 0, 1 and 2 of its input
 * container, stored in NBT under "template", "base" and "addition". The keys can come from a live
 * container, from NBT or from a network buffer, and 序列化 writes them back in the same order. Only
 * 刷新 assembles the result, so it must run on a valid recipe before 输出 and 输出总量 hold anything.
 * Equality and hashing depend on the namespace and the three keys.
 */
package garmetec.convenient_storage.common.u914du65b9;

import garmetec.convenient_lib.fastutil.FastUtil;
import garmetec.convenient_lib.java.u8bedu53e5.u4e8cu5143u51fdu6570;
import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u914du65b9.u7269u54c1u914du65b9;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u8bb0u5f55u5668;
import garmetec.convenient_storage.common.u6ce8u518c;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmithingRecipe;
import net.minecraft.world.level.Level;

public class u5347u7ea7u914du65b9 extends u7269u54c1u914du65b9<SmithingRecipe> {
    
    public static final u4e8cu5143u51fdu6570<SmithingRecipe, Container, u5347u7ea7u914du65b9> 构建 = u5347u7ea7u914du65b9::new;
    private final Object2IntOpenHashMap<u7269u54c1u952e> 输入表 = FastUtil.OI(3);
    private final u7269u54c1u952e 模板;
    private final u7269u54c1u952e 物品;
    private final u7269u54c1u952e 材料;
    private int 输出总量;
    private u7269u54c1u952e 输出;
    
    public u5347u7ea7u914du65b9(SmithingRecipe 配方, Container 输入容器) {
        super(配方);
        // addTo sums duplicates, so if the template and the addition are the same key, the table
        // holds that key once with a count of 2.
        输入表.addTo(模板 = u7269u54c1u952e.创建(输入容器.m_8020_(0)), 1);
        输入表.addTo(物品 = u7269u54c1u952e.创建(输入容器.m_8020_(1)), 1);
        输入表.addTo(材料 = u7269u54c1u952e.创建(输入容器.m_8020_(2)), 1);
        // Drops the empty key so that unfilled slots never count as inputs.
        输入表.removeInt(u7269u54c1u952e.空);
    }
    
    public u5347u7ea7u914du65b9(CompoundTag 数据) {
        super(数据);
        输入表.addTo(模板 = u7269u54c1u952e.读取(数据.m_128469_("template")), 1);
        输入表.addTo(物品 = u7269u54c1u952e.读取(数据.m_128469_("base")), 1);
        输入表.addTo(材料 = u7269u54c1u952e.读取(数据.m_128469_("addition")), 1);
        输入表.removeInt(u7269u54c1u952e.空);
    }
    
    public u5347u7ea7u914du65b9(FriendlyByteBuf 数据) {
        // super reads its own data first, so the three keys must follow in the order 序列化 writes
        // them after the parent's data.
        super(数据);
        输入表.addTo(模板 = u7269u54c1u952e.读取(数据), 1);
        输入表.addTo(物品 = u7269u54c1u952e.读取(数据), 1);
        输入表.addTo(材料 = u7269u54c1u952e.读取(数据), 1);
        输入表.removeInt(u7269u54c1u952e.空);
    }
    
    @Override
    protected boolean 符合(Level 世界, Recipe<?> 配方) {
        // Matching is tested on a fresh container rebuilt from the stored keys, not on the
        // original container.
        return 配方.m_6671_() == RecipeType.f_44113_ && ((SmithingRecipe) 配方).m_5818_(new SimpleContainer(模板.物品组(), 物品.物品组(), 材料.物品组()), 世界);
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
    public u7269u54c1u952e 输入(int x, int y) {
        // Only the column is used: y is ignored, and any x outside 0 to 2 yields the empty key.
        return x == 0 ? 模板 : x == 1 ? 物品 : x == 2 ? 材料 : u7269u54c1u952e.空;
    }
    
    @Override
    public Object2IntMap<u7269u54c1u952e> 输入表() {
        return 输入表;
    }
    
    @Override
    public u914du65b9u8bb0u5f55u5668 记录器() {
        return u6ce8u518c.升级记录器;
    }
    
    @Override
    public void 刷新(Level 世界, Player 玩家) {
        super.刷新(世界, 玩家);
        if (有效()) {
            // 输出 stays null and 输出总量 stays 0 until a refresh finds the recipe valid; a later
            // invalid refresh keeps the last values.
            ItemStack 输出组 = 配方.m_5874_(new SimpleContainer(模板.物品组(), 物品.物品组(), 材料.物品组()), 世界.m_9598_());
            输出 = u7269u54c1u952e.创建(输出组);
            输出总量 = 输出组.m_41613_();
        }
        
    }
    
    @Override
    public u590du5408u5b58u50a8u5668 序列化() {
        return super.序列化().检索键("template", 模板).检索键("base", 物品).检索键("addition", 材料);
    }
    
    @Override
    public void 序列化(FriendlyByteBuf 数据) {
        super.序列化(数据);
        模板.序列化(数据);
        物品.序列化(数据);
        材料.序列化(数据);
    }
    
    @Override
    public boolean equals(Object 实例) {
        return 实例 == this || 实例 instanceof u5347u7ea7u914du65b9 配方 && 命名空间().equals(配方.命名空间()) && 模板.equals(配方.模板) && 物品.equals(配方.物品) && 材料.equals(配方.材料);
    }
    
    @Override
    public int hashCode() {
        // Combines the same fields that equals compares.
        return Objects.hash(模板, 物品, 材料) ^ 命名空间().hashCode();
    }
}
