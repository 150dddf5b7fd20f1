// Stand-in for Forge's RegisterClientTooltipComponentFactoriesEvent: mods map their tooltip data classes to client renderers, which create() then builds.
package net.minecraftforge.client.event;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

/**
 * Factories sit in one static map keyed by exact class and shared by every instance of the event.
 * A second register for the same class throws, and create looks up the component's own class, so a
 * subclass without its own entry throws.
 */
public class RegisterClientTooltipComponentFactoriesEvent extends Event implements IModBusEvent {
    private static final Map<Class<?>, Function<TooltipComponent, ClientTooltipComponent>> FACTORIES = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends TooltipComponent> void register(Class<T> type, Function<? super T, ? extends ClientTooltipComponent> factory) {
        if (FACTORIES.putIfAbsent(type, component -> factory.apply((T) component)) != null) throw new IllegalStateException("Factory already registered for " + type);
    }

    public static ClientTooltipComponent create(TooltipComponent component) {
        Function<TooltipComponent, ClientTooltipComponent> factory = FACTORIES.get(component.getClass());
        if (factory == null) throw new IllegalArgumentException("Unknown TooltipComponent " + component.getClass());
        return factory.apply(component);
    }
}
