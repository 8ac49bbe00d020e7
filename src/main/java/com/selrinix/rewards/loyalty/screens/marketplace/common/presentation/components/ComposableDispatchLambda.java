/*
 * Packs the arguments of one of seven composable calls into a Function2 so that call can be run
 * again with a new Composer. The field kind picks the call, the fields first and second hold its
 * two arguments, and flags holds its changed bits. Each constructor fixes kind and decides which
 * argument goes into which field. invoke casts the fields back to the types its case expects, so a
 * kind must always be paired with the argument types of its own case.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.incident.SnakeLinesType;

import gr.valdelor.sportsbook.incidents.IncidentFilterContent2;
import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.screenpersport.QuickStatsBasketballKt;
import gr.valdelor.sportsbook.viewModels.quickstats.QuickStatsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import master.winners.ui.components.RewardComponents;
import master.winners.ui.models.WinnersReward;

import social.host.SocialHostScreenKt;
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel;
import social.ui.components.common.error.SocialError;
import social.ui.components.leaderboard.leadboardList.leaderboardRecordItem.LeaderboardRankView;
import social.ui.components.posts.bet.ErrorDialogKt;

public final class ComposableDispatchLambda implements Function2 {
    // Selects which composable this lambda re-invokes
    public final int kind;
    /**
     * Holds a Modifier for kinds 0 to 3 and 5, a SocialError for kind 4, and a Function0 for the
     * default branch.
     */
    public final Object first;
    /**
     * Holds the call's model or content by kind: a ComposableLambdaImpl, SnakeLinesType,
     * QuickStatsUiState.Data, WinnersReward, Function0, LeaderboardRankItemUiModel or String.
     */
    public final Object second;
    /**
     * Changed bits captured from the original call, except for kind 1, which passes this value to
     * Content as a plain int argument.
     */
    public final int flags;

    /**
     * Kind 6 has no case of its own, so it runs the default branch, which reads first as the
     * callback and second as the message string.
     */
    public ComposableDispatchLambda(int i, String str, Function0 function0) {
        this.kind = 6;
        this.first = function0;
        this.second = str;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts first and second to the types its constructor stored, so a kind stored
        // with the wrong types throws ClassCastException here.
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.first;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORs 1 into the stored bits before updateChangedFlags, so a stored value of 6 is
                // passed in as 7.
                CashoutTabsComposables.TabsContainer(modifier, composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                SnakeLinesType snakeLinesType = (SnakeLinesType) this.second;
                Modifier modifier2 = (Modifier) this.first;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags field already goes to Content as its second argument here, so the
                // changed bits come from a fixed value instead.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                IncidentFilterContent2.Content(snakeLinesType, this.flags, modifier2, composer2, changedFlags);
                return Unit.INSTANCE;
            case 2:
                QuickStatsUiState.Data loaded = (QuickStatsUiState.Data) this.second;
                Modifier modifier3 = (Modifier) this.first;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                QuickStatsBasketballKt.BasketballQuickStats(loaded, modifier3, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                WinnersReward winnersReward = (WinnersReward) this.second;
                Modifier modifier4 = (Modifier) this.first;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                RewardComponents.showReward(winnersReward, modifier4, composer4, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                SocialError socialError = (SocialError) this.first;
                Function0 function0 = (Function0) this.second;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                SocialHostScreenKt.SocialErrorContent(socialError, function0, composer5, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                LeaderboardRankItemUiModel leaderboardRankItemUiModel = (LeaderboardRankItemUiModel) this.second;
                Modifier modifier5 = (Modifier) this.first;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                LeaderboardRankView.RankContent(leaderboardRankItemUiModel, modifier5, composer6, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Function0 function02 = (Function0) this.first;
                String str = (String) this.second;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                // ShowErrorDialog takes the changed bits first and the callback last, unlike the
                // argument order of the other cases.
                ErrorDialogKt.ShowErrorDialog(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer7, str, function02);
                return Unit.INSTANCE;
        }
    }

    public ComposableDispatchLambda(Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.kind = 0;
        this.first = modifier;
        this.second = composableLambdaImpl;
        this.flags = i;
    }

    /**
     * kind comes from the caller and fits 2, 3 and 5, whose cases read second as their model and
     * first as a Modifier. Any other value reaches a case that casts the two fields to different
     * types.
     */
    public ComposableDispatchLambda(Object obj, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.second = obj;
        this.first = modifier;
        this.flags = i;
    }

    /**
     * Kind 4 puts the error in first and the callback in second, so its fields play different
     * roles than in kinds 2, 3 and 5.
     */
    public ComposableDispatchLambda(SocialError socialError, Function0 function0, int i) {
        this.kind = 4;
        this.first = socialError;
        this.second = function0;
        this.flags = i;
    }

    /**
     * The int stored in flags here becomes Content's second argument rather than changed bits.
     */
    public ComposableDispatchLambda(SnakeLinesType snakeLinesType, int i, Modifier modifier, int i2) {
        this.kind = 1;
        this.second = snakeLinesType;
        this.flags = i;
        this.first = modifier;
    }
}
