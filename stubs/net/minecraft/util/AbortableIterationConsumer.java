// Stand-in for Minecraft's AbortableIterationConsumer: a consumer that may stop an iteration.
package net.minecraft.util;

@FunctionalInterface
public interface AbortableIterationConsumer<T> {
	Continuation accept(T value);

	enum Continuation { CONTINUE, ABORT }
}
