/*
 * Advancement criterion trigger that passes when an entity meets a predicate configured in JSON.
 * m_7214_ parses each criterion's "entity" predicate into an inner instance. 触发 builds one loot
 * context from the player and entity and tests every listening instance against it. m_7683_ writes
 * the predicate back under the same key.
 */
package garmetec.convenient_storage.common.u8fdbu5ea6;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.SerializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.loot.LootContext;

public class u5b9eu4f53u89e6u53d1u5668 extends SimpleCriterionTrigger<u5b9eu4f53u89e6u53d1u5668.u5b9eu4f53u5b9eu4f8b> {
    
    /**
     * Returned by m_7295_ and handed to each instance's superclass, so the trigger and its
     * instances share one identifier.
     */
    private final ResourceLocation ID;
    
    public u5b9eu4f53u89e6u53d1u5668(ResourceLocation ID) {
        this.ID = ID;
    }
    
    public void 触发(ServerPlayer 玩家, Entity 实体) {
        LootContext 信息 = EntityPredicate.m_36616_(玩家, 实体);
        m_66234_(玩家, 实例 -> 实例.实体.m_285831_(信息));
    }
    
    @Override
    protected u5b9eu4f53u5b9eu4f8b m_7214_(JsonObject json, ContextAwarePredicate 玩家条件, DeserializationContext 信息) {
        return new u5b9eu4f53u5b9eu4f8b(玩家条件, EntityPredicate.m_285855_(json, "entity", 信息));
    }
    
    @Override
    public ResourceLocation m_7295_() {
        return ID;
    }
    
    /**
     * Non-static inner class, so it can only be created through a trigger and reads that trigger's
     * ID in its constructor.
     */
    public class u5b9eu4f53u5b9eu4f8b extends AbstractCriterionTriggerInstance {
        
        private final ContextAwarePredicate 实体;
        
        private u5b9eu4f53u5b9eu4f8b(ContextAwarePredicate 玩家, ContextAwarePredicate 实体) {
            super(u5b9eu4f53u89e6u53d1u5668.this.ID, 玩家);
            this.实体 = 实体;
        }
        
        @Override
        public JsonObject m_7683_(SerializationContext 信息) {
            JsonObject json = super.m_7683_(信息);
            json.add("entity", 实体.m_286026_(信息));
            return json;
        }
    }
}
