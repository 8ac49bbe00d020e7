/*
 * Function2, shared through INSTANCE, that takes the disabled text color from the current KdsTheme
 * scheme, passes it with 0.4f through JavaComposeBridge.colorCopy, and returns the outcome of
 * DualRoleCallback.colorAfterGroupEnd.
 */
package com.selrinix.sportsbook.tabs;

import androidx.compose.runtime.Composer;
import arch.compose.JavaComposeBridge;

import BranoLio.ui.DualRoleCallback;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function2;

public final class TabDisabledAlphaLambda implements Function2 {
    public static final TabDisabledAlphaLambda INSTANCE = new TabDisabledAlphaLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        composer.startReplaceGroup(-1005640378);
        // The disabled text color and the factor 0.4f go through colorCopy before the group call;
        // TabSubtitleAlphaLambda follows the same pattern with 0.5f.
        return DualRoleCallback.colorAfterGroupEnd(JavaComposeBridge.colorCopy(KdsTheme.getColorScheme(composer).getText().getDisabled(), 0.4f), composer);
    }
}
