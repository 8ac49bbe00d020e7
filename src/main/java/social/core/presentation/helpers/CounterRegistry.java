/*
 * Holds a concurrent map from string keys to atomic integer counters; each registry instance
 * starts with its own empty map.
 */
package social.core.presentation.helpers;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

public final class CounterRegistry {
    @NotNull
    public final ConcurrentHashMap<String, AtomicInteger> counters = new ConcurrentHashMap<>();

}
