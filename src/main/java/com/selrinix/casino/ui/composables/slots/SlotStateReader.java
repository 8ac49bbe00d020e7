/*
 * A Function0 over one MutableState whose action is set by $kind. Kind 0 reads the state and
 * returns it as a Long. Any other kind writes false into the state and returns Unit.
 */
package com.selrinix.casino.ui.composables.slots;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SlotStateReader implements Function0 {
    // 0: reads the held value, otherwise: resets the held flag to false
    public final int $kind;
    public final MutableState $state;

    public SlotStateReader(int kind, MutableState state) {
        this.$kind = kind;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                // The cast throws ClassCastException if the state holds a non-Long value. A null
                // value is returned as null.
                return (Long) this.$state.getValue();
            default:
                // Writes a Boolean, so a reader of kind 0 over the same state would then fail its
                // Long cast.
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
