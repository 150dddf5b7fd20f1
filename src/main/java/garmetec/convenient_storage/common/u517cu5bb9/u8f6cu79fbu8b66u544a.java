/*
 * A JEI transfer error that does not block the transfer button but tints it, and the input slots
 * that cannot be supplied, translucent red. It holds the indexes of those slots as computed in
 * u914du65b9u8f6cu79fb, and showError draws a highlight over each one.
 */
package garmetec.convenient_storage.common.u517cu5bb9;

import java.util.List;

import mezz.jei.api.gui.ingredient.IRecipeSlotView;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.transfer.IRecipeTransferError;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * @see u914du65b9u8f6cu79fb#transferRecipe
 */
@OnlyIn(Dist.CLIENT)
final class u8f6cu79fbu8b66u544a implements IRecipeTransferError {

    /**
     * Indexes into the recipe's INPUT slot views, in the order JEI lists them.
     */
    private final int[] 无效格位;

    u8f6cu79fbu8b66u544a(int[] 无效格位) {
        this.无效格位 = 无效格位;
    }

    @Override
    public Type getType() {
        return Type.COSMETIC;
    }

    @Override
    public int getButtonHighlightColor() {
        // ARGB red with alpha 0x40, about a quarter opacity, also reused for the slot highlights.
        return 0x40FF0000;
    }

    @Override
    public void showError(GuiGraphics GUI图, int 鼠标横坐标, int 鼠标纵坐标,
                          IRecipeSlotsView 合成格位, int 配方横坐标,
                          int 配方纵坐标) {
        GUI图.m_280168_().m_85836_();

        // Slot views use coordinates relative to the recipe's origin, so the pose is shifted
        // there; the push above and the pop below keep this shift from leaking into later drawing.
        GUI图.m_280168_().m_252880_(配方横坐标, 配方纵坐标, 0);

        List<IRecipeSlotView> 输入格 = 合成格位.getSlotViews(RecipeIngredientRole.INPUT);
        for (int 编号 : this.无效格位) {
            输入格.get(编号).drawHighlight(GUI图, getButtonHighlightColor());
        }

        GUI图.m_280168_().m_85849_();
    }
}
