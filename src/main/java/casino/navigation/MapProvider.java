/*
 * Function that ignores its argument and returns the map given at construction. The mode 0 branch
 * and the default branch return the same map.
 */
package casino.navigation;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MapProvider implements Function1 {

    public final int mode;

    public final Map map;

    public MapProvider(int mode, Map map) {
        this.mode = mode;
        this.map = map;
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0:
                return map;
            default:
                return map;
        }
    }
}
