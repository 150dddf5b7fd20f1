// Stand-in for Minecraft's AnvilMenu: two inputs and a result that renames, repairs or merges enchantments for a level cost.
package net.minecraft.world.inventory;

import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public class AnvilMenu extends AbstractContainerMenu {
    private final SimpleContainer inputSlots = new SimpleContainer(2) {
        @Override public void m_6596_() { m_6640_(); }
    };
    private final SimpleContainer resultSlots = new SimpleContainer(1);
    public String f_39001_;
    public final DataSlot f_39002_ = DataSlot.m_39401_();

    public AnvilMenu(int id, Inventory inventory) {
        super(null, id);
        m_38897_(new Slot(inputSlots, 0, 27, 47));
        m_38897_(new Slot(inputSlots, 1, 76, 47));
        m_38897_(new Slot(resultSlots, 0, 134, 47) {
            @Override public boolean m_5857_(ItemStack stack) { return false; }
            @Override public void m_142406_(Player player, ItemStack stack) { m_142365_(player, stack); }
        });
        for (int i = 0; i < 36; ++i) m_38897_(new Slot(inventory, i < 27 ? i + 9 : i - 27, 8 + i % 9 * 18, i < 27 ? 84 + i / 9 * 18 : 142));
        m_38895_(f_39002_);
    }

    public int m_39028_() { return f_39002_.m_6501_(); }

    public boolean m_39020_(String name) {
        if (name == null || name.length() > 50 || name.equals(f_39001_)) return false;
        f_39001_ = name;
        m_6640_();
        return true;
    }

    public void m_142365_(Player player, ItemStack stack) {
        if (!player.m_150110_().f_35937_) player.m_6749_(-m_39028_());
        ItemStack addition = inputSlots.m_8020_(1);
        // Takes one item from the second input and never damages the anvil, unlike Minecraft,
        // which empties that slot unless a material repair set a count to take.
        if (!addition.m_41619_()) addition.m_41774_(1);
        f_39002_.m_6422_(0);
        inputSlots.m_6836_(0, ItemStack.f_41583_);
    }

    /**
     * Ignores prior work cost, material repairs, incompatible enchantments and the 40-level limit,
     * all of which Minecraft's anvil applies.
     */
    public void m_6640_() {
        ItemStack base = inputSlots.m_8020_(0), addition = inputSlots.m_8020_(1);
        int cost = 0;
        ItemStack result = base.m_41777_();
        if (!addition.m_41619_() && !base.m_41619_()) {
            boolean book = addition.m_150930_(Items.f_42690_), same = ItemStack.m_41656_(base, addition);
            if (!book && !same) result = ItemStack.f_41583_;
            else {
                if (same && result.m_41763_()) {
                    // The bonus here is an eighth of max durability, unlike Minecraft, which adds
                    // 12 percent and charges the 2 levels only when the damage actually drops.
                    int left = result.m_41776_() - base.m_41773_() + result.m_41776_() - addition.m_41773_() + result.m_41776_() / 8;
                    result.m_41721_(Math.max(0, result.m_41776_() - left));
                    cost += 2;
                }
                Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(result);
                for (Map.Entry<Enchantment, Integer> added : EnchantmentHelper.m_44831_(addition).entrySet()) {
                    Enchantment enchantment = added.getKey();
                    if (!result.m_150930_(Items.f_42690_) && !enchantment.m_6081_(result)) continue;
                    int had = enchantments.getOrDefault(enchantment, 0), level = added.getValue();
                    level = Math.min(enchantment.m_6586_(), had == level ? level + 1 : Math.max(had, level));
                    enchantments.put(enchantment, level);
                    cost += level;
                }
                EnchantmentHelper.m_44865_(enchantments, result);
            }
        }
        if (!result.m_41619_() && f_39001_ != null) {
            if (f_39001_.isBlank()) { if (base.m_41788_()) { result.m_41787_(); cost++; } }
            else if (!f_39001_.equals(base.m_41786_().getString())) { result.m_41714_(Component.m_237113_(f_39001_)); cost++; }
        }
        if (cost == 0) result = ItemStack.f_41583_;
        f_39002_.m_6422_(cost);
        resultSlots.m_6836_(0, result);
    }

    @Override public boolean m_6875_(Player player) { return true; }
    @Override public ItemStack m_7648_(Player player, int index) {
        if (index == 2) { ItemStack moved = quickMoveTo(2, 3, 39); if (!moved.m_41619_()) m_142365_(player, moved); return ItemStack.f_41583_; }
        return index < 3 ? quickMoveTo(index, 3, 39) : quickMoveTo(index, 0, 2);
    }
}
