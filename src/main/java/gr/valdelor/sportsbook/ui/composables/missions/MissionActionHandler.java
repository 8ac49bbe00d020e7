/*
 * Runs a mission action and updates a shared Boolean state, with the order and guard chosen by
 * variant.
 */
package gr.valdelor.sportsbook.ui.composables.missions;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MissionActionHandler implements Function0 {
    public final int variant;
    public final Function0 action;
    public final MutableState state;

    public MissionActionHandler(Function0 action, MutableState state, int variant) {
        this.variant = variant;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Function0 action = this.action;
        MutableState state = this.state;
        Object result = Unit.INSTANCE;
        switch (variant) {
            // Variant 0 runs the action first and then clears the state, so the action still sees
            // the old value.
            case 0:
                action.invoke();
                Boolean bool = Boolean.FALSE;
                state.setValue(bool);
                return result;
            case 1:
                // Variant 1 acts as a one-shot guard. The state is set true before the action
                // runs, so a second call while it is true does nothing.
                if (!((Boolean) state.getValue()).booleanValue()) {
                    state.setValue(Boolean.TRUE);
                    action.invoke();
                }
                return result;
            default:
                // Any other variant clears the state before running the action.
                state.setValue(Boolean.FALSE);
                action.invoke();
                return result;
        }
    }
}
