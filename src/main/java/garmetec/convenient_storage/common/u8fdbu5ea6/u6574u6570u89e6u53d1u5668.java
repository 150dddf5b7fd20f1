/*
 * Advancement criterion trigger that passes when an integer reported for a player falls inside a
 * range configured in JSON. m_7214_ parses the criterion's "range" into an inner instance. 触发
 * tests every listening instance of that player against the given value. m_7683_ writes the bounds
 * back under the same key, so an instance survives a round trip through JSON.
 */
package garmetec.convenient_storage.common.u8fdbu5ea6;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.MinMaxBounds;
import net.minecraft.advancements.critereon.SerializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class u6574u6570u89e6u53d1u5668 extends SimpleCriterionTrigger<u6574u6570u89e6u53d1u5668.u6574u6570u5b9eu4f8b> {
    
    private final ResourceLocation ID;
    
    public u6574u6570u89e6u53d1u5668(ResourceLocation ID) {
        this.ID = ID;
    }
    
    public void 触发(ServerPlayer 玩家, int 值) {
        // The value is checked against each instance's bounds; for a range of 3 to 5, calling with
        // 4 passes and calling with 6 does not.
        m_66234_(玩家, 实例 -> 实例.范围.m_55390_(值));
    }
    
    @Override
    protected u6574u6570u5b9eu4f8b m_7214_(JsonObject json, ContextAwarePredicate 玩家条件, DeserializationContext 信息) {
        return new u6574u6570u5b9eu4f8b(玩家条件, MinMaxBounds.Ints.m_55373_(json.get("range")));
    }
    
    @Override
    public ResourceLocation m_7295_() {
        return ID;
    }
    
    /**
     * Inner class bound to its trigger, whose ID it passes on to the superclass.
     */
    public class u6574u6570u5b9eu4f8b extends AbstractCriterionTriggerInstance {
        
        private final MinMaxBounds.Ints 范围;
        
        private u6574u6570u5b9eu4f8b(ContextAwarePredicate 玩家, MinMaxBounds.Ints 范围) {
            super(u6574u6570u89e6u53d1u5668.this.ID, 玩家);
            this.范围 = 范围;
        }
        
        @Override
        public JsonObject m_7683_(SerializationContext 信息) {
            JsonObject json = super.m_7683_(信息);
            json.add("range", 范围.m_55328_());
            return json;
        }
    }
}
