/*
 * Packs every argument of WinnersListKt.WinnersList, including the list state, loading and refresh
 * flags, bottom padding, callbacks and highlight color, into one object that can be run as a
 * two-argument function taking a Composer and an int. Calling it unboxes those two values, replays
 * the WinnersList call with the stored fields, then returns Unit.INSTANCE.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.helpers.RewardsHelper;
import gr.valdelor.sportsbook.seri.domain.campaigns.page.CampaignPageHeader;
import gr.valdelor.sportsbook.seri.domain.master_v2.winners.GuaranteedPrizesData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WinnersListContent implements Function2 {
    /**
     * Each field is assigned once in the constructor and passed to WinnersList in declaration
     * order; nothing in this class reads or alters them in between.
     */
    public final Modifier $modifier;
    public final RewardsHelper $winnersState;
    public final LazyListState $prevLazyListState;
    public final List<?> $leaderboardEntries;
    public final CampaignPageHeader $leaderboardData;
    public final GuaranteedPrizesData $winnersData;
    public final boolean $parentIsFetchingNewLeaders;
    public final boolean $isLoading;
    public final int $extraBottomPadding;
    public final boolean $isPullToRefreshing;
    public final Function0<Unit> $prevFidgetPage;
    public final Function0<Unit> $onRetryClick;
    public final Function0<Unit> $onRefreshClick;
    /**
     * Receives an Integer when WinnersList calls it; this class only forwards it.
     */
    public final Function1<? super Integer, Unit> $onNearEnd;
    /**
     * A Compose color held in its packed long form.
     */
    public final long $myUsernameHighlightColor;

    public WinnersListContent(Modifier modifier, RewardsHelper winnersState, LazyListState prevLazyListState, List<?> leaderboardEntries, CampaignPageHeader leaderboardData, GuaranteedPrizesData winnersData, boolean parentIsFetchingNewLeaders, boolean isLoading, int extraBottomPadding, boolean isPullToRefreshing, Function0<Unit> prevFidgetPage, Function0<Unit> onRetryClick, Function0<Unit> onRefreshClick, Function1<? super Integer, Unit> onNearEnd, long myUsernameHighlightColor, int changed) {
        this.$modifier = modifier;
        this.$winnersState = winnersState;
        this.$prevLazyListState = prevLazyListState;
        this.$leaderboardEntries = leaderboardEntries;
        this.$leaderboardData = leaderboardData;
        this.$winnersData = winnersData;
        this.$parentIsFetchingNewLeaders = parentIsFetchingNewLeaders;
        this.$isLoading = isLoading;
        this.$extraBottomPadding = extraBottomPadding;
        this.$isPullToRefreshing = isPullToRefreshing;
        this.$prevFidgetPage = prevFidgetPage;
        this.$onRetryClick = onRetryClick;
        this.$onRefreshClick = onRefreshClick;
        this.$onNearEnd = onNearEnd;
        this.$myUsernameHighlightColor = myUsernameHighlightColor;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Throws ClassCastException if the arguments are not a Composer and an Integer.
        invoke((Composer) p0, ((Integer) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The changed argument is not passed on; WinnersList always receives the flags
        // updateChangedFlags computes from 7, whatever the caller supplied.
        WinnersListKt.WinnersList(this.$modifier, this.$winnersState, this.$prevLazyListState, this.$leaderboardEntries, this.$leaderboardData, this.$winnersData, this.$parentIsFetchingNewLeaders, this.$isLoading, this.$extraBottomPadding, this.$isPullToRefreshing, this.$prevFidgetPage, this.$onRetryClick, this.$onRefreshClick, this.$onNearEnd, this.$myUsernameHighlightColor, composer, RecomposeScopeImplKt.updateChangedFlags(7));
    }
}
