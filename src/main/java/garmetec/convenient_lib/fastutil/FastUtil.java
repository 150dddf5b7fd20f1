package garmetec.convenient_lib.fastutil;

import garmetec.convenient_lib.java.u8bedu53e5.u96f6u5143u51fdu6570;

import it.unimi.dsi.fastutil.objects.Object2BooleanOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2LongOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2ReferenceFunction;
import it.unimi.dsi.fastutil.objects.Object2ReferenceLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2ReferenceOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectOpenHashSet;
import it.unimi.dsi.fastutil.objects.Reference2IntOpenHashMap;
import it.unimi.dsi.fastutil.objects.Reference2ReferenceFunction;
import it.unimi.dsi.fastutil.objects.Reference2ReferenceOpenHashMap;
import it.unimi.dsi.fastutil.objects.ReferenceArrayList;

import java.util.function.Function;

/**
 * Short factories for fastutil collections. The letters name the key and value kinds: O object,
 * R reference, I int, L long, B boolean; ORL is the linked form. An int argument is the expected
 * size.
 */
public final class FastUtil {
    
    private FastUtil() {
    }
    
    public static <K> ObjectOpenHashSet<K> O() {
        return new ObjectOpenHashSet<>();
    }
    
    public static <K> ObjectOpenHashSet<K> O(int 容量) {
        return new ObjectOpenHashSet<>(容量);
    }
    
    public static <K> Object2BooleanOpenHashMap<K> OB() {
        return new Object2BooleanOpenHashMap<>();
    }
    
    public static <K> Object2BooleanOpenHashMap<K> OB(int 容量) {
        return new Object2BooleanOpenHashMap<>(容量);
    }
    
    public static <K> Object2IntOpenHashMap<K> OI() {
        return new Object2IntOpenHashMap<>();
    }
    
    public static <K> Object2IntOpenHashMap<K> OI(int 容量) {
        return new Object2IntOpenHashMap<>(容量);
    }
    
    public static <K> Object2LongOpenHashMap<K> OL() {
        return new Object2LongOpenHashMap<>();
    }
    
    public static <K> Object2LongOpenHashMap<K> OL(int 容量) {
        return new Object2LongOpenHashMap<>(容量);
    }
    
    public static <K, V> Object2ObjectOpenHashMap<K, V> OO() {
        return new Object2ObjectOpenHashMap<>();
    }
    
    public static <K, V> Object2ReferenceOpenHashMap<K, V> OR() {
        return new Object2ReferenceOpenHashMap<>();
    }
    
    /**
     * Wraps a function for computeIfAbsent; a u96f6u5143u51fdu6570 fits too, as it ignores the key.
     */
    @SuppressWarnings("unchecked")
    public static <K, V> Object2ReferenceFunction<K, V> OR(Function<? super K, ? extends V> 函数) {
        // The fastutil function takes its key as Object, hence the cast.
        return 键 -> 函数.apply((K) 键);
    }
    
    public static <K, V> Object2ReferenceLinkedOpenHashMap<K, V> ORL() {
        return new Object2ReferenceLinkedOpenHashMap<>();
    }
    
    public static <K> Reference2IntOpenHashMap<K> RI() {
        return new Reference2IntOpenHashMap<>();
    }
    
    public static <K, V> Reference2ReferenceOpenHashMap<K, V> RR() {
        return new Reference2ReferenceOpenHashMap<>();
    }
    
    @SuppressWarnings("unchecked")
    public static <K, V> Reference2ReferenceFunction<K, V> RR(Function<? super K, ? extends V> 函数) {
        return 键 -> 函数.apply((K) 键);
    }
    
    /**
     * Each call of the returned function gives a new list, for computeIfAbsent through OR or RR.
     */
    public static <T> u96f6u5143u51fdu6570<ReferenceArrayList<T>> NEW_REFERENCE_ARRAY_LIST() {
        return ReferenceArrayList::new;
    }
}
