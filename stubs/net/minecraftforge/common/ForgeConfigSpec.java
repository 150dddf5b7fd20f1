// Stand-in for Forge's ForgeConfigSpec: config values with their paths, comments, defaults and ranges, loaded from and written to a TOML file.
package net.minecraftforge.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.ParsingException;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.electronwill.nightconfig.toml.TomlParser;
import com.electronwill.nightconfig.toml.TomlWriter;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    // Reads the values a TOML file holds for this spec (a value missing, unreadable or out of range takes its
    // default; so does every value of a file that does not parse), then writes the file back whole: each section
    // as a table, each value with its comment.
    public void load(Path file) {
        CommentedConfig read, written = TomlFormat.newConfig(LinkedHashMap::new);
        try { read = new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING); } catch (ParsingException e) { read = TomlFormat.newConfig(); }
        for (ConfigValue<?> value : values) {
            value.read(read.get(value.path));
            written.set(value.path, value.get());
            if (value.comment.length > 0) written.setComment(value.path, String.join("\n", value.comment));
        }
        try { Files.createDirectories(file.toAbsolutePath().getParent()); } catch (IOException e) { throw new UncheckedIOException(e); }
        new TomlWriter().write(written, file, WritingMode.REPLACE);
    }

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

        // A TOML number read for a decimal value may be an integer.
        @SuppressWarnings("unchecked")
        void read(Object read) {
            if (defaultValue instanceof Double && read instanceof Number number) read = number.doubleValue();
            value = defaultValue.getClass().isInstance(read) && accepts((T) read) ? (T) read : defaultValue;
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
