// Stand-in for the Minecraft 1.8.8 server (Spigot API): finds the listeners' @EventHandler methods and runs those
// that take an event, in EventPriority order.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class PluginManager {

    private record Handler(Listener listener, Method method, EventPriority priority) {
    }

    private final List<Handler> handlers = new ArrayList<>();

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            EventHandler annotation = method.getAnnotation(EventHandler.class);
            if (annotation != null && method.getParameterCount() == 1) {
                handlers.add(new Handler(listener, method, annotation.priority()));
            }
        }
    }

    public void callEvent(Event event) {
        List<Handler> called = new ArrayList<>();
        for (Handler handler : handlers) {
            if (handler.method.getParameterTypes()[0].isInstance(event)) {
                called.add(handler);
            }
        }
        called.sort(Comparator.comparing(Handler::priority));
        for (Handler handler : called) {
            // An exception from a handler is rethrown here, so the handlers after it do not run,
            // unlike Bukkit, which logs the exception and calls the rest.
            try {
                handler.method.invoke(handler.listener, event);
            } catch (InvocationTargetException e) {
                throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName(), e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
