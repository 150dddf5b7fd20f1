// Stand-in for Minecraft's SynchedEntityData: an entity's values sent to clients, by data id.
package net.minecraft.network.syncher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import net.minecraft.network.FriendlyByteBuf;

public class SynchedEntityData {
    private final Map<Integer, DataValue<?>> values = new TreeMap<>();
    public List<DataValue<?>> m_252804_() { return values.isEmpty() ? null : new ArrayList<>(values.values()); }
    public void m_135356_(List<DataValue<?>> list) { for (DataValue<?> value : list) values.put(value.f_252469_(), value); }
    public record DataValue<T>(int f_252469_, T f_252511_) {
        /**
         * Writes its own type byte and full-width ints, unlike Minecraft's serializer ids and
         * VarInts; any other type is sent as its string.
         */
        public void m_252897_(FriendlyByteBuf buf) {
            buf.writeByte(f_252469_);
            if (f_252511_ instanceof Byte b) { buf.writeByte(0); buf.writeByte(b); }
            else if (f_252511_ instanceof Integer i) { buf.writeByte(1); buf.writeInt(i); }
            else if (f_252511_ instanceof Float f) { buf.writeByte(2); buf.writeFloat(f); }
            else if (f_252511_ instanceof Boolean b) { buf.writeByte(3); buf.writeBoolean(b); }
            else { buf.writeByte(4); buf.m_130070_(String.valueOf(f_252511_)); }
        }
        public static DataValue<?> m_252860_(FriendlyByteBuf buf, int id) {
            return switch (buf.readByte()) {
                case 0 -> new DataValue<>(id, buf.readByte());
                case 1 -> new DataValue<>(id, buf.readInt());
                case 2 -> new DataValue<>(id, buf.readFloat());
                case 3 -> new DataValue<>(id, buf.readBoolean());
                default -> new DataValue<>(id, buf.m_130277_());
            };
        }
    }
}
