/*
 * Stateless Function2, shared through INSTANCE, that reads the outline color of the KdsTheme
 * components for the current Composer and returns it via DualRoleCallback.colorAfterGroupEnd.
 */
package com.selrinix.sportsbook.tabs;

import androidx.compose.runtime.Composer;

import BranoLio.ui.DualRoleCallback;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function2;

public final class TabBorderColorLambda implements Function2 {
    public static final TabBorderColorLambda INSTANCE = new TabBorderColorLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // A fixed group key gives this theme lookup its own replace group; the changed argument
        // above is not otherwise used.
        composer.startReplaceGroup(-1112222776);
        return DualRoleCallback.colorAfterGroupEnd(KdsTheme.getColorScheme(composer).getComponents().outline.color, composer);
    }
}
