/*
 * Replays one OffersBanner call from saved arguments. invoke takes the Composer from its first
 * argument and reads and discards the Integer second argument. It then passes text, colorFilter,
 * modifier, iconRes and selected back in the same order, with flags rebuilt from the saved changed
 * value.
 */
package com.selrinix.sportsbook.offers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OffersItemLambda implements Function2 {
    public final String text;
    /**
     * Despite its name, this field holds a Brush and is passed unchanged as OffersBanner's second
     * argument.
     */
    public final Brush colorFilter;
    public final Modifier modifier;
    public final Integer iconRes;
    public final Boolean selected;
    public final int changed;

    public OffersItemLambda(
            String text,
            Brush colorFilter,
            Modifier modifier,
            Integer iconRes,
            Boolean selected,
            int changed) {
        this.text = text;
        this.colorFilter = colorFilter;
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.selected = selected;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // No default mask is stored, so every argument is passed as saved. Bit value 1 is ORed
        // into changed before updateChangedFlags.
        OffersBannerKt.OffersBanner(
                this.text,
                this.colorFilter,
                this.modifier,
                this.iconRes,
                this.selected,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
