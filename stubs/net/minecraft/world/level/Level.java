// Stand-in for Minecraft.
package net.minecraft.world.level;
import net.minecraft.core.*;
public class Level { public RegistryAccess registryAccess() { return RegistryAccess.EMPTY; } }
