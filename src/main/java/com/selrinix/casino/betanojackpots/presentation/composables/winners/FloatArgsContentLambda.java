/*
 * Captures the three sizes, the click callback, the modifier and the defaults mask of one
 * SkeletonBlock call, and replays them in the same order when Compose invokes this object with a
 * Composer to restart that call.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.winners;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback for the skeleton block composable.
public final class FloatArgsContentLambda implements Function2 {
    public final int defaults;
    public final Function0 onClick;
    public final Modifier modifier;
    public final float spacing;
    public final float minWidth;
    public final float minHeight;

    public FloatArgsContentLambda(float minWidth, float minHeight, float spacing, Function0 onClick, Modifier modifier, int changed, int defaults) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.spacing = spacing;
        this.onClick = onClick;
        this.modifier = modifier;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Only the force bit 1 goes in as the changed value, so the restarted call runs whether or
        // not its arguments compare equal; defaults is passed last as the defaults mask.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        WinnerComposablesKt.SkeletonBlock(this.minWidth, this.minHeight, this.spacing, this.onClick, this.modifier, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
