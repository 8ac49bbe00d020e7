/*
 * Keeps a modifier and a no-argument action and restarts one of three composables with them:
 * GameInfoButton for id 0, PlaceholderContent for id 1 and SkeletonCard for any other id. All
 * three take the same argument order (mask, composer, modifier, action), and all always get the
 * fixed mask from updateChangedFlags(1).
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.screenpersport.ScreenPerSportKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import notificationCenter.features.preferences.presentation.PreferencesSkeletonsKt;

public final class ModifierActionLambda implements Function2 {
    // Selects which composable invoke() restarts.
    public final int id;
    public final Modifier modifier;
    public final Function0 action;

    /**
     * This constructor fixes id 1, so its objects always restart PlaceholderContent; changed is
     * discarded.
     */
    public ModifierActionLambda(Modifier modifier, Function0 action, int changed) {
        this.id = 1;
        this.modifier = modifier;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        switch (this.id) {
            case 0:
                GameInfoButtonKt.GameInfoButton(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composerArg, this.modifier, this.action);
                return Unit.INSTANCE;
            case 1:
                ScreenPerSportKt.PlaceholderContent(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composerArg, this.modifier, this.action);
                return Unit.INSTANCE;
            default:
                PreferencesSkeletonsKt.SkeletonCard(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composerArg, this.modifier, this.action);
                return Unit.INSTANCE;
        }
    }

    /**
     * The caller picks the target through id; changed is discarded here too.
     */
    public ModifierActionLambda(Function0 action, Modifier modifier, int changed, int id) {
        this.id = id;
        this.action = action;
        this.modifier = modifier;
    }
}
