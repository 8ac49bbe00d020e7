/*
 * Wraps a map in a one-argument function that ignores its argument and hands back the stored map.
 */
package arena.presentation.navigation;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MapFallbackFunction implements Function1 {
    public final int kind;
    public final Map map;

    public MapFallbackFunction(int kind, Map map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches return the same map, so kind has no effect and the argument is never read.
        switch (this.kind) {
            case 0:
                return this.map;
            default:
                return this.map;
        }
    }
}
