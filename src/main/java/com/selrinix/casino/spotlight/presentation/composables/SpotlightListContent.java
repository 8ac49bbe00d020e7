/*
 * Captures the arguments of SpotlightCardsKtKt.SpotlightCards: the item list, the click and
 * long-click callbacks, the modifier, and the enabled and selected flags. It draws SpotlightCards
 * again with them when invoked with a Composer and an Integer. The grid content calls
 * SpotlightCardsKt.SpotlightCards with the same argument list, but this class calls the one on
 * SpotlightCardsKtKt.
 */
package com.selrinix.casino.spotlight.presentation.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SpotlightListContent implements Function2 {

    public final List items;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final int changed;

    public SpotlightListContent(final List items, final Function1 onClick, final Function1 onLongClick, final Modifier modifier, final boolean enabled, final boolean selected, final int changed) {
        this.items = items;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.changed = changed;
    }

    /**
     * Reruns SpotlightCards with the same arguments. The changed mask gets its low bit set before
     * updateChangedFlags.
     */
    @Override
    public final Object invoke(final Object o, final Object flags) {
        // Throws ClassCastException if the first argument is not a Composer; the Integer cast
        // below does the same for the second argument.
        final Composer composerImpl = (Composer)o;
        ((Integer)flags).getClass();
        SpotlightCardsKtKt.SpotlightCards(this.items, this.onClick, this.onLongClick, this.modifier, this.enabled, this.selected, composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
