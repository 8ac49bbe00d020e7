/*
 * Captures every argument of a ParticipantHeader call so that composable can be run again later
 * through Function2.invoke with a new Composer. invoke unboxes the incoming changed value but does
 * not use it. It passes the fixed value 3073 through updateChangedFlags, together with the stored
 * defaults mask, and always returns Unit.
 */
package com.selrinix.sportsbook.betofday.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayUiModel;
import com.selrinix.sportsbook.betofday.presentation.models.SportIndicatorIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BetOfDayCardLambda implements Function2 {
    /**
     * Every argument except the trailing i is copied into a final field, so the header is rebuilt
     * from exactly these captured values on each invoke.
     */
    public BetOfDayCardLambda(String title, BetOfDayUiModel.MarketIcon marketIcon, Modifier modifier, String subtitle, SportIndicatorIcon sportIndicatorIcon, Integer count, Function0 onClick, boolean enabled, int i, int defaults) {
        this.title = title;
        this.marketIcon = marketIcon;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.sportIndicatorIcon = sportIndicatorIcon;
        this.count = count;
        this.onClick = onClick;
        this.enabled = enabled;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changedBits).intValue();
        // A constant flag set is used here, so how the caller changed things never reaches
        // ParticipantHeader.
        int changedBits2 = RecomposeScopeImplKt.updateChangedFlags(3073);
        BetOfDayCardKt.ParticipantHeader(title, marketIcon, modifier, subtitle, sportIndicatorIcon, count, onClick, enabled, currentComposer, changedBits2, defaults);
        return Unit.INSTANCE;
    }

    public final String title;
    public final BetOfDayUiModel.MarketIcon marketIcon;
    public final Modifier modifier;
    public final String subtitle;
    public final SportIndicatorIcon sportIndicatorIcon;
    public final Integer count;
    /**
     * Click callback with no arguments, forwarded unchanged alongside the enabled flag.
     */
    public final Function0 onClick;
    public final boolean enabled;
    /**
     * Forwarded as ParticipantHeader's final argument, its defaults bitmask.
     */
    public final int defaults;
}
