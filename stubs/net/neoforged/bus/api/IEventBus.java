// Stand-in for NeoForge.
package net.neoforged.bus.api;
import java.util.*;
import java.util.function.*;
public class IEventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();
    public <T> void addListener(Class<T> type, Consumer<T> listener) { listeners.add(event -> { if (type.isInstance(event)) listener.accept(type.cast(event)); }); }
    // Registers the static @SubscribeEvent methods of a class
    public void register(Object target) {
        // Takes only a Class; NeoForge also registers an object's instance methods.
        for (var method : ((Class<?>) target).getMethods()) if (method.isAnnotationPresent(SubscribeEvent.class)) addListener(method.getParameterTypes()[0], event -> {
            try { method.invoke(null, event); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        });
    }
    public void post(Object event) { listeners.forEach(listener -> listener.accept(event)); }
}
