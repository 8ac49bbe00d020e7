package com.selrinix.casino.betanojackpots.presentation.composables.common;

import com.selrinix.casino.ui.uimodels.GameCardModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Deferred zero-argument call: a Function3 over a game card and its index.
 */
public final class DeferredCallback implements Function0 {
    // Selects which call this lambda performs
    public final int variant;
    public final Object first;
    public final int index;
    public final Object second;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            // Both branches are identical and always pass Boolean.TRUE as the third argument.
            case 0:
                ((Function3) this.first).invoke((GameCardModel) this.second, Integer.valueOf(this.index), Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                ((Function3) this.first).invoke((GameCardModel) this.second, Integer.valueOf(this.index), Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }

    public DeferredCallback(Function3 function3, GameCardModel gameCardModel, int i, int i2) {
        this.variant = i2;
        this.first = function3;
        this.second = gameCardModel;
        this.index = i;
    }
}
