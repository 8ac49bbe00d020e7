/*
 * Shared singleton composable callback that reads the theme's secondary text color and returns
 * what DualRoleCallback.colorAfterGroupEnd yields for that color and the composer.
 */
package com.selrinix.sportsbook.betofday.presentation.mappers;

import BranoLio.ui.DualRoleCallback;

import androidx.compose.runtime.Composer;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function2;

public final class BetOfDayTextLambda implements Function2 {
    public static final BetOfDayTextLambda INSTANCE = new BetOfDayTextLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // A replace group with a fixed key is opened before the theme lookup, so the color is read
        // inside that group.
        composer.startReplaceGroup(1478696104);
        return DualRoleCallback.colorAfterGroupEnd(KdsTheme.getColorScheme(composer).getText().secondary.getColor(), composer);
    }
}
