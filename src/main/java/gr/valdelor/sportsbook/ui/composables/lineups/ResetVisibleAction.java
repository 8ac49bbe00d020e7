/*
 * Writes false into the shared visibleState each time it runs, so repeated calls leave it false.
 */
package gr.valdelor.sportsbook.ui.composables.lineups;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetVisibleAction implements Function0<Unit> {
    public final MutableState<Boolean> visibleState;

    @Override
    public final Unit invoke() {
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public ResetVisibleAction(MutableState<Boolean> visibleState) {
        this.visibleState = visibleState;
    }
}
