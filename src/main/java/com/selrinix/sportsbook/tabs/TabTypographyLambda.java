/*
 * Function2, shared through INSTANCE, whose only work is to fetch the strong accent text color
 * from the current KdsTheme scheme and return the result of DualRoleCallback.colorAfterGroupEnd
 * for it.
 */
package com.selrinix.sportsbook.tabs;

import androidx.compose.runtime.Composer;

import BranoLio.ui.DualRoleCallback;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function2;

public final class TabTypographyLambda implements Function2 {
    public static final TabTypographyLambda INSTANCE = new TabTypographyLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Its own fixed group key for this theme read.
        composer.startReplaceGroup(505035477);
        return DualRoleCallback.colorAfterGroupEnd(KdsTheme.getColorScheme(composer).getText().accent.getStrong(), composer);
    }
}
