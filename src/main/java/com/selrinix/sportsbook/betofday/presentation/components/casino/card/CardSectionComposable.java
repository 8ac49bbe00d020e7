/*
 * Bundles the arguments of one of four composable calls into a Function2 of (Composer, Integer),
 * so the call can be replayed. The four calls are free-spin tournament cards, a virtual lobby game
 * card, a bet card type-and-amount header and a followers/following row. Each constructor sets
 * type and fills first, second, third, index and count, and invoke switches on type and casts
 * those slots back. The two int fields play different roles in different types, so a constructor
 * and its case must be kept in step.
 */
package com.selrinix.sportsbook.betofday.presentation.components.casino.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel;

import common.composables.screens.VirtualGameCardsKt;

import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualLobbyGameUIModel;
import gr.valdelor.sportsbook.myBets.ui.header.BetCardHeaderContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.leaderboardPoints.presentation.points.LeaderboardPointsScreenKt;

public final class CardSectionComposable implements Function2 {
    /**
     * For types 0 and 1 this is the caller's change mask; for types 2 and 3 it is passed on as a
     * plain int argument.
     */
    public final int count;
    public final Object first;
    public final int index;
    // Selects which composable invoke() calls.
    public final int type;
    public final Object second;
    public final Object third;

    /**
     * Type 2: title in first, amount in second and modifier in third; index serves as the change
     * mask here.
     */
    public CardSectionComposable(int index, int count, Modifier modifier, String title, String amount) {
        this.type = 2;
        this.first = title;
        this.second = amount;
        this.third = modifier;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                CasinoTopBannerUiModel.TournamentWithGames tournamentWithGames = (CasinoTopBannerUiModel.TournamentWithGames) this.first;
                Function1 onClick = (Function1) this.second;
                CasinoTopBannerUiModel.CasinoTopBannerClick.AnalyticsData analyticsData = (CasinoTopBannerUiModel.CasinoTopBannerClick.AnalyticsData) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 marks a forced call; for example, count 8 is passed to updateChangedFlags
                // as 9.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                CarouselComposables.FreeSpinsCards(tournamentWithGames, this.index, onClick, analyticsData, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                VirtualLobbyGameUIModel virtualLobbyGameUIModel = (VirtualLobbyGameUIModel) this.first;
                Function2 onGameClick = (Function2) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                // VirtualLobbyGameCard takes the index before the game, its click callback and the
                // modifier.
                VirtualGameCardsKt.VirtualLobbyGameCard(this.index, virtualLobbyGameUIModel, onGameClick, modifier, composer2, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                String str = (String) this.first;
                String str2 = (String) this.second;
                Modifier modifier2 = (Modifier) this.third;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here index, not count, gets bit 0 set and is normalized, and count follows it
                // unchanged in the argument order TypeAndAmount takes.
                BetCardHeaderContent.TypeAndAmount(RecomposeScopeImplKt.updateChangedFlags(this.index | 1), this.count, composer3, modifier2, str, str2);
                return Unit.INSTANCE;
            // Any type other than 0 to 2 ends up here, and only the constructor with two click
            // callbacks sets 3.
            default:
                Modifier modifier3 = (Modifier) this.first;
                Function0 onFirstClick = (Function0) this.second;
                Function0 onSecondClick = (Function0) this.third;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // No stored mask is used: the value normalized is just 1, so only the forced bit
                // is set.
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                LeaderboardPointsScreenKt.FollowersFollowingRow(this.index, this.count, modifier3, onFirstClick, onSecondClick, composer4, changedFlags3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Type 3: modifier in first and the two click callbacks in second and third, while index and
     * count go to the row as plain ints; the sixth argument is not stored.
     */
    public CardSectionComposable(int index, int count, Modifier modifier, Function0 onFirstClick, Function0 onSecondClick, int ignored) {
        this.type = 3;
        this.index = index;
        this.count = count;
        this.first = modifier;
        this.second = onFirstClick;
        this.third = onSecondClick;
    }

    /**
     * Type 1: game in first, its two-argument click callback in second and modifier in third, with
     * count as the change mask.
     */
    public CardSectionComposable(int index, VirtualLobbyGameUIModel game, Function2 onGameClick, Modifier modifier, int count) {
        this.type = 1;
        this.index = index;
        this.first = game;
        this.second = onGameClick;
        this.third = modifier;
        this.count = count;
    }

    /**
     * Type 0: tournament in first, the banner click handler in second and analytics data in third,
     * with count as the change mask.
     */
    public CardSectionComposable(CasinoTopBannerUiModel.TournamentWithGames tournamentWithGames, int index, Function1 onClick, CasinoTopBannerUiModel.CasinoTopBannerClick.AnalyticsData analyticsData, int count) {
        this.type = 0;
        this.first = tournamentWithGames;
        this.index = index;
        this.second = onClick;
        this.third = analyticsData;
        this.count = count;
    }
}
