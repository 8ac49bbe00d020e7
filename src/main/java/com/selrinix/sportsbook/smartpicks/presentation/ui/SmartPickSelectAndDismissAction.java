/*
 * Sends the pick and its index to state.onEvent.onPickSelected, then runs onDismiss. The handler
 * always sees the choice before the dismiss step runs. If the handler throws, onDismiss is never
 * reached.
 */
package com.selrinix.sportsbook.smartpicks.presentation.ui;

import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardUiModel;
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPicksUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SmartPickSelectAndDismissAction implements Function0 {
    public final SmartPicksUiState state;
    public final SmartPickCardUiModel pick;
    public final int index;
    public final Function0<Unit> onDismiss;

    public SmartPickSelectAndDismissAction(SmartPicksUiState state, SmartPickCardUiModel pick, int i, Function0<Unit> onDismiss) {
        this.state = state;
        this.pick = pick;
        this.index = i;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        this.state.onEvent.onPickSelected.invoke(this.pick, Integer.valueOf(this.index));
        // Runs only after onPickSelected has returned normally.
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
