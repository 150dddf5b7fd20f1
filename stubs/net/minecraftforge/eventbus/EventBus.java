// Stand-in for Forge's EventBus: listeners in priority order, cancelling, @SubscribeEvent methods, typed lambdas and generic filters.
package net.minecraftforge.eventbus;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.IGenericEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(EventPriority priority, boolean receiveCanceled, Class<?> type, Type filter, Consumer<Event> consumer) {}
    // Same layout as AccessibleObject's fields, to find the offset of its 'override' flag.
    private static class Mirror { boolean override; Object accessCheckCache; }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Class<?> markerType;

    public EventBus(Class<?> markerType) { this.markerType = markerType; }

    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe == null || Modifier.isStatic(method.getModifiers()) != statics) continue;
            if (method.getParameterCount() != 1) throw new IllegalArgumentException(method + " has @SubscribeEvent but does not take one event");
            // Forge throws IllegalArgumentException when this parameter is not an Event subtype,
            // but this stub accepts any type; the method is then called for each posted event that
            // is an instance of it, provided the bus's base-type check passes.
            Class<?> type = method.getParameterTypes()[0];
            Type argument = IGenericEvent.class.isAssignableFrom(type) && method.getGenericParameterTypes()[0] instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : null;
            Type filter = argument instanceof ParameterizedType p ? p.getRawType() : argument instanceof Class ? argument : null;
            try {
                method.setAccessible(true);
                MethodHandle handle = MethodHandles.lookup().unreflect(method);
                MethodHandle bound = statics ? handle : handle.bindTo(target);
                add(subscribe.priority(), subscribe.receiveCanceled(), type, filter, (Event event) -> call(bound, event));
            } catch (IllegalAccessException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    /**
     * Forge throws when it cannot resolve a lambda's event type and refuses generic event types
     * here, but this stub registers an unresolved lambda for Event, so it hears every event or
     * fails the base-type check, and gives a generic event no filter.
     */
    public <T extends Event> void addListener(Consumer<T> consumer) { add(EventPriority.NORMAL, false, eventType(consumer), null, consumer); }

    /**
     * Forge also refuses a generic event type here, but this stub adds it with no filter, so the
     * listener gets that event whatever its generic type.
     */
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) { add(priority, receiveCancelled, eventType, null, consumer); }

    public boolean post(Event event) {
        for (Listener listener : listeners)
            if (listener.type.isInstance(event) && (listener.receiveCanceled || !event.isCanceled())
                && (listener.filter == null || event instanceof IGenericEvent<?> generic && listener.filter.equals(generic.getGenericType())))
                listener.consumer.accept(event);
        return event.isCanceled();
    }

    @SuppressWarnings("unchecked")
    private synchronized void add(EventPriority priority, boolean receiveCanceled, Class<?> type, Type filter, Consumer<?> consumer) {
        if (markerType != null && !markerType.isAssignableFrom(type)) throw new IllegalArgumentException("Listener for " + type.getName() + " is not of this bus's base type " + markerType.getName());
        int index = 0;
        while (index < listeners.size() && listeners.get(index).priority.compareTo(priority) <= 0) index++;
        listeners.add(index, new Listener(priority, receiveCanceled, type, filter, (Consumer<Event>) consumer));
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void call(MethodHandle handle, Event event) throws E {
        try { handle.invoke(event); } catch (Throwable t) { throw (E) t; }
    }

    // The event type of a Consumer class, or of a lambda or method reference: the last parameter of the method it
    // calls, read from the constant pool of its hidden class; an untyped lambda calls a method taking Event.
    private static Class<?> eventType(Consumer<?> consumer) {
        if (!consumer.getClass().isHidden()) for (Type type : consumer.getClass().getGenericInterfaces())
            if (type instanceof ParameterizedType p && p.getRawType() == Consumer.class && p.getActualTypeArguments()[0] instanceof Class<?> event) return event;
        if (consumer.getClass().isHidden()) try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            long override = (long) unsafeClass.getMethod("objectFieldOffset", Field.class).invoke(unsafe, Mirror.class.getDeclaredField("override"));
            Method putBoolean = unsafeClass.getMethod("putBoolean", Object.class, long.class, boolean.class);
            Method getConstantPool = Class.class.getDeclaredMethod("getConstantPool");
            putBoolean.invoke(unsafe, getConstantPool, override, true);
            Object pool = getConstantPool.invoke(consumer.getClass());
            Method getSize = pool.getClass().getDeclaredMethod("getSize"), getMemberRefInfoAt = pool.getClass().getDeclaredMethod("getMemberRefInfoAt", int.class);
            putBoolean.invoke(unsafe, getSize, override, true);
            putBoolean.invoke(unsafe, getMemberRefInfoAt, override, true);
            for (int index = (int) getSize.invoke(pool) - 1; index > 0; index--) {
                String[] member;
                try { member = (String[]) getMemberRefInfoAt.invoke(pool, index); } catch (InvocationTargetException notAMember) { continue; }
                if (!member[2].startsWith("(") || member[1].equals("<init>")) continue;
                org.objectweb.asm.Type[] parameters = org.objectweb.asm.Type.getArgumentTypes(member[2]);
                if (parameters.length > 0) return Class.forName(parameters[parameters.length - 1].getClassName(), false, consumer.getClass().getClassLoader());
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            // Without access to the constant pool the listener falls back to Event, as an untyped lambda does.
        }
        return Event.class;
    }
}
