// Stand-in for Minecraft's Entity: a thing in a level with an id, a uuid, a position, rotation, motion and synced data.
package net.minecraft.world.entity;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.commands.CommandSource;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity implements CommandSource {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private final EntityType<?> type;
    private Level level;
    private int id = ENTITY_COUNTER.incrementAndGet();
    protected UUID uuid = UUID.randomUUID();
    public Vec3 f_19825_ = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float xRot, yRot;
    private boolean shiftKeyDown, removed;
    public int f_19797_;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public EntityType<?> m_6095_() { return type; }
    public float m_20205_() { return type.m_20678_(); }
    public float m_20206_() { return type.m_20679_(); }
    public Level m_9236_() { return level; }
    public int m_19879_() { return id; }
    public void m_20234_(int id) { this.id = id; }
    public UUID m_20148_() { return uuid; }
    public String m_20149_() { return uuid.toString(); }
    public double m_20185_() { return f_19825_.f_82479_; }
    public double m_20186_() { return f_19825_.f_82480_; }
    public double m_20189_() { return f_19825_.f_82481_; }
    public Vec3 m_20182_() { return f_19825_; }
    public void m_6034_(double x, double y, double z) { f_19825_ = new Vec3(x, y, z); }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(m_20185_()), (int) Math.floor(m_20186_()), (int) Math.floor(m_20189_())); }
    public float m_20192_() { return 0.85F * type.m_20679_(); }
    public Vec3 m_146892_() { return new Vec3(m_20185_(), m_20186_() + m_20192_(), m_20189_()); }
    public Vec3 m_20154_() {
        double x = Math.toRadians(xRot), y = Math.toRadians(-yRot);
        return new Vec3(Math.sin(y) * Math.cos(x), -Math.sin(x), Math.cos(y) * Math.cos(x));
    }
    public double m_20280_(Entity other) {
        double x = m_20185_() - other.m_20185_(), y = m_20186_() - other.m_20186_(), z = m_20189_() - other.m_20189_();
        return x * x + y * y + z * z;
    }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }
    public void m_5618_(float yBodyRot) {}
    public void m_5616_(float yHeadRot) {}
    public void m_20256_(Vec3 motion) { deltaMovement = motion; }
    public boolean m_6144_() { return shiftKeyDown; }
    public void m_183634_() {}
    /**
     * Changing level keeps this same entity, while Minecraft creates a copy in the new level and
     * removes this one.
     */
    public boolean m_264318_(ServerLevel level, double x, double y, double z, Set<RelativeMovement> relative, float yRot, float xRot) {
        if (level != this.level) { this.level = level; level.m_7967_(this); }
        m_6034_(x, y, z);
        m_146922_(yRot);
        m_146926_(xRot);
        return true;
    }
    /**
     * Discarding only sets a flag here; Minecraft also takes the entity out of its level.
     */
    public void m_146870_() { removed = true; }
    public boolean m_213877_() { return removed; }
    public void m_8119_() { f_19797_++; }
    public Component m_7755_() { return Component.m_237115_(type.m_20675_()); }
    /**
     * Only the type name is given; Minecraft's display name uses a custom name when set and adds a
     * hover event.
     */
    public Component m_5446_() { return m_7755_(); }
    public SynchedEntityData m_20088_() { return f_19804_; }
    public ItemStack m_6844_(EquipmentSlot slot) { return ItemStack.f_41583_; }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {}
    public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public void m_6123_(Player player) {}
    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
    public void m_216990_(SoundEvent sound) {}
    /**
     * Playing a sound does nothing in this stub, unlike Minecraft.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {}
    public DamageSources m_269291_() { return new DamageSources(); }
    @Override public void m_213846_(Component message) {}
    public CompoundTag m_20240_(CompoundTag tag) {
        ListTag pos = new ListTag(), motion = new ListTag(), rotation = new ListTag();
        pos.add(DoubleTag.m_128500_(m_20185_())); pos.add(DoubleTag.m_128500_(m_20186_())); pos.add(DoubleTag.m_128500_(m_20189_()));
        motion.add(DoubleTag.m_128500_(deltaMovement.f_82479_)); motion.add(DoubleTag.m_128500_(deltaMovement.f_82480_)); motion.add(DoubleTag.m_128500_(deltaMovement.f_82481_));
        rotation.add(FloatTag.m_128566_(yRot)); rotation.add(FloatTag.m_128566_(xRot));
        tag.m_128365_("Pos", pos); tag.m_128365_("Motion", motion); tag.m_128365_("Rotation", rotation);
        // The uuid is written as a string; Minecraft writes it as an int array under the same key.
        tag.m_128359_("UUID", uuid.toString());
        m_7380_(tag);
        return tag;
    }
    public void m_20258_(CompoundTag tag) {
        ListTag pos = tag.m_128437_("Pos", 6), motion = tag.m_128437_("Motion", 6), rotation = tag.m_128437_("Rotation", 5);
        if (pos.size() == 3) f_19825_ = new Vec3(number(pos, 0), number(pos, 1), number(pos, 2));
        if (motion.size() == 3) deltaMovement = new Vec3(number(motion, 0), number(motion, 1), number(motion, 2));
        if (rotation.size() == 2) { yRot = (float) number(rotation, 0); xRot = (float) number(rotation, 1); }
        if (tag.m_128441_("UUID")) uuid = UUID.fromString(tag.m_128461_("UUID"));
        m_7378_(tag);
    }
    private static double number(ListTag list, int i) { return ((NumericTag) list.get(i)).m_7061_(); }
    protected void m_7380_(CompoundTag tag) {}
    protected void m_7378_(CompoundTag tag) {}
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("id", EntityType.m_20613_(type).toString());
        return m_20240_(tag);
    }
    public void m_20361_(Entity other) {
        CompoundTag tag = other.m_20240_(new CompoundTag());
        m_20258_(tag);
    }
}
