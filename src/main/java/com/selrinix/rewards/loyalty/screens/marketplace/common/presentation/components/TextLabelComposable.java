/*
 * Holds a modifier, size and text for a later call to MarketCardComposables.LockedOverlay, and
 * replays that call when invoked with a composer, passing the arguments in the overlay's size,
 * flags, composer, modifier, text order.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-invokes {@link MarketCardComposables#LockedOverlay} with the captured arguments on recomposition. */
public final class TextLabelComposable implements Function2 {
    public final float $size;
    public final String $text;
    public final Modifier $modifier;

    public TextLabelComposable(Modifier modifier, float size, String text, int changed) {
        this.$modifier = modifier;
        this.$size = size;
        this.$text = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The flag mask is built from 1 alone, which forces the replayed overlay to recompose.
        MarketCardComposables.LockedOverlay(this.$size, RecomposeScopeImplKt.updateChangedFlags(1), (Composer) p1, this.$modifier, this.$text);
        return Unit.INSTANCE;
    }
}
