/*
 * Runs a callback and sets a boolean state to false, in an order picked by mode. Mode 0 calls the
 * action first, so a read of the state inside the action still returns the old value; any other
 * mode clears the state first, so the action reads false.
 */
package common.composables.utils.alertdialog;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseAction implements Function0 {
    public final int mode;
    public final Function0 action;
    public final MutableState state;

    public CloseAction(Function0 action, MutableState state, int mode) {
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
            default:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
