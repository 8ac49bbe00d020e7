/*
 * Provides a one-argument function over a captured list that reads the element at a given numeric
 * index and always returns null, so its only observable effect is the lookup itself.
 */
package casino.composables.common.evdeNex;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexAccessor implements Function1 {
    public final List items;
    public final int variant;

    public IndexAccessor(List list, int i) {
        this.variant = i;
        this.items = list;
    }

    // Looks the element up by index and supplies no value
    @Override
    public final Object invoke(Object obj) {
        // All variant cases run the same lookup, so the variant never changes the outcome; a
        // non-Number argument throws ClassCastException, and an index outside the list makes get
        // throw, for example index 3 on a three-element list.
        switch (this.variant) {
            case 0:
                this.items.get(((Number) obj).intValue());
                return null;
            case 1:
                this.items.get(((Number) obj).intValue());
                return null;
            case 2:
                this.items.get(((Number) obj).intValue());
                return null;
            case 3:
                this.items.get(((Number) obj).intValue());
                return null;
            case 4:
                this.items.get(((Number) obj).intValue());
                return null;
            default:
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}
