/*
 * Converts its argument to an int and reads the element at that position from items. Both kinds do
 * the same read, and the call returns null.
 */
package gr.valdelor.sportsbook.foryou.ui.calendar;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CalendarItemLookup implements Function1 {
    public final int kind;
    public final List items;

    public CalendarItemLookup(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        switch (kind) {
            case 0:
                {
                    // A non-Number argument throws ClassCastException, and a position outside
                    // items throws IndexOutOfBoundsException under the List contract.
                    int position = ((Number) index).intValue();
                    items.get(position);
                    break;
                }
            default:
                {
                    int position = ((Number) index).intValue();
                    items.get(position);
                    break;
                }
        }
        // The item is only read; no value is returned
        return null;
    }
}
