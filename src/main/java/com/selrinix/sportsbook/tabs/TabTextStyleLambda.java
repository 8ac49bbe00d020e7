/*
 * Function2, shared through INSTANCE, that returns, via DualRoleCallback.colorAfterGroupEnd, the
 * primary neutral text color of the current KdsTheme scheme with no factor applied.
 */
package com.selrinix.sportsbook.tabs;

import androidx.compose.runtime.Composer;

import BranoLio.ui.DualRoleCallback;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function2;

public final class TabTextStyleLambda implements Function2 {
    public static final TabTextStyleLambda INSTANCE = new TabTextStyleLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Fixed replace group key; the changed argument is read only to unbox it.
        composer.startReplaceGroup(1948865543);
        return DualRoleCallback.colorAfterGroupEnd(KdsTheme.getColorScheme(composer).getText().neutral.getPrimary(), composer);
    }
}
