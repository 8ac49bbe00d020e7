/*
 * Wraps a no-argument callback as another no-argument function that runs it and returns Unit;
 * every kind does the same except kind 2.
 */
package com.selrinix.casino.ui.composables.filters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeCallback implements Function0 {
    public final int kind;
    public final Function0 callback;

    public InvokeCallback(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 2:
                // Kind 2 is the only kind that accepts a null callback, doing nothing; every other
                // kind throws NullPointerException on null.
                Function0 action = this.callback;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
