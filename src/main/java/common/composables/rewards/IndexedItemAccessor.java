/*
 * Index lookup used as a one-argument function: it reads the item at the given index from the
 * captured list and always returns null.
 */
package common.composables.rewards;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemAccessor implements Function1 {
    public final int kind;
    public final List items;

    public IndexedItemAccessor(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object object) {
        // All three branches do the same thing, so kind has no effect here, and an index outside
        // the list makes List.get throw IndexOutOfBoundsException.
        switch (this.kind) {
            case 0:
                int intValue = ((Number) object).intValue();
                this.items.get(intValue);
                break;
            case 1:
                int intValue2 = ((Number) object).intValue();
                this.items.get(intValue2);
                break;
            default:
                int intValue3 = ((Number) object).intValue();
                this.items.get(intValue3);
                break;
        }
        return null;
    }
}
