// Stand-in for Forge's FMLClientSetupEvent: the mod-bus event fired for the client's setup.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class FMLClientSetupEvent extends Event implements IModBusEvent {}
