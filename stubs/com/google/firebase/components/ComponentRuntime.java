// Stand-in for Firebase's ComponentRuntime: instances registered by class.
package com.google.firebase.components;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ComponentRuntime implements ComponentContainer {
    private final Map<Class<?>, Set<Object>> instances = new HashMap<>();

    /** Registers an instance under a class. */
    public <T> void add(Class<T> type, T instance) {
        instances.computeIfAbsent(type, k -> new LinkedHashSet<>()).add(instance);
    }

    /** The instance registered for the class (the first one), or null. */
    @Override
    public <T> T get(Class<T> type) {
        Set<T> all = setOf(type);
        return all.isEmpty() ? null : all.iterator().next();
    }

    /** All instances registered for the class. */
    @Override
    @SuppressWarnings("unchecked")
    public <T> Set<T> setOf(Class<T> type) {
        Set<Object> all = instances.get(type);
        return all == null ? Collections.emptySet() : (Set<T>) Collections.unmodifiableSet(all);
    }
}
