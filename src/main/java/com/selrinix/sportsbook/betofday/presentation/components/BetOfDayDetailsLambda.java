/*
 * Captures the arguments of a BetOfDayCard call so the card can be composed again through
 * Function2.invoke. These are the sport data, the expanded flag, the modifier and three callbacks.
 * The incoming changed value is unboxed and discarded, and the call receives updateChangedFlags(1)
 * instead.
 */
package com.selrinix.sportsbook.betofday.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetOfDayDetailsLambda implements Function2 {
    /**
     * The trailing int i is not kept, and every other argument goes into a final field.
     */
    public BetOfDayDetailsLambda(BetOfDayUiModel.SportData sportData, boolean expanded, Modifier modifier, Function0 onClick, Function1 onSelectionClick, Function1 onEventClick, int i) {
        this.sportData = sportData;
        this.expanded = expanded;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onSelectionClick = onSelectionClick;
        this.onEventClick = onEventClick;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changedBits).intValue();
        int changedBits2 = RecomposeScopeImplKt.updateChangedFlags(1);
        BetOfDayCardKt.BetOfDayCard(sportData, expanded, modifier, onClick, onSelectionClick, onEventClick, currentComposer, changedBits2);
        return Unit.INSTANCE;
    }

    public final BetOfDayUiModel.SportData sportData;
    public final boolean expanded;
    public final Modifier modifier;
    public final Function0 onClick;
    /**
     * onSelectionClick and onEventClick each take one argument, while onClick takes none. They are
     * forwarded to BetOfDayCard in that order.
     */
    public final Function1 onSelectionClick;
    public final Function1 onEventClick;
}
