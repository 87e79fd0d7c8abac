// Stand-in for Forge's EventBus: static @SubscribeEvent methods, called in priority order.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventListener;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private final Map<EventPriority, List<IEventListener>> listeners = new EnumMap<>(EventPriority.class);

    /** Each listener takes the events of its parameter's type; what it throws reaches post unwrapped. */
    public void register(Class<?> type) {
        for (Method method : type.getDeclaredMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe == null) { continue; }
            // The first parameter is taken as is; Forge rejects a method without exactly one Event
            // parameter.
            Class<?> eventType = method.getParameterTypes()[0];
            method.setAccessible(true);
            listeners.computeIfAbsent(subscribe.priority(), priority -> new ArrayList<>()).add(event -> {
                if (eventType.isInstance(event)) {
                    try {
                        method.invoke(null, event);
                    } catch (InvocationTargetException e) {
                        EventBus.<RuntimeException>rethrow(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            });
        }
    }

    public boolean post(Event event) {
        for (List<IEventListener> level : listeners.values()) {
            // Every listener runs even after a cancel; Forge skips canceled events for listeners
            // without receiveCanceled.
            for (IEventListener listener : level) { listener.invoke(event); }
        }
        return event.isCanceled();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable throwable) throws T { throw (T) throwable; }
}
