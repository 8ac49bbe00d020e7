/*
 * Function that takes a numeric index and reads that element of a captured list, returning null
 * whatever the kind value.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class IndexedListAccessor implements Function1 {
    public final int kind;
    public final ArrayList items;

    public IndexedListAccessor(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    // Reads the item at the given index; no value is produced for it.
    @Override
    public final Object invoke(Object obj) {
        // Both branches do the same thing. A null argument fails at intValue, and an index outside
        // 0 to size minus 1 makes ArrayList.get throw IndexOutOfBoundsException.
        switch (this.kind) {
            case 0: {
                int index = ((Number) obj).intValue();
                items.get(index);
                break;
            }
            default: {
                int index = ((Number) obj).intValue();
                items.get(index);
                break;
            }
        }
        return null;
    }
}
