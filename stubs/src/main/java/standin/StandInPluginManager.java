// Stand-in (stubs/): hands each event to every @EventHandler method whose parameter type accepts it.
package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class StandInPluginManager implements PluginManager {
    private final List<Handler> handlers = new CopyOnWriteArrayList<>();

    private static class Handler {
        final Plugin plugin;
        final Listener listener;
        final Method method;
        final EventHandler annotation;

        Handler(Plugin plugin, Listener listener, Method method, EventHandler annotation) {
            this.plugin = plugin;
            this.listener = listener;
            this.method = method;
            this.annotation = annotation;
        }
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // Only methods declared on the listener's own class are found; Bukkit also takes public
        // handler methods that the class inherits.
        for (Method method : listener.getClass().getDeclaredMethods()) {
            EventHandler annotation = method.getAnnotation(EventHandler.class);
            if (annotation != null && method.getParameterCount() == 1 && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                method.setAccessible(true);
                handlers.add(new Handler(plugin, listener, method, annotation));
            }
        }
    }

    /** In priority order; a handler that ignores cancelled events is skipped once it is cancelled. */
    @Override
    public void callEvent(Event event) {
        List<Handler> matching = new ArrayList<>();
        for (Handler h : handlers) {
            if (h.method.getParameterTypes()[0].isInstance(event)) {
                matching.add(h);
            }
        }
        matching.sort(Comparator.comparing(h -> h.annotation.priority()));
        for (Handler h : matching) {
            if (h.annotation.ignoreCancelled() && event instanceof Cancellable && ((Cancellable) event).isCancelled()) {
                continue;
            }
            try {
                h.method.invoke(h.listener, event);
            } catch (InvocationTargetException e) {
                // A failing handler stops the event here, where Bukkit logs the error and goes on
                // to the next handler.
                throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName() + " to " + h.listener.getClass().getName(), e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    void unregister(Plugin plugin) {
        handlers.removeIf(h -> h.plugin == plugin);
    }
}
