// Stand-in for NeoForge. Both sides share a thread, so work runs at once.
package net.neoforged.neoforge.network.handling;
import net.minecraft.world.entity.player.*;
public interface IPayloadContext {
    Player player();
    default void enqueueWork(Runnable task) { task.run(); }
}
