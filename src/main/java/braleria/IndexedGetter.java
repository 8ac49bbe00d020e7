/*
 * Wraps a list as a one-argument function that takes a Number index.
 */
package braleria;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedGetter implements Function1 {
    public final int mode;
    public final List list;

    public IndexedGetter(final List list, final int mode) {
        this.mode = mode;
        this.list = list;
    }

    @Override
    public final Object invoke(final Object o) {
        // Whatever the mode, the argument is narrowed to int, looked up with List.get, and null is
        // returned; a non-Number argument throws ClassCastException.
        switch (this.mode) {
            case 0: {
                final int intValue = ((Number) o).intValue();
                this.list.get(intValue);
                return null;
            }
            default: {
                final int intValue2 = ((Number) o).intValue();
                this.list.get(intValue2);
                return null;
            }
        }
    }
}
