/*
 * Composable lambda that, depending on which constructor built it, recomposes the rewards levels
 * view, a lineups state view, or the levels skeleton placeholder, each with the stored modifier
 * and function. kind is fixed by the constructor used, and invoke dispatches on it every time
 * Compose calls it with a Composer.
 */
package com.selrinix.rewards.loyalty.screens.overview.presentation.levels;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.rewards.loyalty.screens.overview.presentation.levels.model.LevelsUiState;
import gr.valdelor.sportsbook.ui.composables.lineups.LineupsStates;
import notificationCenter.features.preferences.presentation.PreferencesSkeletonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchingLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Function0 key;

    /**
     * Selects kind 1, the lineups state view. The changed flags passed in are not kept.
     */
    public SwitchingLambda(Modifier modifier, Function0 function0, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.key = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Every branch passes flag 1 as its changed value, which forces the target composable to
        // run rather than skip.
        switch (this.kind) {
            case 0:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Passes null as the first argument. The Loading state given to the
                    // constructor is not stored.
                    RewardsLevelsKt.RewardsLevels(null, this.key, this.modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                // This call and the skeleton call take the flags and composer first, then modifier
                // and function, unlike RewardsLevels.
                LineupsStates.LineupsState(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.key);
                return Unit.INSTANCE;
            default:
                PreferencesSkeletonsKt.SkeletonLevels(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.key);
                return Unit.INSTANCE;
        }
    }

    /**
     * Selects kind 0. Only the function and modifier are kept.
     */
    public SwitchingLambda(LevelsUiState.Loading state, Function0 function0, Modifier modifier, int changed) {
        this.kind = 0;
        this.key = function0;
        this.modifier = modifier;
    }

    /**
     * Selects kind 2, the skeleton placeholder.
     */
    public SwitchingLambda(Function0 function0, Modifier modifier, int changed) {
        this.kind = 2;
        this.key = function0;
        this.modifier = modifier;
    }
}
