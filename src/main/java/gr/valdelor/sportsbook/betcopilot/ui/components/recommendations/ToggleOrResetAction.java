/*
 * Wraps a boolean MutableState as a Kotlin no-argument callback and changes that state according
 * to actionType, returning Unit.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components.recommendations;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleOrResetAction implements Function0 {
    public final int actionType;
    public final MutableState expandedState;

    public ToggleOrResetAction(int actionType, MutableState expandedState) {
        this.actionType = actionType;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke() {
        // 0 toggles the state, any other type resets it to false
        switch (this.actionType) {
            case 0:
                MutableState expandedState = this.expandedState;
                // The current value is unboxed as a Boolean, so a state holding null or a
                // non-Boolean throws here. The write goes through setValue, so observers of the
                // state see the new value.
                expandedState.setValue(!(Boolean) expandedState.getValue());
                break;
            default:
                this.expandedState.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
