/*
 * Zero-argument action on a MutableState: classId 0 sets it to true, and any other classId returns
 * its current value.
 */
package com.selrinix.sportsbook.betofday.presentation.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagStateGetterAction implements Function0 {
    // Selects which of the merged actions this instance performs.
    public final int classId;
    public final MutableState state;

    public FlagStateGetterAction(int classId, MutableState state) {
        this.classId = classId;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                // The stored value must be an Integer here, or the cast throws ClassCastException.
                return (Integer) this.state.getValue();
        }
    }
}
