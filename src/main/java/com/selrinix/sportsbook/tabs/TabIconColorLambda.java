/*
 * Function2, shared through INSTANCE, that reads nothing from the theme and returns the result of
 * DualRoleCallback.colorAfterGroupEnd for JavaComposeBridge.colorTransparent(), so its value does
 * not depend on the KdsTheme in use.
 */
package com.selrinix.sportsbook.tabs;

import androidx.compose.runtime.Composer;
import arch.compose.JavaComposeBridge;

import BranoLio.ui.DualRoleCallback;

import kotlin.jvm.functions.Function2;

public final class TabIconColorLambda implements Function2 {
    public static final TabIconColorLambda INSTANCE = new TabIconColorLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Group key is fixed; no theme value is read inside this group.
        composer.startReplaceGroup(-558104396);
        return DualRoleCallback.colorAfterGroupEnd(JavaComposeBridge.colorTransparent(), composer);
    }
}
