/*
 * Reads the element at the given index of the captured list and returns null in every variant; all
 * four branches are identical. The element is discarded, so an index outside the list throws
 * IndexOutOfBoundsException before null is returned.
 */
package casino.composables.missions;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MissionsItemLookup implements Function1 {
    public final int variant;
    public final List items;

    public MissionsItemLookup(List list, int i2) {
        this.variant = i2;
        this.items = list;
    }

    @Override
    public final Object invoke(Object indexArg) {
        switch (this.variant) {
            case 0:
                this.items.get(((Number) indexArg).intValue());
                break;
            case 1:
                this.items.get(((Number) indexArg).intValue());
                break;
            case 2:
                this.items.get(((Number) indexArg).intValue());
                break;
            default:
                this.items.get(((Number) indexArg).intValue());
                break;
        }
        return null;
    }
}
