/*
 * Re-invokes either a subtitle composable (variant 0) or a banner composable (any other variant)
 * with the stored text and modifier. The flags passed on come from fixed constants, not from the
 * call being restarted.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.winners;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import master.home.ui.components.HomeBannerKt;

// Recomposition callback shared by two text composables; the variant picks which one is invoked again.
public final class StringContentLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String text;

    public StringContentLambda(String text, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Modifier modifier = this.modifier;
        String text = this.text;
        // The incoming changed value is only unboxed, so an argument that is not an Integer throws
        // ClassCastException.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch (variant) {
            case 0:
                // 49 is 48 plus the force bit 1, so besides forcing the call it sets the 16 and 32
                // bits; the banner branch passes only 1.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                WinnerComposables.WinnerSubtitle(updateChangedFlags, composer, modifier, text);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                HomeBannerKt.HomeBanner(updateChangedFlags2, composer, modifier, text);
                return Unit.INSTANCE;
        }
    }
}
