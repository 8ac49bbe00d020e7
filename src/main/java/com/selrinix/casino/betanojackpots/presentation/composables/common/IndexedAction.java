/*
 * Binds a Function2 callback to a game card and its index so the call can run later as a
 * zero-argument Function0.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.common;

import com.selrinix.casino.ui.uimodels.GameCardModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexedAction implements Function0 {
    // Selects which call this lambda performs
    public final int variant;
    public final Function2 callback;
    public final GameCardModel gameCard;
    public final int index;

    public IndexedAction(Function2 function2, GameCardModel gameCardModel, int i, int i2) {
        this.variant = i2;
        this.callback = function2;
        this.gameCard = gameCardModel;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Integer valueOf = Integer.valueOf(this.index);
                this.callback.invoke(this.gameCard, valueOf);
                return Unit.INSTANCE;
            default:
                Integer valueOf2 = Integer.valueOf(this.index);
                this.callback.invoke(this.gameCard, valueOf2);
                return Unit.INSTANCE;
        }
    }
}
