// Stand-in for Forge 28 class net.minecraftforge.eventbus.EventBus: dispatches events to handlers in registration order.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Keeps handlers in one list in registration order and calls each one whose event type, and for a
 * generic event its type argument, matches, stopping as soon as the event is canceled; Forge
 * instead orders handlers by EventPriority and still calls handlers marked receiveCanceled after a
 * cancel.
 */
public class EventBus implements IEventBus {
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Set<Object> registered = Collections.newSetFromMap(new IdentityHashMap<>());

    @Override
    public void register(Object target) {
        if (!registered.add(target)) {
            return;
        }
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method m : type.getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) {
                continue;
            }
            Class<?>[] params = m.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                throw new IllegalArgumentException("Handler " + m + " must take one Event parameter");
            }
            m.setAccessible(true);
            Object instance = isClass ? null : target;
            listeners.add(new Listener(params[0], genericFilter(params[0], m.getGenericParameterTypes()[0]), event -> invoke(m, instance, event)));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
        if (type == TypeResolver.Unknown.class) {
            throw new IllegalArgumentException("Cannot resolve the event type of " + consumer);
        }
        listeners.add(new Listener(type, null, (Consumer<Event>) consumer));
    }

    @Override
    public boolean post(Event event) {
        for (Listener l : listeners) {
            if (event.isCanceled()) {
                break;
            }
            if (l.type.isInstance(event) && (l.generic == null || ((GenericEvent<?>) event).getGenericType() == l.generic)) {
                l.handler.accept(event);
            }
        }
        return event.isCanceled();
    }

    private static Class<?> genericFilter(Class<?> raw, Type param) {
        if (!GenericEvent.class.isAssignableFrom(raw) || !(param instanceof ParameterizedType)) {
            return null;
        }
        Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
        if (arg instanceof ParameterizedType) {
            arg = ((ParameterizedType) arg).getRawType();
        }
        return arg instanceof Class ? (Class<?>) arg : null;
    }

    private static void invoke(Method m, Object instance, Event event) {
        try {
            m.invoke(instance, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static final class Listener {
        final Class<?> type;
        final Class<?> generic;
        final Consumer<Event> handler;

        Listener(Class<?> type, Class<?> generic, Consumer<Event> handler) {
            this.type = type;
            this.generic = generic;
            this.handler = handler;
        }
    }
}
