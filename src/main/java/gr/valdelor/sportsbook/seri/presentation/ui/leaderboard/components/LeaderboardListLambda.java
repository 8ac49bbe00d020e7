/*
 * Captures all twenty-two arguments of a leaderboard content call plus three changed masks and,
 * when invoked with a Composer, replays them in order into
 * LeaderboardContentKt.LeaderboardContent. Fields, constructor parameters and the callee's
 * parameters run in the same order, so adding or reordering a parameter means changing all three
 * together. No default mask is held, so every parameter is passed explicitly.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.helpers.RewardsHelper;

import gr.valdelor.sportsbook.seri.domain.progress_prizes.LeaderboardTab;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LeaderboardListLambda implements Function2 {
    public final Modifier $modifier;
    public final RewardsHelper $state;
    public final boolean $showHeader;
    public final boolean $showFooter;
    public final LazyListState $listState;
    public final Function1 $onItemClick;
    public final boolean $isRefreshing;
    public final Function0 $onRefresh;
    public final boolean $showEmptyState;
    public final Function0 $onRetry;
    public final Function0 $onGoHome;
    public final Function0 $onLoadMore;
    /**
     * The reference given to the constructor is stored directly, with no copy made here, so a
     * later change to that list is seen when the call is replayed.
     */
    public final List $items;
    public final int $selectedItemIndex;
    public final String $title;
    public final String $bannerText;
    public final LeaderboardTab $topCardContent;
    public final boolean $showStickyTimer;
    public final Function0 $onStickyTimerAction;
    public final Function0 $onBadgeClick;
    public final boolean $useListBackground;
    public final Function1 $onItemWonBetsCountClick;
    /**
     * Three masks are needed because Compose packs a few bits per parameter into each int, and
     * twenty-two parameters do not fit in one or two. Each mask covers a consecutive run of
     * parameters.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;

    public LeaderboardListLambda(Modifier modifier, RewardsHelper state, boolean showHeader, boolean showFooter, LazyListState listState, Function1 onItemClick, boolean isRefreshing, Function0 onRefresh, boolean showEmptyState, Function0 onRetry, Function0 onGoHome, Function0 onLoadMore, List items, int selectedItemIndex, String title, String bannerText, LeaderboardTab topCardContent, boolean showStickyTimer, Function0 onStickyTimerAction, Function0 onBadgeClick, boolean useListBackground, Function1 onItemWonBetsCountClick, int changed, int changed1, int changed2) {
        this.$modifier = modifier;
        this.$state = state;
        this.$showHeader = showHeader;
        this.$showFooter = showFooter;
        this.$listState = listState;
        this.$onItemClick = onItemClick;
        this.$isRefreshing = isRefreshing;
        this.$onRefresh = onRefresh;
        this.$showEmptyState = showEmptyState;
        this.$onRetry = onRetry;
        this.$onGoHome = onGoHome;
        this.$onLoadMore = onLoadMore;
        this.$items = items;
        this.$selectedItemIndex = selectedItemIndex;
        this.$title = title;
        this.$bannerText = bannerText;
        this.$topCardContent = topCardContent;
        this.$showStickyTimer = showStickyTimer;
        this.$onStickyTimerAction = onStickyTimerAction;
        this.$onBadgeClick = onBadgeClick;
        this.$useListBackground = useListBackground;
        this.$onItemWonBetsCountClick = onItemWonBetsCountClick;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is cast only for its type check; the masks captured at construction
        // are used instead of its value.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first mask gets the force bit. The other two are passed through as they are,
        // apart from the normalisation updateChangedFlags applies.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed2);
        // Argument order must match LeaderboardContent exactly. Several neighbours share a type,
        // such as the Function0 callbacks and the booleans, so swapping two of them would still
        // compile but route values to the wrong parameter.
        LeaderboardContentKt.LeaderboardContent(this.$modifier, this.$state, this.$showHeader, this.$showFooter, this.$listState, this.$onItemClick, this.$isRefreshing, this.$onRefresh, this.$showEmptyState, this.$onRetry, this.$onGoHome, this.$onLoadMore, this.$items, this.$selectedItemIndex, this.$title, this.$bannerText, this.$topCardContent, this.$showStickyTimer, this.$onStickyTimerAction, this.$onBadgeClick, this.$useListBackground, this.$onItemWonBetsCountClick, composer, changedFlags, changedFlags1, changedFlags2);
        return Unit.INSTANCE;
    }
}
