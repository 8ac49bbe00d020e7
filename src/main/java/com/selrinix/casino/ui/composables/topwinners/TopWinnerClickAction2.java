/*
 * Zero-argument action that forwards a stored winner and position to a three-argument callback,
 * always passing TRUE as the third value, and returns Unit.
 */
package com.selrinix.casino.ui.composables.topwinners;

import com.selrinix.casino.model.TopWinner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class TopWinnerClickAction2 implements Function0 {
    public final Function3<TopWinner, Integer, Boolean, Unit> $onAction;
    public final TopWinner $winner;
    public final int $position;

    public TopWinnerClickAction2(
         Function3<? super TopWinner, ? super Integer, ? super Boolean, Unit> function3,
         TopWinner topWinner, 
         int position) {
        // The unchecked cast narrows the wildcard type so invoke can pass a TopWinner, an Integer
        // and a Boolean, all of which the callback's super-bounded parameters accept.
        this.$onAction = (Function3<TopWinner, Integer, Boolean, Unit>)function3;
        this.$winner = topWinner;
        this.$position = position;
    }

    @Override
    public final Object invoke() {
        this.$onAction
            .invoke(this.$winner, 
            this.$position, 
            Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
