// Stand-in for Minecraft's NbtOps: DynamicOps over NBT tags, keeping each number's width and the packed arrays.
package net.minecraft.nbt;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;

public class NbtOps implements DynamicOps<Tag> {
    public static final NbtOps f_128958_ = new NbtOps();
    public Tag empty() { return EndTag.INSTANCE; }
    public <U> U convertTo(DynamicOps<U> out, Tag input) {
        return switch (input.m_7060_()) {
            case Tag.TAG_BYTE -> out.createByte(((NumericTag) input).m_7063_());
            case Tag.TAG_SHORT -> out.createShort(((NumericTag) input).m_7053_());
            case Tag.TAG_INT -> out.createInt(((NumericTag) input).m_7047_());
            case Tag.TAG_LONG -> out.createLong(((NumericTag) input).m_7046_());
            case Tag.TAG_FLOAT -> out.createFloat(((NumericTag) input).m_7057_());
            case Tag.TAG_DOUBLE -> out.createDouble(((NumericTag) input).m_7061_());
            case Tag.TAG_STRING -> out.createString(input.m_7916_());
            case Tag.TAG_BYTE_ARRAY -> out.createByteList(ByteBuffer.wrap(((ByteArrayTag) input).getAsArray()));
            case Tag.TAG_INT_ARRAY -> out.createIntList(Arrays.stream(((IntArrayTag) input).m_128648_()));
            case Tag.TAG_LONG_ARRAY -> out.createLongList(Arrays.stream(((LongArrayTag) input).getAsArray()));
            case Tag.TAG_LIST -> convertList(out, input);
            case Tag.TAG_COMPOUND -> convertMap(out, input);
            default -> out.empty();
        };
    }
    public DataResult<Number> getNumberValue(Tag input) { return input instanceof NumericTag n ? DataResult.success(n.m_8103_()) : DataResult.error(() -> "Not a number: " + input); }
    /**
     * Keeps the Number's own width; Minecraft's createNumeric always gives a DoubleTag.
     */
    public Tag createNumeric(Number n) {
        return n instanceof Byte b ? ByteTag.m_128266_(b) : n instanceof Short s ? ShortTag.m_129258_(s) : n instanceof Integer i ? IntTag.m_128679_(i)
            : n instanceof Long l ? LongTag.m_128882_(l) : n instanceof Float f ? FloatTag.m_128566_(f) : DoubleTag.m_128500_(n.doubleValue());
    }
    public DataResult<String> getStringValue(Tag input) { return input instanceof StringTag ? DataResult.success(input.m_7916_()) : DataResult.error(() -> "Not a string: " + input); }
    public Tag createString(String v) { return StringTag.m_129297_(v); }
    public DataResult<Tag> mergeToList(Tag list, Tag value) {
        if (!(list instanceof CollectionTag<?>) && list != empty()) return DataResult.error(() -> "Not a list: " + list);
        // Always builds a ListTag; Minecraft keeps a byte, int or long array tag packed when the
        // value matches its element type.
        ListTag l = new ListTag();
        if (list instanceof CollectionTag<?> c) for (Tag t : c) l.add(t);
        l.add(value);
        return DataResult.success(l);
    }
    public DataResult<Tag> mergeToMap(Tag map, Tag key, Tag value) {
        if (!(map instanceof CompoundTag) && map != empty() || !(key instanceof StringTag)) return DataResult.error(() -> "Cannot add " + key + " to " + map);
        CompoundTag c = new CompoundTag();
        if (map instanceof CompoundTag m) c.f_128329_.putAll(m.f_128329_);
        c.m_128365_(key.m_7916_(), value);
        return DataResult.success(c);
    }
    public DataResult<Stream<Pair<Tag, Tag>>> getMapValues(Tag input) {
        return input instanceof CompoundTag c ? DataResult.success(c.f_128329_.entrySet().stream().map(e -> Pair.of(createString(e.getKey()), e.getValue()))) : DataResult.error(() -> "Not a map: " + input);
    }
    public Tag createMap(Stream<Pair<Tag, Tag>> map) { CompoundTag c = new CompoundTag(); map.forEach(p -> c.m_128365_(p.getFirst().m_7916_(), p.getSecond())); return c; }
    public DataResult<Stream<Tag>> getStream(Tag input) { return input instanceof CollectionTag<?> c ? DataResult.success(c.stream().map(Tag.class::cast)) : DataResult.error(() -> "Not a list: " + input); }
    /**
     * Always a ListTag; Minecraft's createList gives a byte, int or long array tag when the first
     * element is of that numeric type.
     */
    public Tag createList(Stream<Tag> input) { ListTag l = new ListTag(); input.forEach(l::add); return l; }
    public DataResult<ByteBuffer> getByteBuffer(Tag input) { return input instanceof ByteArrayTag a ? DataResult.success(ByteBuffer.wrap(a.getAsArray())) : DynamicOps.super.getByteBuffer(input); }
    public Tag createByteList(ByteBuffer input) { byte[] b = new byte[input.remaining()]; input.duplicate().get(b); return new ByteArrayTag(b); }
    public DataResult<IntStream> getIntStream(Tag input) { return input instanceof IntArrayTag a ? DataResult.success(Arrays.stream(a.m_128648_())) : DynamicOps.super.getIntStream(input); }
    public Tag createIntList(IntStream input) { return new IntArrayTag(input.toArray()); }
    public DataResult<LongStream> getLongStream(Tag input) { return input instanceof LongArrayTag a ? DataResult.success(Arrays.stream(a.getAsArray())) : DynamicOps.super.getLongStream(input); }
    public Tag createLongList(LongStream input) { return new LongArrayTag(input.toArray()); }
    public Tag remove(Tag input, String key) {
        if (!(input instanceof CompoundTag m)) return input;
        CompoundTag c = new CompoundTag();
        c.f_128329_.putAll(m.f_128329_);
        c.m_128473_(key);
        return c;
    }
    public String toString() { return "NBT"; }
}
