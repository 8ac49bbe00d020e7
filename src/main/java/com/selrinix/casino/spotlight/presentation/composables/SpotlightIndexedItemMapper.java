/*
 * Turns an index into a rendered result. It looks up items at that index and passes the index and
 * the item to a two-argument renderer. Kind 0 casts the renderer to
 * androidx.compose.foundation.lazy.grid.m, and any other kind casts it to SwitchedFunction2, so
 * the renderer must match the kind.
 */
package com.selrinix.casino.spotlight.presentation.composables;

import java.util.List;

import renlaFen.presentation.components.common.aiCard.SwitchedFunction2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SpotlightIndexedItemMapper implements Function1 {

    // Selects which of the merged lambdas this instance runs.
    public final int kind;
    public final Function2 renderer;
    public final List items;

    public SpotlightIndexedItemMapper(final int kind, final List items, final Function2 renderer) {
        this.kind = kind;
        this.renderer = renderer;
        this.items = items;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        // The argument must be a Number. For example, 3 reads items.get(3), and an index outside
        // the list throws IndexOutOfBoundsException.
        final int intValue = ((Number)o).intValue();
        switch (kind) {
            default: {
                return ((SwitchedFunction2)this.renderer).invoke(intValue, this.items.get(intValue));
            }
            case 0: {
                return ((androidx.compose.foundation.lazy.grid.m)this.renderer).invoke(intValue, this.items.get(intValue));
            }
        }
    }
}
