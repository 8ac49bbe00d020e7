/*
 * Defers one of eleven composables, chosen by variant, that take only a Modifier, as a Function2
 * called with a Composer. Only the modifier and the variant are kept. The flags passed to each
 * composable are fixed constants run through updateChangedFlags. The second invoke argument is
 * ignored, and every call returns Unit.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.ui.composables.filters.FilterComposablesKt;
import com.selrinix.sportsbook.moregames.presentation.ui.MoreGamesComposablesKt;

import common.composables.buttons.action.ActionButtons;

import ralmeTec.ui.composables.imageCardWithProgress.MyDashboardImageCardWithProgressSliderKt;
import ralmeTec.ui.composables.rewardsSlider.MyDashboardRewardsSliderKt;

import gr.valdelor.sportsbook.ui.composables.SportsbookComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import master.home.ui.components.HomeComponentsKt;
import master.winners.ui.components.WinnersComponentsKt;

import notificationCenter.features.notificationsList.presentation.components.errors.NotificationsErrorKt;

import tournaments.shared.presentation.components.TournamentLeaderboardComponents;

public final class ModifierContentLambda implements Function2 {
    // Selects which composable call this lambda performs
    public final int variant;
    public final Modifier modifier;

    public ModifierContentLambda(Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each of the variants 0 to 9 maps to its own composable. Any other value, including a
        // negative one, reaches RefreshFailedMessage.
        switch (this.variant) {
            case 0:
                // Each branch passes the flags and the Composer first, then the stored Modifier.
                JackpotsGamesRowFactory.JackpotsGamesRowSkeleton(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.modifier);
                return Unit.INSTANCE;
            case 1:
                FilterComposablesKt.BottomSheetDragHandle(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.modifier);
                return Unit.INSTANCE;
            case 2:
                MoreGamesComposablesKt.MoreGamesSection(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.modifier);
                return Unit.INSTANCE;
            case 3:
                ActionButtons.Separator(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.modifier);
                return Unit.INSTANCE;
            case 4:
                MyDashboardImageCardWithProgressSliderKt.ParticipatingOffersTitle(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.modifier);
                return Unit.INSTANCE;
            case 5:
                MyDashboardRewardsSliderKt.RewardsHeading(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.modifier);
                return Unit.INSTANCE;
            case 6:
                SportsbookComposablesKt.SportsbookSection(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.modifier);
                return Unit.INSTANCE;
            case 7:
                HomeComponentsKt.HomeSection(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.modifier);
                return Unit.INSTANCE;
            case 8:
                WinnersComponentsKt.HeaderRow(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.modifier);
                return Unit.INSTANCE;
            case 9:
                NotificationsErrorKt.NotificationsError(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.modifier);
                return Unit.INSTANCE;
            default:
                // Unlike branches 0 to 9, which pass updateChangedFlags(1), this branch passes
                // updateChangedFlags(7).
                TournamentLeaderboardComponents.RefreshFailedMessage(RecomposeScopeImplKt.updateChangedFlags(7), (Composer) obj, this.modifier);
                return Unit.INSTANCE;
        }
    }
}
