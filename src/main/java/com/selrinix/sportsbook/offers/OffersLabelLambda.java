/*
 * Replays one OfferBadge call. The fields keep the original call's text, modifier, selected flag,
 * optional icon resource and three packed colors. invoke hands them back in that order, with the
 * Composer, the rebuilt flags and the saved defaultMask.
 */
package com.selrinix.sportsbook.offers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OffersLabelLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final boolean selected;
    public final Integer iconRes;
    /**
     * The three color fields hold packed long color values and are passed through unchanged.
     */
    public final long backgroundColor;
    public final long textColor;
    public final long iconTint;
    public final int changed;
    public final int defaultMask;

    public OffersLabelLambda(
            String text,
            Modifier modifier,
            boolean selected,
            Integer iconRes,
            long backgroundColor,
            long textColor,
            long iconTint,
            int changed,
            int defaultMask) {
        this.text = text;
        this.modifier = modifier;
        this.selected = selected;
        this.iconRes = iconRes;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconTint = iconTint;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit value 1 is set on the saved changed value before updateChangedFlags, the same
        // marking the other replay classes in this package apply. defaultMask is passed unchanged.
        OfferBadgeKt.OfferBadge(
                this.text,
                this.modifier,
                this.selected,
                this.iconRes,
                this.backgroundColor,
                this.textColor,
                this.iconTint,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                this.defaultMask);
        return Unit.INSTANCE;
    }
}
