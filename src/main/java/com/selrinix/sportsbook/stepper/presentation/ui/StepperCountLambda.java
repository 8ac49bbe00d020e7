/*
 * Restart lambda that replays one StepperUi.StepperButton call with its stored count, enabled
 * flag, click action and modifier.
 */
package com.selrinix.sportsbook.stepper.presentation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StepperCountLambda implements Function2 {
    public final int $count;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final Modifier $with;
    public final int $$dirty;

    /**
     * The constructor takes the dirty mask second and enabled last, while StepperButton takes
     * count, changed mask, composer, modifier, action, then enabled.
     */
    public StepperCountLambda(int i10, int i11, Modifier modifier, Function0 function0, boolean z10) {
        $count = i10;
        $enabled = z10;
        $onClick = function0;
        $with = modifier;
        $$dirty = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The dirty mask gets its low bit set first, so 6 becomes 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags($$dirty | 1);
        StepperUi.StepperButton($count, changed, composer, $with, $onClick, $enabled);
        return Unit.INSTANCE;
    }
}
