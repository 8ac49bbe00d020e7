/*
 * Builds a no-argument action that writes a Boolean MutableState: mode 1 clears it to false, and
 * every other mode flips it. Because it writes Compose state, anything reading checkedState
 * recomposes after the action runs.
 */
package gr.valdelor.sportsbook.betslip.ui.counteroffer;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CounterofferToggleAction implements Function0 {
    public final MutableState checkedState;
    public final int mode;

    public CounterofferToggleAction(int mode, MutableState checkedState) {
        this.mode = mode;
        this.checkedState = checkedState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                MutableState mutableState = this.checkedState;
                // The stored value must be a non-null Boolean, or the cast and unboxing throw. A
                // stored true becomes false, and false becomes true.
                mutableState.setValue(!((Boolean)mutableState.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            case 1:
                // Unlike the toggle, this sets false whatever the current value, so running it
                // twice still leaves false.
                this.checkedState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Any mode other than 0 and 1 toggles exactly like mode 0; for example, mode 2 turns
            // false into true.
            default: {
                MutableState mutableState = this.checkedState;
                mutableState.setValue(!((Boolean)mutableState.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
        }
    }
}
