// Stand-in for Forge's FMLConstructModEvent: the mod-bus event fired once the mods are constructed.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class FMLConstructModEvent extends Event implements IModBusEvent {}
