/*
 * Defers one of four composables, chosen by variant, that each take only a Modifier and a
 * Function0, as a Function2 called with a Composer. The flags passed to each call are constants,
 * not stored values.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.myBets.ui.MyBetsUiComposables;
import gr.valdelor.sportsbook.ui.composables.hottab.offerBanners.OfferBannerComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.ui.components.leaderboard.LeaderboardInfoKt;

public final class CommonComposableLambda implements Function2 {
    // Selects which composable call this lambda performs
    public final int variant;
    public final Function0 action;
    public final Modifier modifier;

    public CommonComposableLambda(Function0 function0, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.action = function0;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every variant above 2, and any negative one, reaches LeaderboardInfoSheet.
        switch (this.variant) {
            case 0:
                JackpotsGamesRowFactory.GamesRowBackground(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.modifier, this.action);
                return Unit.INSTANCE;
            case 1:
                // ClickableSurfaceButton gets updateChangedFlags(7), while the other three
                // branches get updateChangedFlags(1).
                MyBetsUiComposables.ClickableSurfaceButton(RecomposeScopeImplKt.updateChangedFlags(7), (Composer) obj, this.modifier, this.action);
                return Unit.INSTANCE;
            case 2:
                OfferBannerComposables.OfferBannerList(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.modifier, this.action);
                return Unit.INSTANCE;
            default:
                LeaderboardInfoKt.LeaderboardInfoSheet(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.modifier, this.action);
                return Unit.INSTANCE;
        }
    }
}
