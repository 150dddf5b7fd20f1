// Stand-in for Minecraft's Player: a living entity with a profile, an inventory, menus, experience, food and abilities.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.OptionalInt;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.stats.Stat;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class Player extends LivingEntity {
    private final GameProfile gameProfile;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();
    public final InventoryMenu f_36095_;
    public AbstractContainerMenu f_36096_;
    public int f_36078_;
    public float f_36080_;
    public int f_36079_;
    public int f_36101_;
    private int score;
    private final Set<Recipe<?>> knownRecipes = new HashSet<>();
    public Player(Level level, BlockPos pos, float yRot, GameProfile profile) {
        super(EntityType.f_20532_, level);
        gameProfile = profile;
        uuid = profile.getId();
        m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        m_146922_(yRot);
        f_36095_ = new InventoryMenu(inventory, level == null || !level.f_46443_, this);
        f_36096_ = f_36095_;
    }
    public GameProfile m_36316_() { return gameProfile; }
    @Override public Component m_7755_() { return Component.m_237113_(gameProfile.getName()); }
    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }
    public FoodData m_36324_() { return foodData; }
    public boolean m_7500_() { return abilities.f_35937_; }
    public boolean m_5833_() { return false; }
    public boolean m_36326_() { return abilities.f_35938_; }
    public boolean m_36341_() { return m_6144_(); }
    public double getBlockReach() { return m_7500_() ? 5.0 : 4.5; }
    @Override public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.m_36056_();
            case OFFHAND -> inventory.f_35976_.get(0);
            default -> inventory.f_35975_.get(slot.ordinal() - 2);
        };
    }
    @Override public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
            case OFFHAND -> inventory.f_35976_.set(0, stack);
            default -> inventory.f_35975_.set(slot.ordinal() - 2, stack);
        }
    }
    public OptionalInt m_5893_(MenuProvider provider) { return OptionalInt.empty(); }
    public void m_6915_() { f_36096_ = f_36095_; }
    public void m_5706_(Entity target) {
        // Deals only the attack damage attribute, unlike Minecraft, which also applies attack
        // cooldown, criticals, enchantments, knockback and sweeping.
        if (target instanceof LivingEntity living) living.m_6469_(m_269291_().m_269075_(this), (float) m_21204_().m_22181_(Attributes.f_22281_));
    }
    /**
     * Minecraft also turns spectators away and keeps a creative player's held stack from being
     * used up; this stub does neither.
     */
    public InteractionResult m_36157_(Entity entity, InteractionHand hand) {
        PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(this, hand, entity);
        if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
        InteractionResult result = entity.m_6096_(this, hand);
        if (result != InteractionResult.PASS) return result;
        return entity instanceof LivingEntity living ? m_21120_(hand).m_41647_(this, living, hand) : InteractionResult.PASS;
    }
    /**
     * Spawns the item with no motion and ignores includeThrowerName, unlike Minecraft, which
     * throws the item forward and records the thrower when that flag is true.
     */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_()) return null;
        ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20186_() + m_20192_() - 0.3, m_20189_(), stack);
        item.m_32010_(40);
        m_9236_().m_7967_(item);
        return item;
    }
    public int m_36323_() { return f_36078_ >= 30 ? 112 + (f_36078_ - 30) * 9 : f_36078_ >= 15 ? 37 + (f_36078_ - 15) * 5 : 7 + f_36078_ * 2; }
    public void m_36401_(int amount) { score += amount; }
    public void m_6756_(int points) {
        m_36401_(points);
        f_36080_ += (float) points / m_36323_();
        f_36079_ = Math.max(0, f_36079_ + points);
        while (f_36080_ < 0) {
            float lost = f_36080_ * m_36323_();
            if (f_36078_ > 0) { m_6749_(-1); f_36080_ = 1 + lost / m_36323_(); }
            else { m_6749_(-1); f_36080_ = 0; }
        }
        while (f_36080_ >= 1) {
            f_36080_ = (f_36080_ - 1) * m_36323_();
            m_6749_(1);
            f_36080_ /= m_36323_();
        }
    }
    public void m_6749_(int levels) {
        f_36078_ += levels;
        if (f_36078_ < 0) { f_36078_ = 0; f_36080_ = 0; f_36079_ = 0; }
    }
    public int m_7281_(Collection<Recipe<?>> recipes) { int added = 0; for (Recipe<?> recipe : recipes) if (knownRecipes.add(recipe)) added++; return added; }
    public void m_280300_(Recipe<?> recipe, List<ItemStack> items) {}
    public void m_36220_(ResourceLocation stat) { m_36246_(Stats.f_12988_.m_12902_(stat)); }
    public void m_36246_(Stat<?> stat) { m_6278_(stat, 1); }
    public void m_6278_(Stat<?> stat, int amount) {}
}
