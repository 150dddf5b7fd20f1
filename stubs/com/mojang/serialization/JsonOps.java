// Stand-in for DataFixerUpper's JsonOps: DynamicOps over gson's JsonElement.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.datafixers.util.Pair;

import java.util.Map;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();
    public JsonElement empty() { return JsonNull.INSTANCE; }
    public <U> U convertTo(DynamicOps<U> out, JsonElement input) {
        if (input instanceof JsonObject) return convertMap(out, input);
        if (input instanceof JsonArray) return convertList(out, input);
        // Passes the number on as gson holds it, unlike DataFixerUpper, which narrows it to the
        // smallest fitting byte, short, int, long, float or double.
        if (input instanceof JsonPrimitive p) return p.isBoolean() ? out.createBoolean(p.getAsBoolean()) : p.isNumber() ? out.createNumeric(p.getAsNumber()) : out.createString(p.getAsString());
        return out.empty();
    }
    public DataResult<Number> getNumberValue(JsonElement input) {
        return input instanceof JsonPrimitive p && p.isNumber() ? DataResult.success(p.getAsNumber()) : input instanceof JsonPrimitive p && p.isBoolean() ? DataResult.success(p.getAsBoolean() ? 1 : 0) : DataResult.error(() -> "Not a number: " + input);
    }
    public JsonElement createNumeric(Number n) { return new JsonPrimitive(n); }
    public DataResult<Boolean> getBooleanValue(JsonElement input) { return input instanceof JsonPrimitive p && p.isBoolean() ? DataResult.success(p.getAsBoolean()) : DynamicOps.super.getBooleanValue(input); }
    public JsonElement createBoolean(boolean v) { return new JsonPrimitive(v); }
    /**
     * Accepts any primitive, so a number 5 gives "5" here, where DataFixerUpper's plain JsonOps
     * rejects numbers and booleans.
     */
    public DataResult<String> getStringValue(JsonElement input) { return input instanceof JsonPrimitive p ? DataResult.success(p.getAsString()) : DataResult.error(() -> "Not a string: " + input); }
    public JsonElement createString(String v) { return new JsonPrimitive(v); }
    public DataResult<JsonElement> mergeToList(JsonElement list, JsonElement value) {
        if (!(list instanceof JsonArray) && list != empty()) return DataResult.error(() -> "Not a list: " + list);
        JsonArray a = new JsonArray();
        if (list instanceof JsonArray l) a.addAll(l);
        a.add(value);
        return DataResult.success(a);
    }
    public DataResult<JsonElement> mergeToMap(JsonElement map, JsonElement key, JsonElement value) {
        // Accepts any primitive key, where DataFixerUpper's plain JsonOps wants a string key.
        if (!(map instanceof JsonObject) && map != empty() || !(key instanceof JsonPrimitive)) return DataResult.error(() -> "Cannot add " + key + " to " + map);
        JsonObject o = new JsonObject();
        if (map instanceof JsonObject m) m.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        o.add(key.getAsString(), value);
        return DataResult.success(o);
    }
    public DataResult<Stream<Pair<JsonElement, JsonElement>>> getMapValues(JsonElement input) {
        return input instanceof JsonObject o ? DataResult.success(o.entrySet().stream().map(e -> Pair.of(new JsonPrimitive(e.getKey()), e.getValue()))) : DataResult.error(() -> "Not a map: " + input);
    }
    public JsonElement createMap(Stream<Pair<JsonElement, JsonElement>> map) {
        JsonObject o = new JsonObject();
        map.forEach(p -> o.add(p.getFirst().getAsString(), p.getSecond()));
        return o;
    }
    public DataResult<Stream<JsonElement>> getStream(JsonElement input) {
        return input instanceof JsonArray a ? DataResult.success(StreamSupport.stream(a.spliterator(), false)) : DataResult.error(() -> "Not a list: " + input);
    }
    public JsonElement createList(Stream<JsonElement> input) { JsonArray a = new JsonArray(); input.forEach(a::add); return a; }
    public JsonElement remove(JsonElement input, String key) {
        if (!(input instanceof JsonObject m)) return input;
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : m.entrySet()) if (!e.getKey().equals(key)) o.add(e.getKey(), e.getValue());
        return o;
    }
    public String toString() { return "JSON"; }
}
