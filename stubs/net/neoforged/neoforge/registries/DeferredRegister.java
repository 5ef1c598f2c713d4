// Stand-in for NeoForge: entries are made on registration.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
public record DeferredRegister<T>(String namespace, List<Runnable> entries) {
    /**
     * Ignores the registry key.
     */
    public static <T> DeferredRegister<T> create(Registries.Key<T> registry, String namespace) { return new DeferredRegister<>(namespace, new ArrayList<>()); }
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        DeferredHolder<T, I> holder = new DeferredHolder<>();
        entries.add(() -> {
            if ((holder.value = supplier.get()) instanceof Item item) item.descriptionId = "item." + namespace + "." + name;
        });
        return holder;
    }
    /**
     * Creates entries at once instead of during NeoForge's registry event.
     */
    public void register(IEventBus bus) { entries.forEach(Runnable::run); }
}
