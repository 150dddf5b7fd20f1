// Stand-in for Forge's LogicalSidedProvider: gives the client's or the server's object for a logical side
// (WORKQUEUE: the thread's task queue); the host sets each side's supplier.
package net.minecraftforge.common.util;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.util.thread.BlockableEventLoop;
import net.minecraftforge.fml.LogicalSide;

public class LogicalSidedProvider<T> {
    public static final LogicalSidedProvider<BlockableEventLoop<?>> WORKQUEUE = new LogicalSidedProvider<>();
    private final Map<LogicalSide, Supplier<? extends T>> suppliers = new EnumMap<>(LogicalSide.class);

    public static void setClient(Supplier<? extends BlockableEventLoop<?>> client) { WORKQUEUE.suppliers.put(LogicalSide.CLIENT, client); }
    public static void setServer(Supplier<? extends BlockableEventLoop<?>> server) { WORKQUEUE.suppliers.put(LogicalSide.SERVER, server); }
    public T get(LogicalSide side) { return suppliers.get(side).get(); }
}
