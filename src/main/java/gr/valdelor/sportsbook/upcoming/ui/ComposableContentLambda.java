/*
 * A composable function object with two bodies: classId picks which body invoke runs, and nine
 * shared fields hold that body's captured arguments, cast back to their real types on each call.
 * Variant 0, built by the nine-argument constructor, reads the current UpcomingCalendarUiState
 * from a MutableState and passes it, with the list state, handlers and sort callback, to
 * UpcomingComposeHolder.renderContent, skipping when the composer allows. Variant 1, built by the
 * ten-argument constructor, forwards its captured leaderboard filter, indicator, type, items, rank
 * item and callbacks to LeaderboardBottomSheet. Each variant stores its values in different
 * fields, so a constructor and its invoke branch must change together.
 */
package gr.valdelor.sportsbook.upcoming.ui;

import androidx.camera.camera2.impl.b_2;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.g1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.fragments.LineupsComposeLambda;
import gr.valdelor.sportsbook.fragments.NavigationHost;
import gr.valdelor.sportsbook.fragments.UpcomingEventHandler;
import gr.valdelor.sportsbook.upcoming.ui.model.UpcomingCalendarUiState;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.leaderboard.presentation.models.LeaderboardFilter;
import social.leaderboard.presentation.models.LeaderboardIndicator;
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel;
import social.leaderboard.presentation.models.LeaderboardType;
import social.ui.components.leaderboard.LeaderboardBottomSheetKt;

public final class ComposableContentLambda implements Function2 {
    /**
     * 0 selects the upcoming-content body and any other value selects the bottom-sheet body. Only
     * the constructors set it: the first uses 0, the second 1.
     */
    public final int classId;
    public final Object clipToPadding;
    public final Object currentInlineAdWeakRef;
    public final Object detector;
    /**
     * Typed as Function1 in both variants, so invoke passes it on without a cast: it is the
     * sort-change callback in variant 0 and the filter-change callback in variant 1.
     */
    public final Function1 findChangeProviders;
    public final Object header;
    public final Object inlineAdObserver;
    public final Function observeInlineAdVisibilityChanges;
    public final Object promoImageLoader1Cb;
    public final Object renderHeaderWithSortState;

    /**
     * Variant 0. uiState must hold an UpcomingCalendarUiState, because invoke casts its value to
     * that type on every run; a value of another type fails with ClassCastException there.
     */
    public ComposableContentLambda(UpcomingComposeHolder holder, LazyListState listState, UpcomingEventHandler eventHandler, g1 filterState, NavigationHost navigationHost, LineupsComposeLambda lineupsComposeLambda, b_2 dispatchingFunction, Function1 onSortChange, MutableState uiState) {
        this.classId = 0;
        this.clipToPadding = holder;
        this.currentInlineAdWeakRef = listState;
        this.detector = eventHandler;
        this.header = filterState;
        this.inlineAdObserver = navigationHost;
        this.observeInlineAdVisibilityChanges = lineupsComposeLambda;
        this.promoImageLoader1Cb = dispatchingFunction;
        this.findChangeProviders = onSortChange;
        this.renderHeaderWithSortState = uiState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                UpcomingComposeHolder upcomingComposeHolder = (UpcomingComposeHolder) this.clipToPadding;
                LazyListState lazyListState = (LazyListState) this.currentInlineAdWeakRef;
                UpcomingEventHandler upcomingEventHandler = (UpcomingEventHandler) this.detector;
                g1 switchedComposeLambda = (g1) this.header;
                NavigationHost navigationHost = (NavigationHost) this.inlineAdObserver;
                LineupsComposeLambda lineupsComposeLambda = (LineupsComposeLambda) this.observeInlineAdVisibilityChanges;
                b_2 dispatchingFunction = (b_2) this.promoImageLoader1Cb;
                State mutableState = (MutableState) this.renderHeaderWithSortState;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                // The first argument is true whenever the low two flag bits differ from 2, so
                // flags 0 or 3 request the body. With flags 2 the decision is left to the
                // composer, which may skip.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The state value is read inside this restartable body, so a new
                    // UpcomingCalendarUiState lets Compose re-run this lambda. The trailing 0
                    // passes no changed flags to renderContent.
                    upcomingComposeHolder.renderContent((UpcomingCalendarUiState) mutableState.getValue(), lazyListState, upcomingEventHandler, switchedComposeLambda, navigationHost, lineupsComposeLambda, dispatchingFunction, this.findChangeProviders, composer, 0);
                } else {
                    // Keeps the previous output of this group when the body is not executed.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Variant 1 reuses the same fields in a different order: findChangeProviders is
                // the filter callback, observeInlineAdVisibilityChanges the item-click callback,
                // and renderHeaderWithSortState the dismiss callback.
                LeaderboardFilter leaderboardFilter = (LeaderboardFilter) this.clipToPadding;
                LeaderboardIndicator leaderboardIndicator = (LeaderboardIndicator) this.currentInlineAdWeakRef;
                LeaderboardType leaderboardType = (LeaderboardType) this.detector;
                List items = (List) this.header;
                LeaderboardRankItemUiModel rankItem = (LeaderboardRankItemUiModel) this.inlineAdObserver;
                Function1 onItemClick = (Function1) this.observeInlineAdVisibilityChanges;
                Modifier modifier = (Modifier) this.promoImageLoader1Cb;
                Function1 onDismiss = (Function1) this.renderHeaderWithSortState;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags come from the constant 1, not from obj2, so every call passes the same
                // value to the bottom sheet.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                LeaderboardBottomSheetKt.LeaderboardBottomSheet(leaderboardFilter, leaderboardIndicator, leaderboardType, items, rankItem, this.findChangeProviders, onItemClick, modifier, onDismiss, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Variant 1. classId 1 sends invoke to the default branch, which casts each field back to the
     * type stored here.
     */
    public ComposableContentLambda(LeaderboardFilter leaderboardFilter, LeaderboardIndicator leaderboardIndicator, LeaderboardType leaderboardType, List items, LeaderboardRankItemUiModel rankItem, Function1 onFilterChange, Function1 onItemClick, Modifier modifier, Function1 onDismiss, int changed) {
        this.classId = 1;
        this.clipToPadding = leaderboardFilter;
        this.currentInlineAdWeakRef = leaderboardIndicator;
        this.detector = leaderboardType;
        this.header = items;
        this.inlineAdObserver = rankItem;
        this.findChangeProviders = onFilterChange;
        this.observeInlineAdVisibilityChanges = onItemClick;
        this.promoImageLoader1Cb = modifier;
        this.renderHeaderWithSortState = onDismiss;
    }
}
