/*
 * Runs a callback together with a boolean state, and the mode picks how. Mode 0 calls the action
 * and then sets the state to true. Any other mode flips the state and calls the action only if the
 * new value is true.
 */
package common.composables.texts;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final int mode;
    public final Function0 action;
    public final MutableState state;

    public ToggleAction(Function0 action, MutableState state, int mode) {
        this.mode = mode;
        this.action = action;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    this.action.invoke();
                    this.state.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Example: false becomes true and the action runs; true becomes false and the
                    // action is skipped.
                    MutableState state = this.state;
                    // A null state value makes the unboxing throw NullPointerException before the
                    // action is reached.
                    state.setValue(!(Boolean) state.getValue());
                    if ((Boolean) state.getValue()) {
                        this.action.invoke();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
