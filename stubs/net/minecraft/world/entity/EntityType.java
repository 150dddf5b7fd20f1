// Stand-in for Minecraft's EntityType: a kind of entity that makes new entities of its class; named through the entity type registry.
package net.minecraft.world.entity;

import java.util.Optional;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public interface EntityFactory<T extends Entity> { T m_20721_(EntityType<T> type, Level level); }
    public static final EntityType<ArmorStand> f_20529_ = new EntityType<>("armor_stand", ArmorStand::new, 1.975F);
    public static final EntityType<ExperienceOrb> f_20570_ = new EntityType<>("experience_orb", ExperienceOrb::new, 0.5F);
    public static final EntityType<Goat> f_147035_ = new EntityType<>("goat", Goat::new, 1.3F);
    public static final EntityType<ItemEntity> f_20461_ = new EntityType<>("item", ItemEntity::new, 0.25F);
    public static final EntityType<Player> f_20532_ = new EntityType<>("player", null, 1.8F);
    private final String name;
    private final EntityFactory<T> factory;
    private final float height;
    public EntityType(String name, EntityFactory<T> factory, float height) { this.name = name; this.factory = factory; this.height = height; }
    public T m_20615_(Level level) { return factory == null ? null : factory.m_20721_(this, level); }
    public float m_20679_() { return height; }
    /**
     * Width is the height capped at 0.6, so a goat comes out 0.6 wide where Minecraft has 0.9, and
     * an armor stand 0.6 against 0.5.
     */
    public float m_20678_() { return Math.min(height, 0.6F); }
    public String m_20675_() { return "entity.minecraft." + name; }
    public static ResourceLocation m_20613_(EntityType<?> type) { return BuiltInRegistries.f_256780_.m_7981_(type); }
    public static Optional<EntityType<?>> m_20637_(CompoundTag tag) { return BuiltInRegistries.f_256780_.m_6612_(ResourceLocation.parse(tag.m_128461_("id"))); }
    public Holder.Reference<EntityType<?>> m_204041_() { return BuiltInRegistries.f_256780_.holder(this); }
    public boolean m_204039_(TagKey<EntityType<?>> tag) { return m_204041_().m_203656_(tag); }
    public String toString() { return name; }
}
