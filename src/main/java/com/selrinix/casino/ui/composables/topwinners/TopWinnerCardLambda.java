/*
 * Restart callback for TopWinnerCards.topWinnerCard. It captures all of that call's arguments,
 * including four click callbacks, and when Compose invokes it with a composer it calls
 * topWinnerCard again with them in the same order. Only the changed mask is altered, by setting
 * bit 0 before updateChangedFlags.
 */
package com.selrinix.casino.ui.composables.topwinners;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.model.TopWinner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TopWinnerCardLambda implements Function2 {
    public final TopWinnerAmountSize $amountSize;
    public final boolean $isSelected;
    public final Function1 $onAmountClick;
    public final Function0 $onCardClick;
    public final Function1 $onDetailClick;
    public final Function0 $onLongClick;
    public final TopWinner $winner;
    public final Modifier $modifier;
    public final int $changed;

    /**
     * The parameter order matches the order of the call in invoke, so no reordering happens
     * between capture and replay.
     */
    public TopWinnerCardLambda(TopWinner winner, TopWinnerAmountSize amountSize, boolean isSelected, Function1 onAmountClick, Function0 onCardClick, Function1 onDetailClick, Function0 onLongClick, Modifier modifier, int changed) {
        this.$winner = winner;
        this.$amountSize = amountSize;
        this.$isSelected = isSelected;
        this.$onAmountClick = onAmountClick;
        this.$onCardClick = onCardClick;
        this.$onDetailClick = onDetailClick;
        this.$onLongClick = onLongClick;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // The second invoke argument is ignored; the callbacks are passed on unchanged, so a
        // restart reuses the same instances.
        TopWinnerCards.topWinnerCard(this.$winner, this.$amountSize, this.$isSelected, this.$onAmountClick, this.$onCardClick, this.$onDetailClick, this.$onLongClick, this.$modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
