// Stand-in for Forge's FMLJavaModLoadingContext: what a Java mod's constructor is given, its mod bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private final IEventBus modEventBus;

    public FMLJavaModLoadingContext(IEventBus modEventBus) { this.modEventBus = modEventBus; }

    public IEventBus getModEventBus() { return modEventBus; }
}
