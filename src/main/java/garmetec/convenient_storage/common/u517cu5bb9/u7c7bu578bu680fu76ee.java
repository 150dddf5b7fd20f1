/*
 * Describes to JEI how to lay out one u4e07u80fdu914du65b9 recipe: a 3×3 grid of input slots on
 * the left, a recipe arrow in the middle and one output slot on the right. setRecipe fills the
 * grid from the recipe's 宽度 × 高度 ingredients. It marks consumed ingredients with a red tooltip and
 * attaches a grey duration tooltip to the output. draw only paints the arrow. The category type
 * comes from u63d2u4ef6, the title from u6ce8u518c, and a shared instance is exposed as 实例.
 */
package garmetec.convenient_storage.common.u517cu5bb9;

import garmetec.convenient_storage.common.u5de5u5177.u4e07u80fdu914du65b9;
import garmetec.convenient_storage.common.u5de5u5177.u952eu578bu539fu6599;
import garmetec.convenient_storage.common.u6ce8u518c;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * 方便合成仓库的JEI类型栏目类
 */
@OnlyIn(Dist.CLIENT)
class u7c7bu578bu680fu76ee implements IRecipeCategory<u4e07u80fdu914du65b9> {

    static final u7c7bu578bu680fu76ee 实例 = new u7c7bu578bu680fu76ee();

    @Override
    public RecipeType<u4e07u80fdu914du65b9> getRecipeType() {
        return u63d2u4ef6.类型;
    }

    @Override
    public Component getTitle() {
        return u6ce8u518c.键型记录器.提示框;
    }

    @Override
    public IDrawable getIcon() {
        return null;
    }

    @Override
    public int getWidth() {
        return 116;
    }

    @Override
    public int getHeight() {
        // Three 18-pixel slot rows, so the grid needs 54 pixels of height.
        return 3 * 18;
    }

    @Override
    public void draw(u4e07u80fdu914du65b9 配方, IRecipeSlotsView 格位, GuiGraphics GUI图, double 鼠标横坐标, double 鼠标纵坐标) {
        // The arrow sits at x 61, past the grid's 54-pixel width and before the output slot at x
        // 95; y 19 lines it up with the middle row (18 + 1).
        u63d2u4ef6.界面工具.getRecipeArrow().draw(GUI图, 61, 19);
    }

    /**
     * Built once and reused for every consumed input slot rather than created per slot.
     */
    private static final Component 消耗提示框 = Component.m_237115_("tooltip.convenient_storage.jei_plugin.consume").m_130940_(ChatFormatting.RED);

    @Override
    public void setRecipe(IRecipeLayoutBuilder 构建器, u4e07u80fdu914du65b9 配方, IFocusGroup 焦点组) {
        // All nine slots are added even when the recipe is smaller, so the input slot at row 纵,
        // column 横 always has index 纵 * 3 + 横 in the slot list.
        for (int 纵 = 0; 纵 < 3; ++纵) {
            for (int 横 = 0; 横 < 3; ++横) {
                // Cells outside the recipe's size stay empty: a 2×2 recipe leaves column 2 and row
                // 2 blank, five slots in all.
                u952eu578bu539fu6599 原料 = 横 < 配方.宽度 && 纵 < 配方.高度 ? 配方.原料(横, 纵) : null;
                // Slots step 18 pixels from a 1-pixel inset; the -1,-1 background offset lets the
                // 18-pixel slot frame surround the item area.
                var 栏位构建 = 构建器.addSlot(RecipeIngredientRole.INPUT, 横 * 18 + 1, 纵 * 18 + 1).setBackground(u63d2u4ef6.界面工具.getSlotDrawable(), -1, -1);
                if (原料 != null) {
                    if (原料.消耗) {
                        栏位构建.addRichTooltipCallback((栏位, 提示框) -> 提示框.add(消耗提示框));
                    }
                    // An ingredient that JEI cannot turn into a typed ingredient leaves the slot
                    // empty instead of failing.
                    u63d2u4ef6.原料工具.createTypedIngredient(原料.创建组()).ifPresent(栏位构建::addTypedIngredient);
                }
            }
        }
        var 耗时 = Component.m_237110_("tooltip.convenient_storage.recipe.time", 配方.刻).m_130940_(ChatFormatting.GRAY);
        // The output slot at (95, 19) shares the middle row; its larger output background is
        // shifted by -5,-5 so it centres on the slot.
        u63d2u4ef6.原料工具.createTypedIngredient(配方.输出.创建组()).ifPresent(构建器.addSlot(RecipeIngredientRole.OUTPUT, 95, 19).addRichTooltipCallback((栏位, 提示框) -> 提示框.add(耗时)).setBackground(u63d2u4ef6.界面工具.getOutputSlot(), -5, -5)::addTypedIngredient);
    }
}
