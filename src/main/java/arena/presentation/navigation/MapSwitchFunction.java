/*
 * Wraps a map in a one-argument function that ignores its argument and returns the stored map.
 */
package arena.presentation.navigation;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MapSwitchFunction implements Function1 {
    public final int kind;
    public final Map map;

    public MapSwitchFunction(int kind, Map map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 and every other kind give the same map, and the argument is unused.
        switch (this.kind) {
            case 0:
                return this.map;
            default:
                return this.map;
        }
    }
}
