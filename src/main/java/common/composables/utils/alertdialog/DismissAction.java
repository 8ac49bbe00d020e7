/*
 * Calls the action and then sets the state to false. Both switch branches run the same two steps
 * in the same order, so the mode does not change the result. A read of the state inside the action
 * still returns its old value.
 */
package common.composables.utils.alertdialog;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final int mode;
    public final Function0 action;
    public final MutableState state;

    public DismissAction(Function0 action, MutableState state, int mode) {
        this.mode = mode;
        this.action = action;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    this.action.invoke();
                    this.state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.action.invoke();
                    this.state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
        }
    }
}
