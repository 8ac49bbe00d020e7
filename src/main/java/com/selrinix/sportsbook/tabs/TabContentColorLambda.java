/*
 * Stateless Function2, shared through INSTANCE, that looks up the selected tab label color in the
 * KdsTheme color scheme for the given Composer and hands it, with that Composer, to
 * DualRoleCallback.colorAfterGroupEnd, returning its result.
 */
package com.selrinix.sportsbook.tabs;

import androidx.compose.runtime.Composer;

import BranoLio.ui.DualRoleCallback;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function2;

public final class TabContentColorLambda implements Function2 {
    public static final TabContentColorLambda INSTANCE = new TabContentColorLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Returns the same color as TabTextColorLambda, but under its own group key, -28578714.
        composer.startReplaceGroup(-28578714);
        return DualRoleCallback.colorAfterGroupEnd(KdsTheme.getColorScheme(composer).getComponents().tab.label.selected.color, composer);
    }
}
