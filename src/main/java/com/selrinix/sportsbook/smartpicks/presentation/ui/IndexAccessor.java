/*
 * Takes a numeric index, looks it up in the held list and throws the item away. The lookup still
 * throws IndexOutOfBoundsException for an index outside 0 to size minus 1. Both kind values run
 * identical code.
 */
package com.selrinix.sportsbook.smartpicks.presentation.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class IndexAccessor implements Function1 {
    public final int kind;
    public final ArrayList items;

    public IndexAccessor(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    // Reads the item at the given index; the result is always null.
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // Any Number is accepted and truncated by intValue, so a Double 2.9 reads index 2.
                int index = ((Number) obj).intValue();
                items.get(index);
                return null;
            }
            default: {
                int index = ((Number) obj).intValue();
                items.get(index);
                return null;
            }
        }
    }
}
