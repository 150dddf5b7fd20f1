// Stand-in for Forge's RegisterKeyMappingsEvent: posted on the mod bus at start, when mods may add key mappings (none here do).
package net.minecraftforge.client.event;

import net.minecraft.client.Options;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class RegisterKeyMappingsEvent extends Event implements IModBusEvent {
    public RegisterKeyMappingsEvent(Options options) {}
}
