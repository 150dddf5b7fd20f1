// Stand-in for DataFixerUpper's DynamicOps: builds and reads one data format (numbers, strings, lists, maps) and converts to another.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;

public interface DynamicOps<T> {
    T empty();
    default T emptyMap() { return createMap(Stream.empty()); }
    default T emptyList() { return createList(Stream.empty()); }
    <U> U convertTo(DynamicOps<U> out, T input);
    DataResult<Number> getNumberValue(T input);
    default Number getNumberValue(T input, Number fallback) { return getNumberValue(input).result().orElse(fallback); }
    T createNumeric(Number n);
    default T createByte(byte v) { return createNumeric(v); }
    default T createShort(short v) { return createNumeric(v); }
    default T createInt(int v) { return createNumeric(v); }
    default T createLong(long v) { return createNumeric(v); }
    default T createFloat(float v) { return createNumeric(v); }
    default T createDouble(double v) { return createNumeric(v); }
    default DataResult<Boolean> getBooleanValue(T input) { return getNumberValue(input).map(n -> n.byteValue() != 0); }
    default T createBoolean(boolean v) { return createByte((byte) (v ? 1 : 0)); }
    DataResult<String> getStringValue(T input);
    T createString(String v);
    DataResult<T> mergeToList(T list, T value);
    default DataResult<T> mergeToList(T list, List<T> values) {
        DataResult<T> r = DataResult.success(list);
        for (T v : values) { T l = r.result().orElse(null); if (l == null) return r; r = mergeToList(l, v); }
        return r;
    }
    DataResult<T> mergeToMap(T map, T key, T value);
    DataResult<Stream<Pair<T, T>>> getMapValues(T input);
    T createMap(Stream<Pair<T, T>> map);
    DataResult<Stream<T>> getStream(T input);
    default DataResult<Consumer<Consumer<T>>> getList(T input) { return getStream(input).map(s -> s.toList()::forEach); }
    T createList(Stream<T> input);
    default DataResult<ByteBuffer> getByteBuffer(T input) {
        // A non-number element becomes byte 0 here, unlike DataFixerUpper, which fails with an
        // error when any element is not a number.
        return getStream(input).map(s -> { List<T> l = s.toList(); byte[] b = new byte[l.size()]; for (int i = 0; i < b.length; i++) b[i] = getNumberValue(l.get(i), 0).byteValue(); return ByteBuffer.wrap(b); });
    }
    default T createByteList(ByteBuffer input) { ByteBuffer b = input.duplicate(); return createList(Stream.generate(() -> createByte(b.get())).limit(b.remaining())); }
    /**
     * Non-numbers count as 0 here too, where DataFixerUpper gives an error.
     */
    default DataResult<IntStream> getIntStream(T input) { return getStream(input).map(s -> s.mapToInt(e -> getNumberValue(e, 0).intValue())); }
    default T createIntList(IntStream input) { return createList(input.mapToObj(this::createInt)); }
    /**
     * Here too non-numbers become 0, where DataFixerUpper gives an error.
     */
    default DataResult<LongStream> getLongStream(T input) { return getStream(input).map(s -> s.mapToLong(e -> getNumberValue(e, 0).longValue())); }
    default T createLongList(LongStream input) { return createList(input.mapToObj(this::createLong)); }
    T remove(T input, String key);
    default <U> U convertList(DynamicOps<U> out, T input) { return out.createList(getStream(input).result().orElseGet(Stream::empty).map(e -> convertTo(out, e))); }
    default <U> U convertMap(DynamicOps<U> out, T input) {
        return out.createMap(getMapValues(input).result().orElseGet(Stream::empty).map(e -> Pair.of(convertTo(out, e.getFirst()), convertTo(out, e.getSecond()))));
    }
}
