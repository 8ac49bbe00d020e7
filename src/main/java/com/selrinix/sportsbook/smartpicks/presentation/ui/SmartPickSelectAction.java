/*
 * Click callback for one smart pick card. When invoked, it sends the captured pick and its list
 * position, boxed as an Integer, to state.onEvent.onPickClicked and returns Unit.
 * SmartPicksLazyItemContent remembers one instance per item and rebuilds it when the state, pick
 * or index changes.
 */
package com.selrinix.sportsbook.smartpicks.presentation.ui;

import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardUiModel;
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPicksUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SmartPickSelectAction implements Function0 {
    public final SmartPicksUiState state;
    public final SmartPickCardUiModel pick;
    public final int index;

    public SmartPickSelectAction(SmartPicksUiState state, SmartPickCardUiModel pick, int i) {
        this.state = state;
        this.pick = pick;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        this.state.onEvent.onPickClicked.invoke(this.pick, Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
