/*
 * Client-only JEI plugin that adds a category for 万能配方 recipes and fills it from the client
 * level's recipe manager. It also extends the vanilla smithing category for 升级配方 and adds one
 * universal recipe transfer handler. registerCategories stores JEI's GUI helper and ingredient
 * manager in static fields for 类型栏目 to use; they stay null until that method runs.
 */
package garmetec.convenient_storage.common.u517cu5bb9;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.common.u5de5u5177.u4e07u80fdu914du65b9;
import garmetec.convenient_storage.common.u5de5u5177.u5347u7ea7u914du65b9;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;
import mezz.jei.api.registration.IVanillaCategoryExtensionRegistration;
import mezz.jei.api.runtime.IIngredientManager;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * 方便合成仓库的JEI插件
 */
@JeiPlugin
@OnlyIn(Dist.CLIENT)
public class u63d2u4ef6 implements IModPlugin {

    /**
     * JEI's type for 万能配方, shown by 类型栏目.
     */
    static final RecipeType<u4e07u80fdu914du65b9> 类型 = new RecipeType<>(u4e07u80fdu914du65b9.ID, u4e07u80fdu914du65b9.class);

    /**
     * Set when the categories are registered; read by 类型栏目 when it draws and lays out.
     */
    static IGuiHelper 界面工具;

    /**
     * Set beside 界面工具 in registerCategories and null before that.
     */
    static IIngredientManager 原料工具;

    @Override
    public ResourceLocation getPluginUid() {
        // The plugin ID is the path "jei" under the namespace 命名空间 builds.
        return u5e38u91cf.命名空间("jei");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration 注册) {
        界面工具 = 注册.getJeiHelpers().getGuiHelper();
        原料工具 = 注册.getJeiHelpers().getIngredientManager();
        // Both helpers are stored before the category is added, so they are set once it is in use.
        注册.addRecipeCategories(u7c7bu578bu680fu76ee.实例);
    }

    @Override
    public void registerVanillaCategoryExtensions(IVanillaCategoryExtensionRegistration 注册) {
        注册.getSmithingCategory().addExtension(u5347u7ea7u914du65b9.class, u953bu9020u62d3u5c55.实例);
    }

    @Override
    public void registerRecipes(IRecipeRegistration 注册) {
        // JEI does not know this recipe type, so its recipes are taken from the client's recipe manager.
        注册.addRecipes(类型, Minecraft.m_91087_().f_91073_.m_7465_().m_44013_(u4e07u80fdu914du65b9.类型));
    }

    @Override
    public void registerRecipeTransferHandlers(IRecipeTransferRegistration 注册) {
        // A single handler registered for all menus rather than one per menu class.
        注册.addUniversalRecipeTransferHandler(u914du65b9u8f6cu79fb.实例);
    }
}
