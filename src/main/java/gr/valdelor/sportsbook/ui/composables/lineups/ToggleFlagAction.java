package gr.valdelor.sportsbook.ui.composables.lineups;

import androidx.compose.runtime.l1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleFlagAction implements Function0 {
    public final Boolean flag;
    public final l1<Boolean> toggleState;

    public ToggleFlagAction(Boolean flag, l1<Boolean> toggleState) {
        this.flag = flag;
        this.toggleState = toggleState;
    }

    @Override
    public final Object invoke() {
        boolean booleanValue = this.flag.booleanValue();
        l1<Boolean> toggleState = this.toggleState;
        // A true flag forces the state off every time; otherwise each call flips the current
        // value.
        if (booleanValue || toggleState.getValue().booleanValue()) {
            toggleState.setValue(Boolean.FALSE);
        } else {
            toggleState.setValue(Boolean.TRUE);
        }
        return Unit.a;
    }
}
