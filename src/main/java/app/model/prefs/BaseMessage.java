package app.model.prefs;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the settings messages: a message answers the base's requests through dynamicMethod,
 * selected by index, and registers its default instance per class.
 */
public abstract class BaseMessage<M extends BaseMessage<M, B>, B> {
    private static final Map<Class<?>, BaseMessage<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int methodToInvoke, Object obj, Object obj2);

    public static <T extends BaseMessage<T, ?>> void registerDefault(Class<T> messageClass, T defaultInstance) {
        defaultInstances.put(messageClass, defaultInstance);
    }
}
