/*
 * Writes a fixed boolean into a shared MutableState each time it is invoked, with the variant
 * given at construction picking the value. It returns Unit, so it fits where a no-argument
 * callback is expected.
 */
package com.selrinix.rewards.common.ui.tooltip;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateSetter implements Function0 {
    /**
     * Any value outside 0 to 2 takes the default branch and writes false, the same as 0.
     */
    public final int variant;
    public final MutableState state;

    public BooleanStateSetter(int variant, MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 1 and 2 set the state to true, every other variant sets it to false
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
