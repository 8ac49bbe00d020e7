/*
 * A single Function2 class that serves two composable call sites. The constructor used decides the
 * kind: Modifier-first sets kind 0 and String-first sets kind 1. invoke then renders either
 * IconWithLabel.render or FootballIncidentsKt.TimeMinute, passing the same stored modifier, count
 * and label to either one.
 */
package com.selrinix.sportsbook.betofday.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.incidents.FootballIncidentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetOfDayBadgeLambda implements Function2 {
    public final String label;
    public final Integer count;
    public final Modifier modifier;
    /**
     * Set only by the constructor chosen. It is 0 or 1 and is never passed in directly.
     */
    public final int kind;

    public BetOfDayBadgeLambda(Modifier modifier, Integer num, String str, int i) {
        this.kind = 0;
        this.modifier = modifier;
        this.count = num;
        this.label = str;
    }

    public BetOfDayBadgeLambda(String str, Integer num, Modifier modifier, int i) {
        this.kind = 1;
        this.label = str;
        this.count = num;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        int kind = this.kind;
        Composer currentComposer = (Composer) composer;
        ((Integer) changedBits).intValue();
        // Any kind other than 0 goes to TimeMinute. Both calls pass updateChangedFlags(1) instead
        // of the incoming changed value, which invoke unboxes and then discards.
        switch (kind) {
            case 0:
                IconWithLabel.render(RecomposeScopeImplKt.updateChangedFlags(1), currentComposer, modifier, count, label);
                return Unit.INSTANCE;
            default:
                FootballIncidentsKt.TimeMinute(RecomposeScopeImplKt.updateChangedFlags(1), currentComposer, modifier, count, label);
                return Unit.INSTANCE;
        }
    }
}
