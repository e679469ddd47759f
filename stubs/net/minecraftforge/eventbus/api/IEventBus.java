// Stand-in, not the real class.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;

public class IEventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    public void register(Object target) {
        // Only a Class works here, with static handlers; Forge also takes instances.
        for (Method method : ((Class<?>) target).getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class)) continue;
            Class<?> eventType = method.getParameterTypes()[0];
            listeners.add(event -> {
                if (!eventType.isInstance(event)) return;
                try {
                    method.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            });
        }
    }

    // Host helper: a listener for every post.
    public void listen(Consumer<Object> listener) { listeners.add(listener); }

    public boolean post(Object event) {
        List.copyOf(listeners).forEach(listener -> listener.accept(event));
        // Always false, never cancelled.
        return false;
    }
}
