// Stand-in for NeoForge: a value throws until the host loads the config.
package net.neoforged.neoforge.common;
import java.util.*;
import java.util.function.*;
public class ModConfigSpec {
    public boolean loaded;
    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        /**
         * Comments are dropped.
         */
        public Builder comment(String... comment) { return this; }
        public BooleanValue define(String path, boolean value) { return add(new BooleanValue(), value); }
        /**
         * Ignores min and max; NeoForge corrects out-of-range values.
         */
        public IntValue defineInRange(String path, int value, int min, int max) { return add(new IntValue(), value); }
        /**
         * The validator and element factory are ignored here.
         */
        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> value, Supplier<T> newElement, Predicate<Object> validator) { return add(new ConfigValue<>(), value); }
        private <T, V extends ConfigValue<T>> V add(V config, T value) { config.spec = spec; config.value = value; return config; }
        public ModConfigSpec build() { return spec; }
    }
    public static class ConfigValue<T> implements Supplier<T> {
        ModConfigSpec spec;
        T value;
        public T get() { if (spec.loaded) return value; throw new IllegalStateException("Config not loaded"); }
        public void set(T value) { this.value = value; }
    }
    public static class IntValue extends ConfigValue<Integer> {}
    public static class DoubleValue extends ConfigValue<Double> {}
    public static class BooleanValue extends ConfigValue<Boolean> {}
}
