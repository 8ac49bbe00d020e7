package com.selrinix.casino.betanojackpots.presentation.composables.common;

import com.selrinix.casino.ui.uimodels.GameCardModel;

import io.getstream.chat.android.client.ChatClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Deferred zero-argument call in two shapes: a Function3 over a game card, or two Strings with an
 * index passed to ChatClient.
 */
public final class DeferredCallback implements Function0 {
    // Selects which call this lambda performs
    public final int variant;
    public final Object first;
    public final int index;
    public final Object second;

    /**
     * String constructor always selects the default branch, since variant 2 matches neither case 0
     * nor 1.
     */
    public DeferredCallback(String str, int i, String str2) {
        this.variant = 2;
        this.first = str;
        this.index = i;
        this.second = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            // Cases 0 and 1 are identical and always pass Boolean.TRUE as the third argument.
            case 0:
                ((Function3) this.first).invoke((GameCardModel) this.second, Integer.valueOf(this.index), Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                ((Function3) this.first).invoke((GameCardModel) this.second, Integer.valueOf(this.index), Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                String str = (String) this.first;
                String str2 = (String) this.second;
                // Argument order differs from storage order: the index goes first, then the first
                // and second strings.
                return ChatClient.y(this.index, str, str2);
        }
    }

    /**
     * Callers must pass 0 or 1 here; any other variant would cast the Function3 to String in the
     * default branch and throw ClassCastException.
     */
    public DeferredCallback(Function3 function3, GameCardModel gameCardModel, int i, int i2) {
        this.variant = i2;
        this.first = function3;
        this.second = gameCardModel;
        this.index = i;
    }
}
