/*
 * One-argument action that writes the given Boolean into a MutableState. Both branches do the same
 * write, and BetOfDayCarousel uses classId 0 for its remembered flag.
 */
package com.selrinix.sportsbook.betofday.presentation.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagStateSetterAction implements Function1 {
    // Selects which of the merged actions this instance performs.
    public final int classId;
    public final MutableState state;

    public FlagStateSetterAction(int classId, MutableState state) {
        this.classId = classId;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int classId = this.classId;
        Boolean value = (Boolean) obj;
        // Unboxing here makes a null argument throw before the state is written.
        value.booleanValue();
        switch (classId) {
            case 0:
                this.state.setValue(value);
                return Unit.INSTANCE;
            default:
                this.state.setValue(value);
                return Unit.INSTANCE;
        }
    }
}
