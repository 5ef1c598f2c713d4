// Stand-in for NeoForge.
package net.neoforged.fml;
import java.util.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.common.*;
public record ModContainer(Map<ModConfig.Type, ModConfigSpec> configs) {
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { configs.put(type, spec); }
}
