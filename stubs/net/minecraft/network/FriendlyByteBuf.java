// Stand-in for Minecraft's FriendlyByteBuf: a netty ByteBuf (sharing the wrapped buffer's bytes and indexes) with the game's read and write helpers.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.SwappedByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;

public class FriendlyByteBuf extends SwappedByteBuf {
    // Swapping a swapped view gives the source's own order back, with every call passed to the source.
    @SuppressWarnings("deprecation")
    public FriendlyByteBuf(ByteBuf source) { super(source.order(source.order() == ByteOrder.BIG_ENDIAN ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN)); }

    public FriendlyByteBuf writeByte(byte value) { super.writeByte(value); return this; }
    public FriendlyByteBuf writeShort(short value) { super.writeShort(value); return this; }
    public FriendlyByteBuf m_130130_(int value) {
        while ((value & ~0x7F) != 0) { writeByte(value & 0x7F | 0x80); value >>>= 7; }
        writeByte(value);
        return this;
    }
    public int m_130242_() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            if (shift >= 35) throw new IllegalStateException("VarInt too big");
            byte b = readByte();
            value |= (b & 0x7F) << shift;
            if (b >= 0) return value;
        }
    }
    public FriendlyByteBuf m_130103_(long value) {
        while ((value & ~0x7FL) != 0) { writeByte((int) (value & 0x7F) | 0x80); value >>>= 7; }
        writeByte((int) value);
        return this;
    }
    public long m_130258_() {
        long value = 0;
        for (int shift = 0; ; shift += 7) {
            if (shift >= 70) throw new IllegalStateException("VarLong too big");
            byte b = readByte();
            value |= (long) (b & 0x7F) << shift;
            if (b >= 0) return value;
        }
    }
    /**
     * No length cap; Minecraft's writeUtf throws past 32767 characters, and readUtf checks the
     * same bound.
     */
    public FriendlyByteBuf m_130070_(String value) { return m_130087_(value.getBytes(StandardCharsets.UTF_8)); }
    public String m_130277_() { return new String(m_130052_(), StandardCharsets.UTF_8); }
    public FriendlyByteBuf m_130087_(byte[] value) { m_130130_(value.length); writeBytes(value); return this; }
    public byte[] m_130052_() { byte[] b = new byte[m_130242_()]; readBytes(b); return b; }
    public FriendlyByteBuf m_130089_(int[] value) { m_130130_(value.length); for (int v : value) m_130130_(v); return this; }
    public int[] m_130100_() { int[] a = new int[m_130242_()]; for (int i = 0; i < a.length; i++) a[i] = m_130242_(); return a; }
    public FriendlyByteBuf m_130085_(ResourceLocation value) { return m_130070_(value.toString()); }
    public ResourceLocation m_130281_() { return ResourceLocation.parse(m_130277_()); }
    /**
     * Three ints, 12 bytes; Minecraft packs the position into one long via asLong.
     */
    public FriendlyByteBuf m_130064_(BlockPos pos) { writeInt(pos.m_123341_()); writeInt(pos.m_123342_()); writeInt(pos.m_123343_()); return this; }
    public BlockPos m_130135_() { return new BlockPos(readInt(), readInt(), readInt()); }
    public FriendlyByteBuf m_130068_(Enum<?> value) { return m_130130_(value.ordinal()); }
    public <T extends Enum<?>> T m_130066_(Class<T> type) { return type.getEnumConstants()[m_130242_()]; }
    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        try { if (tag == null) writeByte(Tag.TAG_END); else NbtIo.write(tag, new ByteBufOutputStream(this)); } catch (IOException e) { throw new UncheckedIOException(e); }
        return this;
    }
    public CompoundTag m_130261_() {
        // No size quota; Minecraft's readNbt counts bytes against a limit and throws past it.
        try { return NbtIo.read(new ByteBufInputStream(this)) instanceof CompoundTag c ? c : null; } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public FriendlyByteBuf m_130055_(ItemStack stack) {
        if (stack.m_41619_()) return (FriendlyByteBuf) writeBoolean(false);
        writeBoolean(true);
        m_130130_(BuiltInRegistries.f_257033_.m_7447_(stack.m_41720_()));
        // The count goes out as a VarInt; Minecraft writes it as one byte.
        m_130130_(stack.m_41613_());
        return m_130079_(stack.m_41783_());
    }
    public ItemStack m_130267_() {
        if (!readBoolean()) return ItemStack.f_41583_;
        ItemStack stack = new ItemStack(BuiltInRegistries.f_257033_.m_7942_(m_130242_()), m_130242_());
        stack.m_41751_(m_130261_());
        return stack;
    }
    @SuppressWarnings("unchecked")
    public void m_236818_(Registry<?> registry, Object value) { m_130130_(((Registry<Object>) registry).m_7447_(value)); }
    public <T> T m_236816_(Registry<T> registry) { return registry.m_7942_(m_130242_()); }
    @SuppressWarnings("unchecked")
    public void m_236835_(Optional<?> value, Writer<?> writer) {
        writeBoolean(value.isPresent());
        value.ifPresent(v -> ((Writer<Object>) writer).accept(this, v));
    }
    public <T> Optional<T> m_236860_(Reader<T> reader) { return readBoolean() ? Optional.of(reader.apply(this)) : Optional.empty(); }
    public <T> void m_236828_(Collection<T> values, Writer<T> writer) { m_130130_(values.size()); for (T v : values) writer.accept(this, v); }
    public <T> List<T> m_236845_(Reader<T> reader) {
        int n = m_130242_();
        List<T> list = new ArrayList<>(n);
        for (int i = 0; i < n; i++) list.add(reader.apply(this));
        return list;
    }

    @FunctionalInterface
    public interface Reader<T> extends Function<FriendlyByteBuf, T> {
        default Reader<Optional<T>> m_236879_() { return buf -> buf.m_236860_(this); }
    }

    @FunctionalInterface
    public interface Writer<T> extends BiConsumer<FriendlyByteBuf, T> {}
}
