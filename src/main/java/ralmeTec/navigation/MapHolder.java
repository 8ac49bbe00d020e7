/*
 * Kotlin one-argument function that hands back the map given at construction and ignores its
 * argument.
 */
package ralmeTec.navigation;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MapHolder implements Function1 {
    public final int kind;
    public final Map capturedMap;

    public MapHolder(int kind, Map map) {
        this.kind = kind;
        this.capturedMap = map;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every kind returns the same captured map, so kind has no effect on the result.
        switch (this.kind) {
            case 0:
                return this.capturedMap;
            default:
                return this.capturedMap;
        }
    }
}
