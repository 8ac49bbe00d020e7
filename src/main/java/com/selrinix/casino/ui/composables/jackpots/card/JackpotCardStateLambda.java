/*
 * Wraps one MutableState in a no-argument callback whose effect depends on kind, so one class
 * serves several handlers over the same state.
 */
package com.selrinix.casino.ui.composables.jackpots.card;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* kind 0 sets the state to true, kind 1 reads it as a Rect, otherwise it toggles the flag. */
public final class JackpotCardStateLambda implements Function0 {
    public final int kind;
    public final MutableState state;

    public JackpotCardStateLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                // Kind 1 returns the state's value instead of Unit. That value must be a Rect or
                // null, or the cast throws.
                return (Rect) this.state.getValue();
            default:
                MutableState mutableState = this.state;
                // The toggle reads and then writes the state. A null or non-Boolean value throws
                // here.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
