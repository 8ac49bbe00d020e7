/*
 * Restart lambda for StepperMarketKt.StepperTitle: it stores every argument of one call and
 * replays them with the Composer that Compose passes in.
 */
package com.selrinix.sportsbook.stepper.presentation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StepperContentLambda implements Function2 {
    public final String $label;
    public final boolean $enabled;
    public final boolean $selected;
    public final boolean $isActive;
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    public final Function2 $content;
    public final Modifier $with;
    public final int $changed;

    /**
     * Parameters arrive in the order StepperTitle takes them, with the caller's changed mask last.
     */
    public StepperContentLambda(String str, boolean z10, boolean z11, boolean z12, Function0 function0, Function0 function02, Function2 function2, Modifier modifier, int i10) {
        $label = str;
        $enabled = z10;
        $selected = z11;
        $isActive = z12;
        $onClick = function0;
        $onLongClick = function02;
        $content = function2;
        $with = modifier;
        $changed = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored mask is ORed with 1 before normalizing, so a mask of 4 becomes 5; the second
        // lambda argument is not read.
        int changed = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        StepperMarketKt.StepperTitle($label, $enabled, $selected, $isActive, $onClick, $onLongClick, $content, $with, composer, changed);
        return Unit.INSTANCE;
    }
}
