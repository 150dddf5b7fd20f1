/*
 * Supplies JEI's smithing category with the inputs and output of a u5347u7ea7u914du65b9: no
 * template, the storage panel item as base, the recipe's 升级材料 as addition, and the recipe's result
 * as output. A shared instance is exposed as 实例.
 */
package garmetec.convenient_storage.common.u517cu5bb9;

import garmetec.convenient_storage.common.u5de5u5177.u5347u7ea7u914du65b9;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu7269u54c1;

import mezz.jei.api.gui.builder.IIngredientAcceptor;
import mezz.jei.api.recipe.category.extensions.vanilla.smithing.ISmithingCategoryExtension;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * 锻造拓展方案
 */
@OnlyIn(Dist.CLIENT)
class u953bu9020u62d3u5c55 implements ISmithingCategoryExtension<u5347u7ea7u914du65b9> {

    static final u953bu9020u62d3u5c55 实例 = new u953bu9020u62d3u5c55();

    /**
     * Left empty so the template slot shows no ingredient.
     */
    @Override
    public <T extends IIngredientAcceptor<T>> void setTemplate(u5347u7ea7u914du65b9 配方, T 接收器) {
    }

    @Override
    public <T extends IIngredientAcceptor<T>> void setBase(u5347u7ea7u914du65b9 配方, T 接收器) {
        // The base is the same for every recipe of this kind, the storage panel item, whatever the
        // recipe holds.
        接收器.addItemLike(u9762u677fu7269u54c1.存储面板);
    }

    @Override
    public <T extends IIngredientAcceptor<T>> void setAddition(u5347u7ea7u914du65b9 配方, T 接收器) {
        接收器.addIngredients(配方.升级材料);
    }

    @Override
    public <T extends IIngredientAcceptor<T>> void setOutput(u5347u7ea7u914du65b9 配方, T 接收器) {
        // The output stack is read from the recipe with a null argument.
        接收器.addItemStack(配方.m_8043_(null));
    }
}
