/*
 * Restart callback for PagerIndicatorKt2.dot, which replays one dot with its stored selection flag
 * when that dot's scope is invalidated.
 */
package com.selrinix.ui.pager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerToggleLambda implements Function2 {
    public final boolean $currentScreen;
    public final Modifier $code;

    // The incoming changed flags are not kept; the restart always passes 1.
    public PagerToggleLambda(boolean currentScreen, Modifier code, int changed) {
        this.$currentScreen = currentScreen;
        this.$code = code;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // $currentScreen becomes dot's isSelected, and changed 1 forces the dot body to run even
        // when the selection is unchanged.
        PagerIndicatorKt2.dot(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$code, this.$currentScreen);
        return Unit.INSTANCE;
    }
}
