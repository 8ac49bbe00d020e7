/*
 * Restart callback for MarketOfferLabelKt.MarketOfferLabel. It captures the offer type, label
 * size, modifier, text and fraction from one call, plus two flag words. Each time the Compose
 * runtime invokes it with a Composer, it redraws the label from those values. The first flag word
 * gets bit 0 set before updateChangedFlags, and the second is passed through.
 */
package com.selrinix.sportsbook.market.offers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarketOfferBadgeLambda implements Function2 {
    public final MarketOfferType item;
    public final MarketOfferLabelSize size;
    public final Modifier modifier;
    public final String text;
    public final float fraction;
    public final int changedFlags;
    public final int changedFlagsNext;

    public MarketOfferBadgeLambda(MarketOfferType item, MarketOfferLabelSize size, Modifier modifier, String text, float fraction, int changedFlags, int changedFlagsNext) {
        this.item = item;
        this.size = size;
        this.modifier = modifier;
        this.text = text;
        this.fraction = fraction;
        this.changedFlags = changedFlags;
        this.changedFlagsNext = changedFlagsNext;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // The Integer argument is cast and ignored, so flags come only from the captured fields.
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MarketOfferLabelKt.MarketOfferLabel(this.item, this.size, this.modifier, this.text, this.fraction, composer, updatedFlags, this.changedFlagsNext);
        return Unit.INSTANCE;
    }
}
