/*
 * Reads NeoForge config values and returns the caller's default whenever reading throws
 * IllegalStateException, so code can run before the config is available. There are overloads for
 * int, double, boolean and String values, plus a generic one for other value types; every overload
 * has the same body.
 */
package de.maxhenkel.camera;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ConfigUtils {

    public static int get(ModConfigSpec.IntValue value, int defaultValue) {
        try {
            return value.get();
        } catch (IllegalStateException e) {
            return defaultValue;
        }
    }

    public static double get(ModConfigSpec.DoubleValue value, double defaultValue) {
        try {
            return value.get();
        } catch (IllegalStateException e) {
            return defaultValue;
        }
    }

    public static boolean get(ModConfigSpec.BooleanValue value, boolean defaultValue) {
        try {
            return value.get();
        } catch (IllegalStateException e) {
            return defaultValue;
        }
    }

    public static String get(ModConfigSpec.ConfigValue<String> value, String defaultValue) {
        try {
            return value.get();
        } catch (IllegalStateException e) {
            return defaultValue;
        }
    }

    /**
     * Catches every other value type, such as lists. It returns the default object as given rather
     * than a copy.
     */
    public static <T> T get(ModConfigSpec.ConfigValue<T> value, T defaultValue) {
        try {
            return value.get();
        } catch (IllegalStateException e) {
            return defaultValue;
        }
    }

}
