/*
 * Function2, shared through INSTANCE, that returns, via DualRoleCallback.colorAfterGroupEnd, the
 * fill color of the indicator component from the current KdsTheme color scheme.
 */
package com.selrinix.sportsbook.tabs;

import androidx.compose.runtime.Composer;

import BranoLio.ui.DualRoleCallback;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function2;

public final class TabShapeLambda implements Function2 {
    public static final TabShapeLambda INSTANCE = new TabShapeLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // A fixed key keeps this theme read in its own replace group; the changed argument is
        // unboxed and unused.
        composer.startReplaceGroup(-752448781);
        return DualRoleCallback.colorAfterGroupEnd(KdsTheme.getColorScheme(composer).getComponents().indicator.fill.color, composer);
    }
}
