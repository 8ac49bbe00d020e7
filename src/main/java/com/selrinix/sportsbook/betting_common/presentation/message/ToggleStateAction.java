/*
 * Zero-argument action over a MutableState shared with its creator, whose behaviour is fixed at
 * construction by variant. Each invoke reads or writes that state directly.
 */
package com.selrinix.sportsbook.betting_common.presentation.message;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {
    public final int variant;
    public final MutableState $state;

    public ToggleStateAction(int variant, MutableState state) {
        this.variant = variant;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        // variant selects the action: 0 toggles, 1 reads the value, others reset to false
        switch (this.variant) {
            case 0:
                // Unboxes the current value as a Boolean, so for this variant the state must hold
                // a non-null Boolean or the cast and unboxing throw.
                this.$state.setValue(Boolean.valueOf(!((Boolean) this.$state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                // This variant expects the state to hold a String or null and returns it in place
                // of Unit; a Boolean here would fail the cast.
                return (String) this.$state.getValue();
            default:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
