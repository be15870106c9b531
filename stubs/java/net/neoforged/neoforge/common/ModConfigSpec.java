// Stand-in for NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.nio.file.Path;
import java.util.*;
import java.util.function.*;

public class ModConfigSpec {
    private final List<Consumer<CommentedFileConfig>> defines = new ArrayList<>();
    private CommentedFileConfig config;

    public boolean isLoaded() { return config != null; }
    public void save() { config.save(); }

    public void load(Path file) {
        file.getParent().toFile().mkdirs();
        config = CommentedFileConfig.builder(file).sync().build();
        config.load();
        defines.forEach(define -> define.accept(config));
        config.save();
    }

    public record ConfigValue<T>(ModConfigSpec spec, String path) {
        public T get() { return spec.config.get(path); }
        public void set(T value) { spec.config.set(path, value); }
    }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        private String comment;

        public Builder comment(String comment) { this.comment = comment; return this; }
        public ModConfigSpec build() { return spec; }

        public <T> ConfigValue<T> define(String path, T defaultValue, Predicate<Object> validator) {
            // The comment stays in effect for later defines here, whereas NeoForge's builder
            // clears it after each define.
            String text = comment;
            spec.defines.add(config -> {
                if (!validator.test(config.get(path))) config.set(path, defaultValue);
                config.setComment(path, text);
            });
            return new ConfigValue<>(spec, path);
        }
    }
}
