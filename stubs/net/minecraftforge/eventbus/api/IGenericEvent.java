// Stand-in for Forge's IGenericEvent: an event whose listeners can filter on its generic type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

public interface IGenericEvent<T> {
    Type getGenericType();
}
