// Stand-in for Forge's ForgeConfigSpec: config values with their paths, comments, defaults and ranges, loaded from and written to a TOML file.
package net.minecraftforge.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    // Reads the values a TOML file holds for this spec (a value missing, unreadable or out of range takes its
    // default), then writes the file back whole: each section as a table, each value with its comment.
    public void load(Path file) {
        try {
            Map<String, String> read = new HashMap<>();
            if (Files.exists(file)) {
                String table = "";
                for (String line : Files.readAllLines(file)) {
                    line = line.trim();
                    if (line.startsWith("[")) table = line;
                    else if (!line.startsWith("#") && line.indexOf('=') > 0) read.put(table + "\n" + line.substring(0, line.indexOf('=')).trim(), line.substring(line.indexOf('=') + 1).trim());
                }
            }
            Map<String, StringBuilder> tables = new LinkedHashMap<>(Map.of("", new StringBuilder()));
            for (ConfigValue<?> value : values) {
                List<String> section = value.path.subList(0, value.path.size() - 1);
                String table = section.isEmpty() ? "" : "[" + String.join(".", section.stream().map(ForgeConfigSpec::key).toList()) + "]", key = key(value.path.get(value.path.size() - 1));
                value.read(read.get(table + "\n" + key));
                StringBuilder out = tables.computeIfAbsent(table, t -> new StringBuilder("\n" + t + "\n"));
                for (String line : value.comment) out.append("#").append(line).append("\n");
                out.append(key).append(" = ").append(value.get() instanceof String text ? quote(text) : value.get()).append("\n");
            }
            Files.createDirectories(file.toAbsolutePath().getParent());
            Files.writeString(file, String.join("", tables.values()).strip() + "\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String key(String name) { return name.matches("[A-Za-z0-9_-]+") ? name : quote(name); }

    private static String quote(String text) { return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\""; }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String[] comment = {};

        public Builder comment(String... comment) { this.comment = comment; return this; }
        public Builder translation(String translationKey) { return this; }
        public <T> ConfigValue<T> define(List<String> path, T defaultValue) { return add(new ConfigValue<>(path, defaultValue)); }
        public BooleanValue define(List<String> path, boolean defaultValue) { return add(new BooleanValue(path, defaultValue)); }
        public IntValue defineInRange(List<String> path, int defaultValue, int min, int max) { return add(new IntValue(path, defaultValue, min, max)); }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(List.copyOf(values)); }

        private <V extends ConfigValue<?>> V add(V value) {
            ((ConfigValue<?>) value).comment = comment;
            comment = new String[0];
            values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final T defaultValue;
        private String[] comment;
        private T value;

        ConfigValue(List<String> path, T defaultValue) {
            this.path = List.copyOf(path);
            this.defaultValue = defaultValue;
            this.value = defaultValue;
        }

        public T get() { return value; }

        @SuppressWarnings("unchecked")
        void read(String text) {
            Object read;
            try {
                read = text == null ? null : defaultValue instanceof String ? (text.matches("\"(\\\\.|[^\"\\\\])*\"") ? text.substring(1, text.length() - 1).replaceAll("\\\\(.)", "$1") : null)
                    : defaultValue instanceof Boolean ? (text.equals("true") || text.equals("false") ? Boolean.valueOf(text) : null)
                    : defaultValue instanceof Integer ? (Object) Integer.valueOf(text)
                    : defaultValue instanceof Double ? Double.valueOf(text) : null;
            } catch (NumberFormatException e) {
                read = null;
            }
            value = read != null && accepts((T) read) ? (T) read : defaultValue;
        }

        boolean accepts(T read) { return true; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, boolean defaultValue) { super(path, defaultValue); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        private final int min, max;

        IntValue(List<String> path, int defaultValue, int min, int max) {
            super(path, defaultValue);
            this.min = min;
            this.max = max;
        }

        boolean accepts(Integer read) { return read >= min && read <= max; }
    }
}
