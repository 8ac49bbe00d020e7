/*
 * A function taking an int index into a captured list. Every case reads the element at that index,
 * discards it, and returns null.
 */
package gr.valdelor.sportsbook.ui.composables;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemAccessor implements Function1 {
    public final int $type;
    public final List $items;

    public ListItemAccessor(List list, int i) {
        this.$type = i;
        this.$items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        int i = this.$type;
        List list = this.$items;
        switch (i) {
            // All three cases behave alike. The read still throws IndexOutOfBoundsException for an
            // index below 0 or not less than the list size.
            case 0:
                list.get(intValue);
                return null;
            case 1:
                list.get(intValue);
                return null;
            default:
                list.get(intValue);
                return null;
        }
    }
}
