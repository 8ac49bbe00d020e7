package gr.valdelor.sportsbook.ui.composables.lineups;

import androidx.compose.runtime.l1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets the shared visibility state to false; calling it repeatedly has no further effect.
 */
public final class ResetVisibleAction implements Function0 {
    public final l1<Boolean> visibleState;

    @Override
    public final Object invoke() {
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.a;
    }

    public ResetVisibleAction(l1<Boolean> visibleState) {
        this.visibleState = visibleState;
    }
}
