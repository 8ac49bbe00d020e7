/*
 * Calls one of two list composables again with captured arguments. The constructor taking two
 * Function1 callbacks sets kind 0, which leads invoke to SpotlightLazyRowKt.SpotlightLazyRow. The
 * constructor taking a Modifier sets kind 1, which leads to
 * ExpandableBetsList.renderExpandableBets. The extra field carries the second callback for kind 0
 * and the modifier for kind 1, and each branch casts it back to match. Both branches OR the
 * changed mask with 1 before updateChangedFlags.
 */
package com.selrinix.casino.spotlight.presentation.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.foryou.ui.bets.ExpandableBetsList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SpotlightForYouContent implements Function2 {

    // Selects which of the merged lambdas this instance runs.
    public final int kind;
    public final List items;
    public final Function1 onClick;
    /**
     * A Function1 for kind 0 and a Modifier for kind 1; casting it as the other kind's type throws
     * ClassCastException.
     */
    public final Object extra;
    public final boolean enabled;
    public final boolean selected;
    public final int changed;

    public SpotlightForYouContent(final List items, final Function1 onClick, final Function1 extra, final boolean enabled, final boolean selected, final int changed) {
        kind = 0;
        this.items = items;
        this.onClick = onClick;
        this.extra = extra;
        this.enabled = enabled;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object flags) {
        switch (kind) {
            default: {
                final Composer composerImpl = (Composer)o;
                ((Integer)flags).getClass();
                // renderExpandableBets takes enabled and selected before the callback, while
                // SpotlightLazyRow takes them after both callbacks.
                ExpandableBetsList.renderExpandableBets(this.items, this.enabled, this.selected, this.onClick, (Modifier)this.extra, composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composerImpl2 = (Composer)o;
                ((Integer)flags).getClass();
                SpotlightLazyRowKt.SpotlightLazyRow(this.items, this.onClick, (Function1)this.extra, this.enabled, this.selected, composerImpl2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Told apart from the kind 0 constructor by its parameter types, a Modifier last instead of a
     * second Function1; it sets kind 1.
     */
    public SpotlightForYouContent(final List items, final boolean enabled, final boolean selected, final Function1 onClick, final Modifier extra, final int changed) {
        kind = 1;
        this.items = items;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.extra = extra;
        this.changed = changed;
    }
}
