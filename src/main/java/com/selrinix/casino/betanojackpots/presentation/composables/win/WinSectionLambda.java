/*
 * Holds a model, a boolean and one more argument for one of seven composables, and calls that
 * composable again when invoked with a Composer and a non-null Integer. classId picks the target:
 * jackpot pool animation, bet-of-day market cell, last-game stat box, top-event icon,
 * searched-users list or iframe video player. For 6 and any other value it picks the casino
 * stake-offer route. No change mask is kept on the instance; each branch passes its own fixed
 * value into updateChangedFlags.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.win;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotPoolId;
import com.selrinix.sportsbook.betofday.presentation.components.BetOfDayMarketsComposables;
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayBadge;
import com.selrinix.sportsbook.playerprops.LastGameStat2;
import com.selrinix.sportsbook.playerprops.LastGamesStatsRowKt;

import gr.valdelor.sportsbook.homepage.topevents.ui.composable.TopEventTabRowKt;
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsFilterTab;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.helpers.video.iframe.IframeVideoPlayer;
import social.network.presentation.components.search.SearchedUsersList;
import social.ui.components.common.video.iframe.IframeVideoKt;

import telnoFen.casino.ui.CasinoStakeOfferViewModel;
import telnoFen.casino.ui.composables.CasinoStakeOfferActions;
import telnoFen.casino.ui.composables.CasinoStakeOfferRouteKt;

public final class WinSectionLambda implements Function2 {
    // Selects which composable this instance calls again.
    public final int classId;
    /**
     * model and extra change type with classId. extra is a Modifier in cases 0 to 3 and 5, a
     * Function1 in case 4, and CasinoStakeOfferActions in the default case.
     */
    public final Object model;
    /**
     * Passed as the second argument in each case except 5, where the video player takes it third,
     * after the modifier.
     */
    public final boolean flag;
    public final Object extra;

    /**
     * The caller chooses classId and must place model and extra to match the casts in invoke. A
     * non-null mismatch surfaces only as a ClassCastException there.
     */
    public WinSectionLambda(int flags, int classId, Object model, Object extra, boolean flag) {
        this.classId = classId;
        this.model = model;
        this.flag = flag;
        this.extra = extra;
    }

    /**
     * Fixes classId at 5 and stores the player and modifier in the slots case 5 casts.
     */
    public WinSectionLambda(IframeVideoPlayer iframeVideoPlayer, Modifier modifier, boolean flag, int flags) {
        this.classId = 5;
        this.model = iframeVideoPlayer;
        this.extra = modifier;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // classId and flag are read once into locals that the chosen branch uses.
        int id = this.classId;
        boolean flag = this.flag;
        switch (id) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // The jackpot pool animation gets 433 and the video player gets 385, while cases 1
                // to 4 and the default pass 1.
                BetanoJackpotWinOverlayKt.poolAnimation((BetanoJackpotPoolId) this.model, flag, (Modifier) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(433));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                BetOfDayMarketsComposables.MarketOfferCell((BetOfDayBadge.Offer) this.model, flag, (Modifier) this.extra, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                LastGamesStatsRowKt.LastGameStatBox((LastGameStat2) this.model, flag, (Modifier) this.extra, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                TopEventTabRowKt.TopEventIcon((TopEventsFilterTab) this.model, flag, (Modifier) this.extra, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // In case 4 model is cast to a List and extra to a Function1, not a Modifier.
                SearchedUsersList.renderSearchedUsers((List) this.model, flag, (Function1) this.extra, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                IframeVideoKt.IframeVideoPlayer((IframeVideoPlayer) this.model, (Modifier) this.extra, flag, composer6, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            default:
                Composer composer7 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Reached for classId 6 and any value outside 0 to 5.
                CasinoStakeOfferRouteKt.CasinoStakeOfferRoute((CasinoStakeOfferViewModel) this.model, flag, (CasinoStakeOfferActions) this.extra, composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
