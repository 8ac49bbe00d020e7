/*
 * Zero-argument click handler that reads a MutableState at call time and passes its value to a
 * Function1; classId picks which value type is expected.
 */
package com.selrinix.sportsbook.betofday.presentation.components;

import androidx.compose.runtime.MutableState;

import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayUiModel;

import common.multiplefactorauth.twofactorauth.uimodels.TwoFactorAuthOptionData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BetOfDayClickAction implements Function0 {
    // Selects which of the merged actions this instance performs.
    public final int classId;
    public final Function1 callback;
    /**
     * The state is read on every invoke rather than captured once, so a click always sees the
     * latest value.
     */
    public final MutableState state;

    public BetOfDayClickAction(Function1 function1, MutableState mutableState, int i) {
        this.classId = i;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                {
                    // The current sport is passed on even if it is null, because this branch has
                    // no null check.
                    BetOfDayUiModel.SportUiModel sportUiModel = (BetOfDayUiModel.SportUiModel) this.state.getValue();
                    this.callback.invoke(sportUiModel);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Here a null value is skipped, so the callback only ever receives a non-null
                    // option.
                    TwoFactorAuthOptionData twoFactorAuthOptionData = (TwoFactorAuthOptionData) this.state.getValue();
                    if (twoFactorAuthOptionData != null) {
                        this.callback.invoke(twoFactorAuthOptionData);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
