// Stand-in for Forge's LambdaExceptionUtils: lets a lambda that throws checked exceptions be used as a Consumer.
package net.minecraftforge.jarjar.nio.util;

import java.util.function.Consumer;

public class LambdaExceptionUtils {
    @FunctionalInterface
    public interface Consumer_WithExceptions<T, E extends Exception> {
        void accept(T t) throws E;
    }

    public static <T, E extends Exception> Consumer<T> rethrowConsumer(Consumer_WithExceptions<T, E> consumer) {
        return t -> {
            try { consumer.accept(t); } catch (Exception e) { throwAsUnchecked(e); }
        };
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void throwAsUnchecked(Exception e) throws E { throw (E) e; }
}
