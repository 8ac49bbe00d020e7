/*
 * Wraps a list and a variant number as a one-argument callback that takes a numeric position and
 * returns null.
 */
package gr.valdelor.sportsbook.homepage.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemGetter implements Function1 {
    public final int variant;
    public final List items;

    public ListItemGetter(List items, int variant) {
        this.variant = variant;
        this.items = items;
    }

    // Every variant only reads the item at the given position and reports no value.
    @Override
    public final Object invoke(Object index) {
        // Values other than 0 and 1 reach the default branch; a non-Number index throws
        // ClassCastException, and an out-of-range position throws IndexOutOfBoundsException from
        // List.get.
        switch (this.variant) {
            case 0: {
                int position = ((Number) index).intValue();
                this.items.get(position);
                break;
            }
            case 1: {
                int position = ((Number) index).intValue();
                this.items.get(position);
                break;
            }
            default: {
                int position = ((Number) index).intValue();
                this.items.get(position);
                break;
            }
        }
        return null;
    }
}
