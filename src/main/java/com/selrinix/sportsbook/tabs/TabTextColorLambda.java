/*
 * Function2, shared through INSTANCE, that reads the selected tab label color from the KdsTheme
 * components for the given Composer and returns it through DualRoleCallback.colorAfterGroupEnd.
 */
package com.selrinix.sportsbook.tabs;

import androidx.compose.runtime.Composer;

import BranoLio.ui.DualRoleCallback;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function2;

public final class TabTextColorLambda implements Function2 {
    public static final TabTextColorLambda INSTANCE = new TabTextColorLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Shares its color lookup with TabContentColorLambda; only the group key, 158962277,
        // differs.
        composer.startReplaceGroup(158962277);
        return DualRoleCallback.colorAfterGroupEnd(KdsTheme.getColorScheme(composer).getComponents().tab.label.selected.color, composer);
    }
}
