/*
 * Holds one shared ConcurrentHashMap, entries, with untyped keys and values.
 */
package casino.helpers;

import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

public final class GameCache {
    @NotNull
    public final ConcurrentHashMap entries = new ConcurrentHashMap();
}
