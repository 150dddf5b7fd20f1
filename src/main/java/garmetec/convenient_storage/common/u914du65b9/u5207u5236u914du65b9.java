/*
 * Wraps a stonecutter recipe as a u5355u7269u54c1u914du65b9. Each of the three constructors only
 * forwards to the superclass, so building from a recipe and container, from NBT or from a network
 * buffer all rest on the parent's logic. This class supplies just the accepted recipe type and its
 * recorder.
 */
package garmetec.convenient_storage.common.u914du65b9;

import garmetec.convenient_lib.java.u8bedu53e5.u4e8cu5143u51fdu6570;
import garmetec.convenient_storage.api.u914du65b9.u5355u7269u54c1u914du65b9;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u8bb0u5f55u5668;
import garmetec.convenient_storage.common.u6ce8u518c;

import java.util.Collection;
import java.util.Collections;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.StonecutterRecipe;

public class u5207u5236u914du65b9 extends u5355u7269u54c1u914du65b9<StonecutterRecipe> {
    
    /**
     * Constructor reference with the (recipe, container) shape, letting callers create this type
     * without naming the class.
     */
    public static final u4e8cu5143u51fdu6570<StonecutterRecipe, Container, u5207u5236u914du65b9> 构建 = u5207u5236u914du65b9::new;
    
    public u5207u5236u914du65b9(StonecutterRecipe 配方, Container 输入) {
        super(配方, 输入);
    }
    
    public u5207u5236u914du65b9(CompoundTag 数据) {
        super(数据);
    }
    
    public u5207u5236u914du65b9(FriendlyByteBuf 数据) {
        super(数据);
    }
    
    @Override
    protected Collection<RecipeType<? extends StonecutterRecipe>> 类型() {
        return Collections.singleton(RecipeType.f_44112_);
    }
    
    @Override
    public u914du65b9u8bb0u5f55u5668 记录器() {
        return u6ce8u518c.切制记录器;
    }
}
