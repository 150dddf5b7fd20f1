// Stand-in for Minecraft's LivingEntity: an entity with health, equipment, attributes and effects.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class LivingEntity extends Entity {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final AttributeMap attributes = new AttributeMap();
    private final Brain<?> brain = new Brain<>();
    private float health;
    private boolean dead;
    private ItemStack useItem = ItemStack.f_41583_;
    private InteractionHand useHand;
    private int useRemaining;
    private Player lastHurtByPlayer;
    public int f_19802_;
    public float f_20883_;
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); health = m_21233_(); }
    public float m_21223_() { return health; }
    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }
    public float m_21233_() { return (float) attributes.m_22181_(Attributes.f_22276_); }
    public boolean m_21224_() { return health <= 0; }
    public boolean m_6162_() { return false; }
    public Brain<?> m_6274_() { return brain; }
    public AttributeMap m_21204_() { return attributes; }
    public boolean m_6469_(DamageSource source, float amount) {
        // Past 10 ticks of the 20-tick cooldown every hit is refused; Minecraft still lets a
        // stronger hit deal the difference, and it applies armor and hurt events.
        if (m_21224_() || f_19802_ > 10) return false;
        m_21153_(health - amount);
        f_19802_ = 20;
        if (m_21224_()) m_6667_(source);
        return true;
    }
    /**
     * Death removes the entity at once with no drops; Minecraft drops loot and removes it only
     * after a 20-tick death.
     */
    public void m_6667_(DamageSource source) { if (!dead && !MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) { dead = true; m_146870_(); } }
    public void m_6598_(Player player) { lastHurtByPlayer = player; }
    @Override public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    @Override public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
    public boolean m_21055_(Item item) { return m_21120_(InteractionHand.MAIN_HAND).m_150930_(item) || m_21120_(InteractionHand.OFF_HAND).m_150930_(item); }
    /**
     * A new effect always replaces the old one; Minecraft merges them, keeping the stronger
     * amplifier or longer duration.
     */
    public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.m_19544_(), effect); return true; }
    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
    public Collection<MobEffectInstance> m_21220_() { return effects.values(); }
    public boolean m_21219_() { boolean any = !effects.isEmpty(); effects.clear(); return any; }
    public void m_6672_(InteractionHand hand) { useItem = m_21120_(hand); useHand = hand; useRemaining = useItem.m_41779_(); }
    public boolean m_6117_() { return !useItem.m_41619_(); }
    public void m_5810_() { useItem = ItemStack.f_41583_; }
    public void m_6674_(InteractionHand hand) {}
    public void m_7938_(Entity entity, int amount) {}
    public void m_21053_(ItemEntity item) {}
    @Override public void m_8119_() {
        super.m_8119_();
        if (f_19802_ > 0) f_19802_--;
        // An item used for its duration finishes: the hand gets what finishing it gives.
        if (m_6117_() && --useRemaining <= 0) { ItemStack used = useItem; m_5810_(); m_21008_(useHand, used.m_41671_(m_9236_(), this)); }
        effects.values().removeIf(effect -> !effect.m_19552_(this, () -> {}));
    }
}
