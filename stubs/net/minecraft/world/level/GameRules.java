// Stand-in for Minecraft's GameRules: registered rule types, and one world's values of them with change callbacks.
package net.minecraft.world.level;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.server.MinecraftServer;

public class GameRules {
	private static final Map<Key<?>, Type<?>> TYPES = new LinkedHashMap<>();
	private final Map<Key<?>, Value<?>> rules = new LinkedHashMap<>();

	public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name, category);
		if(TYPES.keySet().stream().anyMatch(k -> k.name.equals(name))) throw new IllegalStateException("Duplicate game rule registration for " + name);
		TYPES.put(key, type);
		return key;
	}
	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T m_46170_(Key<T> key) {
		Type<T> type = (Type<T>)TYPES.get(key);
		return (T)rules.computeIfAbsent(key, k -> type.factory.apply(type));
	}
	@SuppressWarnings({"unchecked", "rawtypes"})
	public boolean m_46207_(Key<?> key) { return ((BooleanValue) m_46170_((Key) key)).get(); }
	@SuppressWarnings({"unchecked", "rawtypes"})
	public int m_46215_(Key<?> key) { return ((IntegerValue) m_46170_((Key) key)).get(); }

	public enum Category { PLAYER, MISC }

	/**
	 * The category is dropped and keys compare by identity, unlike Minecraft's keys, which keep
	 * the category and compare by name.
	 */
	public static final class Key<T extends Value<T>> {
		private final String name;

		Key(String name, Category category) { this.name = name; }
		public String toString() { return name; }
	}

	public static class Type<T extends Value<T>> {
		private final Function<Type<T>, T> factory;
		final BiConsumer<MinecraftServer, T> callback;

		Type(Function<Type<T>, T> factory, BiConsumer<MinecraftServer, T> callback) { this.factory = factory; this.callback = callback; }
	}

	public abstract static class Value<T extends Value<T>> {
		protected final Type<T> type;

		protected Value(Type<T> type) { this.type = type; }
		@SuppressWarnings("unchecked")
		protected void onChanged(MinecraftServer server) { if(server != null) type.callback.accept(server, (T)this); }
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;

		BooleanValue(Type<BooleanValue> type, boolean value) { super(type); this.value = value; }
		public static Type<BooleanValue> m_46252_(boolean value, BiConsumer<MinecraftServer, BooleanValue> callback) { return new Type<>(type -> new BooleanValue(type, value), callback); }
		public boolean get() { return value; }
		public void m_46246_(boolean value, MinecraftServer server) { this.value = value; onChanged(server); }
		public String toString() { return Boolean.toString(value); }
	}

	public static class IntegerValue extends Value<IntegerValue> {
		private int value;

		IntegerValue(Type<IntegerValue> type, int value) { super(type); this.value = value; }
		public static Type<IntegerValue> m_46294_(int value, BiConsumer<MinecraftServer, IntegerValue> callback) { return new Type<>(type -> new IntegerValue(type, value), callback); }
		public int get() { return value; }
		public void m_151489_(int value, MinecraftServer server) { this.value = value; onChanged(server); }
		public String toString() { return Integer.toString(value); }
	}
}
