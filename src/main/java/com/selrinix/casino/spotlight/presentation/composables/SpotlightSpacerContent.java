/*
 * Captures three float spacings and a modifier. When invoked with a Composer, it calls
 * SpotlightCardsKt.SwipeHintOverlay again with them in start, top, end order. The changed mask
 * gets its lowest bit set before updateChangedFlags, and the Integer argument is only cast as a
 * type check.
 */
package com.selrinix.casino.spotlight.presentation.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpotlightSpacerContent implements Function2 {

    /**
     * The three floats go to SwipeHintOverlay by position, so their order must match its
     * parameters.
     */
    public final float startSpacing;
    public final float topSpacing;
    public final float endSpacing;
    public final Modifier modifier;
    public final int changed;

    public SpotlightSpacerContent(final float startSpacing, final float topSpacing, final float endSpacing, final Modifier modifier, final int changed) {
        this.startSpacing = startSpacing;
        this.topSpacing = topSpacing;
        this.endSpacing = endSpacing;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object flags) {
        final Composer composerImpl = (Composer) o;
        ((Integer)flags).getClass();
        SpotlightCardsKt.SwipeHintOverlay(this.startSpacing, this.topSpacing, this.endSpacing, this.modifier, composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
