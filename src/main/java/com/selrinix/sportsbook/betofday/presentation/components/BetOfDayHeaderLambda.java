/*
 * Re-invokes BetOfDayHeader with the stored title, modifier, subtitle, number and defaults mask,
 * and returns Unit.
 */
package com.selrinix.sportsbook.betofday.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetOfDayHeaderLambda implements Function2 {
    public BetOfDayHeaderLambda(String title, Modifier modifier, String subtitle, int number, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.number = number;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changedBits).intValue();
        // Unlike most sibling lambdas here, this one keeps the changed flags captured at
        // construction and ORs in 1. For example, a captured 6 becomes 7 before
        // updateChangedFlags.
        int changedBits2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BetOfDayHeaderKt.BetOfDayHeader(title, modifier, subtitle, number, currentComposer, changedBits2, defaults);
        return Unit.INSTANCE;
    }

    public final String title;
    public final Modifier modifier;
    public final String subtitle;
    public final int number;
    public final int changed;
    public final int defaults;
}
