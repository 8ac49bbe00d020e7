/*
 * Zero-argument click handler that binds one TopWinner to a one-argument callback. Invoking it
 * passes the stored winner to onWinnerClick and returns Unit.
 */
package com.selrinix.casino.ui.composables.topwinners;

import com.selrinix.casino.model.TopWinner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TopWinnerClickAction implements Function0 {
    public final Function1<TopWinner, Unit> $onWinnerClick;
    public final TopWinner $winner;

    public TopWinnerClickAction(Function1<? super TopWinner, Unit> onWinnerClick, TopWinner winner) {
        // The unchecked cast drops the wildcard so that invoke can call the callback with the
        // stored winner.
        this.$onWinnerClick = (Function1<TopWinner, Unit>) onWinnerClick;
        this.$winner = winner;
    }

    @Override
    public final Object invoke() {
        this.$onWinnerClick.invoke(this.$winner);
        return Unit.INSTANCE;
    }
}
