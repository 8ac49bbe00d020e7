/*
 * Given a Number index, reads that element of the captured list and returns null whatever the
 * element is. All three kind branches do the same thing, so kind does not change the result.
 */
package com.selrinix.casino.spotlight.presentation.composables;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SpotlightItemAccessor implements Function1 {

    // Selects which of the merged lambdas this instance runs.
    public final int kind;
    public final List items;

    public SpotlightItemAccessor(final List items, final int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        // A non-Number argument throws ClassCastException, and an out-of-range index throws from
        // List.get.
        final int intValue = ((Number)o).intValue();
        switch (kind) {
            default: {
                this.items.get(intValue);
                return null;
            }
            case 1: {
                this.items.get(intValue);
                return null;
            }
            case 2: {
                this.items.get(intValue);
                return null;
            }
        }
    }
}
