/*
 * Index-to-value function over a list: both variants cast the argument to Number, read items at
 * that index and return null. As a result, its only observable effect is that a non-number
 * argument or an index outside the list throws.
 */
package casino.composables.common.evdeNex;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ListItemAccessor implements Function1 {
    public final int variant;
    public final ArrayList items;

    public ListItemAccessor(int variant, ArrayList items) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ((Number) obj).intValue();
                this.items.get(((Number) obj).intValue());
                return null;
            default:
                ((Number) obj).intValue();
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}
