// Stand-in for Minecraft's InventoryMenu: the player's own menu (2x2 crafting, armour, inventory, off hand).
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeType;

/**
 * Unlike Minecraft's InventoryMenu, the armour slots here take any item at any count, shift-clicks
 * never send gear to the armour or off-hand slots, and closing the menu does not hand the 2x2
 * grid's items back to the player.
 */
public class InventoryMenu extends AbstractContainerMenu {
    public static final ResourceLocation f_39692_ = ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png");
    private final Player owner;
    private final CraftingContainer craftSlots;
    private final SimpleContainer resultSlots = new SimpleContainer(1);
    private CraftingRecipe recipe;

    public InventoryMenu(Inventory inventory, boolean active, Player owner) {
        super(null, 0);
        this.owner = owner;
        craftSlots = new TransientCraftingContainer(this, 2, 2, NonNullList.m_122783_(ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_));
        m_38897_(new Slot(resultSlots, 0, 154, 28) {
            @Override public boolean m_5857_(ItemStack stack) { return false; }
            @Override public void m_142406_(Player player, ItemStack stack) { craft(player, stack); }
        });
        for (int i = 0; i < 4; ++i) m_38897_(new Slot(craftSlots, i, 98 + i % 2 * 18, 18 + i / 2 * 18));
        for (int i = 0; i < 4; ++i) m_38897_(new Slot(inventory, 39 - i, 8, 8 + i * 18));
        for (int i = 0; i < 36; ++i) m_38897_(new Slot(inventory, i < 27 ? i + 9 : i - 27, 8 + i % 9 * 18, i < 27 ? 84 + i / 9 * 18 : 142));
        m_38897_(new Slot(inventory, 40, 77, 62));
    }

    private void craft(Player player, ItemStack stack) {
        if (recipe != null) {
            stack.m_41678_(player.m_9236_(), player, stack.m_41613_());
            NonNullList<ItemStack> remains = recipe.m_7457_(craftSlots);
            for (int i = 0; i < craftSlots.m_6643_(); ++i) {
                craftSlots.m_8020_(i).m_41774_(1);
                if (!remains.get(i).m_41619_() && !player.m_150109_().m_36054_(remains.get(i))) player.m_36176_(remains.get(i), false);
            }
        }
        m_6199_(craftSlots);
    }

    @Override public void m_6199_(Container container) {
        if (container != craftSlots || owner == null || owner.m_9236_() == null) return;
        recipe = owner.m_9236_().m_7465_().m_44015_(RecipeType.f_44107_, craftSlots, owner.m_9236_()).orElse(null);
        resultSlots.m_6836_(0, recipe == null ? ItemStack.f_41583_ : recipe.m_5874_(craftSlots, owner.m_9236_().m_9598_()));
    }

    @Override public boolean m_6875_(Player player) { return true; }
    @Override public ItemStack m_7648_(Player player, int index) {
        if (index == 0) { ItemStack moved = quickMoveTo(0, 9, 45); if (!moved.m_41619_()) craft(player, moved); return ItemStack.f_41583_; }
        if (index < 9 || index == 45) return quickMoveTo(index, 9, 45);
        return index < 36 ? quickMoveTo(index, 36, 45) : quickMoveTo(index, 9, 36);
    }
}
