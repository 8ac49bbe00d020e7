/*
 * Captures every argument of SmartPickCardKt.SmartPickOfferSection so the call can be replayed as
 * a Function2 taking a Composer and an Integer. Each invoke passes the stored values in
 * constructor order, sets bit 0 on the changed flags through updateChangedFlags, and ignores the
 * Integer Compose passes in.
 */
package com.selrinix.sportsbook.smartpicks.presentation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.market.offers.MarketOfferType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SmartPickCardLambda implements Function2 {
    public final MarketOfferType offer;
    public final String title;
    public final Modifier modifier;
    public final Function1 onSelect;
    public final String subtitle;
    public final String label;
    public final Function0 onClick;
    /**
     * selected and elevation go to the section exactly as given, with no defaults applied here.
     */
    public final boolean selected;
    public final float elevation;
    public final int changedFlags;
    /**
     * Forwarded as is, unlike changedFlags, which is rewritten on each call.
     */
    public final int defaultFlags;

    public SmartPickCardLambda(MarketOfferType marketOfferType, String string, Modifier modifier, Function1 function1, String string2, String string3, Function0 function0, boolean bl, float f, int n, int n2) {
        this.offer = marketOfferType;
        this.title = string;
        this.modifier = modifier;
        this.onSelect = function1;
        this.subtitle = string2;
        this.label = string3;
        this.onClick = function0;
        this.selected = bl;
        this.elevation = f;
        this.changedFlags = n;
        this.defaultFlags = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer $composer = (Composer)object;
        int it = (Integer)object2;
        // The call is the same on every recomposition because all of its inputs are final fields
        // captured once.
        SmartPickCardKt.SmartPickOfferSection(this.offer, this.title, this.modifier, this.onSelect, this.subtitle, this.label, this.onClick, this.selected, this.elevation, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
