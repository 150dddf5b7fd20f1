// Stand-in for Minecraft's MinMaxBounds: an optional lower and upper bound on a number, read from and written to json.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public abstract class MinMaxBounds<T extends Number> {
    protected final T min, max;
    protected MinMaxBounds(T min, T max) { this.min = min; this.max = max; }
    public JsonElement m_55328_() {
        if (min == null && max == null) return JsonNull.INSTANCE;
        if (min != null && min.equals(max)) return new JsonPrimitive(min);
        JsonObject json = new JsonObject();
        if (min != null) json.addProperty("min", min);
        if (max != null) json.addProperty("max", max);
        return json;
    }
    public static class Ints extends MinMaxBounds<Integer> {
        public static final Ints f_55364_ = new Ints(null, null);
        private Ints(Integer min, Integer max) { super(min, max); }
        public boolean m_55390_(int value) { return (min == null || min <= value) && (max == null || value <= max); }
        public static Ints m_55373_(JsonElement json) {
            if (json == null || json.isJsonNull()) return f_55364_;
            // A string primitive such as "5" is parsed to 5 here, but Minecraft accepts only a
            // number primitive and throws otherwise.
            if (json.isJsonPrimitive()) { int value = json.getAsInt(); return new Ints(value, value); }
            JsonObject object = json.getAsJsonObject();
            return new Ints(object.has("min") ? object.get("min").getAsInt() : null, object.has("max") ? object.get("max").getAsInt() : null);
        }
    }
}
