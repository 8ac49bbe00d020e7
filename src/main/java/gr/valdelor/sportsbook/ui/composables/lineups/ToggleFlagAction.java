/*
 * Flips toggleState unless flag is true, in which case it always writes false.
 */
package gr.valdelor.sportsbook.ui.composables.lineups;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleFlagAction implements Function0 {
    public final Boolean flag;
    public final MutableState<Boolean> toggleState;

    public ToggleFlagAction(Boolean flag, MutableState<Boolean> toggleState) {
        this.flag = flag;
        this.toggleState = toggleState;
    }

    @Override
    public final Object invoke() {
        boolean booleanValue = this.flag.booleanValue();
        MutableState<Boolean> toggleState = this.toggleState;
        // Cases: flag true gives false; flag false with state true gives false; flag false with
        // state false gives true.
        if (booleanValue || toggleState.getValue().booleanValue()) {
            toggleState.setValue(Boolean.FALSE);
        } else {
            toggleState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
