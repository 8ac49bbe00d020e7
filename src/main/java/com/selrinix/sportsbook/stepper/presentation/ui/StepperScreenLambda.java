/*
 * Restart lambda for StepperMarketKt.StepperMarketCard. It captures the market model, the digit
 * state, the increment, decrement, confirm and value-change callbacks, the modifier, the content
 * and the dirty mask. It replays the call with the Composer that Compose passes in.
 */
package com.selrinix.sportsbook.stepper.presentation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.stepper.presentation.model.StepperMarketUiModel;
import com.selrinix.sportsbook.stepper.presentation.state.StepperDigitsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StepperScreenLambda implements Function2 {
    public final StepperMarketUiModel $state;
    public final StepperDigitsState $with;
    public final Function0 $onIncrement;
    public final Function0 $onDecrement;
    public final Function0 $onConfirm;
    public final Function1 $onValueChange;
    public final Modifier $modifier;
    public final Function2 $content;
    public final int $$dirty;

    /**
     * Arguments are stored in the order StepperMarketCard takes them, so invoke forwards them
     * unchanged.
     */
    public StepperScreenLambda(StepperMarketUiModel stepperMarketUiModel, StepperDigitsState stepperDigitsState, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Modifier modifier, Function2 function2, int i10) {
        $state = stepperMarketUiModel;
        $with = stepperDigitsState;
        $onIncrement = function0;
        $onDecrement = function02;
        $onConfirm = function03;
        $onValueChange = function1;
        $modifier = modifier;
        $content = function2;
        $$dirty = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The dirty mask is ORed with 1 before normalizing; 8 becomes 9, while an odd mask stays
        // as it is.
        int changed = RecomposeScopeImplKt.updateChangedFlags($$dirty | 1);
        // The second lambda argument is not read; only the Composer is passed on.
        StepperMarketKt.StepperMarketCard(
                $state, $with, $onIncrement, $onDecrement, $onConfirm,
                $onValueChange, $modifier, $content, composer,
                changed
        );
        return Unit.INSTANCE;
    }
}
