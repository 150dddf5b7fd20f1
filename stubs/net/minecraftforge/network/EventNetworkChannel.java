// Stand-in for Forge's EventNetworkChannel: a named channel whose listeners get each packet that arrives on it, on either side.
package net.minecraftforge.network;

import net.minecraft.resources.ResourceLocation;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class EventNetworkChannel {
    private final ResourceLocation name;
    private final List<Consumer<NetworkEvent>> listeners = new CopyOnWriteArrayList<>();
    EventNetworkChannel(ResourceLocation name) { this.name = name; }
    public void addListener(Consumer<NetworkEvent> listener) { listeners.add(listener); }
    void post(NetworkEvent event) { for (Consumer<NetworkEvent> l : listeners) l.accept(event); }
    public String toString() { return "EventNetworkChannel[" + name + "]"; }
}
