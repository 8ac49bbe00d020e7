/*
 * A one-argument function that takes an index, reads that element of items, and returns null. All
 * four variant branches do exactly the same thing.
 */
package casino.composables.missions;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MissionListItemLookup implements Function1 {
    public final List items;
    public final int variant;

    public MissionListItemLookup(List list, int variant) {
        this.variant = variant;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                int index = ((Number) obj).intValue();
                // get throws IndexOutOfBoundsException for an index outside 0..size-1. The element
                // it returns is discarded.
                this.items.get(index);
                break;
            }
            case 1: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 2: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            default: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
        }
        // Callers always receive null, whatever the index.
        return null;
    }
}
