/*
 * Runs a callback and writes a fixed value to a state, with the mode picking both the value and
 * the order. Modes 0 and 1 both call the action and then set false. Mode 2 writes a String before
 * the action, so in that case the state holds text rather than a Boolean. Any other mode writes
 * true before the action.
 */
package common.composables.utils.alertdialog;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogStateAction implements Function0 {
    public final int mode;
    public final Function0 action;
    public final MutableState state;

    public DialogStateAction(Function0 action, MutableState state, int mode) {
        this.mode = mode;
        this.action = action;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.action.invoke();
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                // The state is written before the action runs, so the action reads the new value.
                this.state.setValue("");
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.TRUE);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
