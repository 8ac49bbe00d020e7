/*
 * Captures the arguments of SpotlightLazyRowKt.SpotlightLazyRow and calls it again with them when
 * invoked with a Composer. Those arguments are the item list, two one-argument callbacks, and the
 * enabled and selected flags. No modifier is carried, and the Integer argument is only cast as a
 * type check.
 */
package com.selrinix.casino.spotlight.presentation.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SpotlightListUpdate implements Function2 {

    public final List items;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final boolean enabled;
    public final boolean selected;
    public final int changed;

    public SpotlightListUpdate(final List items, final Function1 onClick, final Function1 onLongClick, final boolean enabled, final boolean selected, final int changed) {
        this.items = items;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object flags) {
        final Composer composerImpl = (Composer)o;
        ((Integer)flags).getClass();
        // The mask is ORed with 1 first, so a captured 8 becomes 9.
        SpotlightLazyRowKt.SpotlightLazyRow(this.items, this.onClick, this.onLongClick, this.enabled, this.selected, composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
