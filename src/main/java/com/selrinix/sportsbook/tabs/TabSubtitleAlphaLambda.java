/*
 * Function2, shared through INSTANCE, that takes the primary neutral text color from the current
 * KdsTheme scheme, passes it with 0.5f through JavaComposeBridge.colorCopy, and returns what
 * DualRoleCallback.colorAfterGroupEnd gives back.
 */
package com.selrinix.sportsbook.tabs;

import androidx.compose.runtime.Composer;
import arch.compose.JavaComposeBridge;

import BranoLio.ui.DualRoleCallback;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function2;

public final class TabSubtitleAlphaLambda implements Function2 {
    public static final TabSubtitleAlphaLambda INSTANCE = new TabSubtitleAlphaLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        composer.startReplaceGroup(583628095);
        // Same base color as TabTextStyleLambda, but with the 0.5f factor applied.
        return DualRoleCallback.colorAfterGroupEnd(JavaComposeBridge.colorCopy(KdsTheme.getColorScheme(composer).getText().neutral.getPrimary(), 0.5f), composer);
    }
}
