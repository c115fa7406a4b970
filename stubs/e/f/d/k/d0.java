// Stand-in for the components library's container: instances registered by class.
package e.f.d.k;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class d0 implements n {
    private final Map<Class<?>, Set<Object>> instances = new HashMap<>();

    /** Registers an instance under a class. */
    public <T> void c(Class<T> type, T instance) {
        instances.computeIfAbsent(type, k -> new LinkedHashSet<>()).add(instance);
    }

    /** The instance registered for the class (the first one), or null. */
    public <T> T a(Class<T> type) {
        Set<T> all = b(type);
        return all.isEmpty() ? null : all.iterator().next();
    }

    /** All instances registered for the class. */
    @SuppressWarnings("unchecked")
    public <T> Set<T> b(Class<T> type) {
        Set<Object> all = instances.get(type);
        return all == null ? Collections.emptySet() : (Set<T>) Collections.unmodifiableSet(all);
    }
}
