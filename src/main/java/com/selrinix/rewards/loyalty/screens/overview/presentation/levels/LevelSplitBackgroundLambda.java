/*
 * Restart callback that Compose stores after splitBackground runs. It re-invokes that function
 * with the captured size and modifier whenever its scope is recomposed.
 */
package com.selrinix.rewards.loyalty.screens.overview.presentation.levels;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LevelSplitBackgroundLambda implements Function2 {

    public final float size;
    public final Modifier modifier;

    public LevelSplitBackgroundLambda(float size, Modifier modifier, int changed) {
        this.size = size;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer) obj;
        // Flag 1 keeps bit 0 set in splitBackground's dirty value. That makes dirty & 0x13 odd, so
        // it can never equal 18, and the body runs instead of skipping.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        LevelsKt.splitBackground(this.size, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
