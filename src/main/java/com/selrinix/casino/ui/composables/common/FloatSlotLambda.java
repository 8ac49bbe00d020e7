/*
 * Restart lambda that calls TopBottomSheetSpacer again with the height and action captured at
 * construction.
 */
package com.selrinix.casino.ui.composables.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FloatSlotLambda implements Function2 {
    public final float height;
    public final Function0 action;

    public FloatSlotLambda(float height, int changed, Function0 action) {
        this.height = height;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The flags come from the fixed value 55. The constructor's changed argument is not
        // stored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(55);
        TopBottomSheetSpacerKt.TopBottomSheetSpacer(this.height, this.action, composer, flags);
        return Unit.INSTANCE;
    }
}
