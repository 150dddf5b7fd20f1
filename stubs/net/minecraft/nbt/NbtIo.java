// Stand-in for Minecraft's NbtIo: reads and writes tags in a binary form (type id, then payload), gzip-compressed for files.
package net.minecraft.nbt;

import java.io.*;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * The byte layout differs from Minecraft's NBT: there is no root name, compounds start with an
 * entry count instead of ending with an end tag, and each list element carries its own type id, so
 * game files and this format are not interchangeable.
 */
public class NbtIo {
    public static CompoundTag m_128937_(File file) throws IOException {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new GZIPInputStream(new FileInputStream(file))))) {
            // A root that is not a compound gives an empty compound here; Minecraft throws
            // IOException.
            return read(in) instanceof CompoundTag c ? c : new CompoundTag();
        }
    }
    public static void m_128944_(CompoundTag tag, File file) throws IOException {
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(new FileOutputStream(file))))) { write(tag, out); }
    }
    public static void write(Tag tag, DataOutput out) throws IOException {
        out.writeByte(tag.m_7060_());
        switch (tag.m_7060_()) {
            case Tag.TAG_BYTE -> out.writeByte(((NumericTag) tag).m_7063_());
            case Tag.TAG_SHORT -> out.writeShort(((NumericTag) tag).m_7053_());
            case Tag.TAG_INT -> out.writeInt(((NumericTag) tag).m_7047_());
            case Tag.TAG_LONG -> out.writeLong(((NumericTag) tag).m_7046_());
            case Tag.TAG_FLOAT -> out.writeFloat(((NumericTag) tag).m_7057_());
            case Tag.TAG_DOUBLE -> out.writeDouble(((NumericTag) tag).m_7061_());
            case Tag.TAG_STRING -> out.writeUTF(tag.m_7916_());
            case Tag.TAG_BYTE_ARRAY -> { byte[] a = ((ByteArrayTag) tag).getAsArray(); out.writeInt(a.length); out.write(a); }
            case Tag.TAG_INT_ARRAY -> { int[] a = ((IntArrayTag) tag).m_128648_(); out.writeInt(a.length); for (int v : a) out.writeInt(v); }
            case Tag.TAG_LONG_ARRAY -> { long[] a = ((LongArrayTag) tag).getAsArray(); out.writeInt(a.length); for (long v : a) out.writeLong(v); }
            case Tag.TAG_LIST -> { ListTag l = (ListTag) tag; out.writeInt(l.size()); for (Tag t : l) write(t, out); }
            case Tag.TAG_COMPOUND -> {
                Map<String, Tag> m = ((CompoundTag) tag).f_128329_;
                out.writeInt(m.size());
                for (Map.Entry<String, Tag> e : m.entrySet()) { out.writeUTF(e.getKey()); write(e.getValue(), out); }
            }
        }
    }
    public static Tag read(DataInput in) throws IOException {
        byte id = in.readByte();
        switch (id) {
            case Tag.TAG_END: return EndTag.INSTANCE;
            case Tag.TAG_BYTE: return ByteTag.m_128266_(in.readByte());
            case Tag.TAG_SHORT: return ShortTag.m_129258_(in.readShort());
            case Tag.TAG_INT: return IntTag.m_128679_(in.readInt());
            case Tag.TAG_LONG: return LongTag.m_128882_(in.readLong());
            case Tag.TAG_FLOAT: return FloatTag.m_128566_(in.readFloat());
            case Tag.TAG_DOUBLE: return DoubleTag.m_128500_(in.readDouble());
            case Tag.TAG_STRING: return StringTag.m_129297_(in.readUTF());
            case Tag.TAG_BYTE_ARRAY: { byte[] a = new byte[in.readInt()]; in.readFully(a); return new ByteArrayTag(a); }
            case Tag.TAG_INT_ARRAY: { int[] a = new int[in.readInt()]; for (int i = 0; i < a.length; i++) a[i] = in.readInt(); return new IntArrayTag(a); }
            case Tag.TAG_LONG_ARRAY: { long[] a = new long[in.readInt()]; for (int i = 0; i < a.length; i++) a[i] = in.readLong(); return new LongArrayTag(a); }
            case Tag.TAG_LIST: { ListTag l = new ListTag(); for (int n = in.readInt(); n > 0; n--) l.add(read(in)); return l; }
            case Tag.TAG_COMPOUND: { CompoundTag c = new CompoundTag(); for (int n = in.readInt(); n > 0; n--) c.m_128365_(in.readUTF(), read(in)); return c; }
            default: throw new IOException("Unknown tag type " + id);
        }
    }
}
