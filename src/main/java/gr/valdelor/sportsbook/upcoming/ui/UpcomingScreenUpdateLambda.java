/*
 * Restart callback for UpcomingComposeHolder.renderContent. It captures the holder, one UiState
 * value, the list state, six callbacks and the caller's changed flags. On invoke it repeats the
 * same renderContent call with the composer it is given, so a restart redraws with exactly the
 * values of the original call.
 */
package gr.valdelor.sportsbook.upcoming.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import gr.valdelor.sportsbook.upcoming.ui.model.UpcomingCalendarUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UpcomingScreenUpdateLambda implements Function2 {
    public final UpcomingComposeHolder clipToPadding;
    public final UpcomingCalendarUiState currentInlineAdWeakRef;
    public final LazyListState detector;
    public final Function1 findChangeProviders;
    public final Function2 header;
    public final Function1 inlineAdObserver;
    public final Function2 observeInlineAdVisibilityChanges;
    public final Function0 promoImageLoader1Cb;
    public final Function1 renderHeaderWithSortState;
    /**
     * The original call's changed flags, reused only in invoke.
     */
    public final int setInlineAdClickListener;

    /**
     * The fields keep the renderContent parameter order that invoke uses: state, list state, then
     * the callbacks in the order given here.
     */
    public UpcomingScreenUpdateLambda(UpcomingComposeHolder upcomingComposeHolder, UpcomingCalendarUiState upcomingCalendarUiState, LazyListState lazyListState, Function1 onItemClick, Function2 lineupsIcon, Function1 deadHeat, Function2 orderDots, Function0 vSnapshotOnScrollListener, Function1 closeOddsChangeHint, int i) {
        this.clipToPadding = upcomingComposeHolder;
        this.currentInlineAdWeakRef = upcomingCalendarUiState;
        this.detector = lazyListState;
        this.findChangeProviders = onItemClick;
        this.header = lineupsIcon;
        this.inlineAdObserver = deadHeat;
        this.observeInlineAdVisibilityChanges = orderDots;
        this.promoImageLoader1Cb = vSnapshotOnScrollListener;
        this.renderHeaderWithSortState = closeOddsChangeHint;
        this.setInlineAdClickListener = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets the lowest flag bit before updateChangedFlags adjusts the flags for the
        // restart; for example, captured flags 6 become 7. The incoming Integer is only unboxed
        // and is otherwise ignored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.setInlineAdClickListener | 1);
        // Nothing is read again from live state; every argument is the value captured at
        // construction.
        this.clipToPadding.renderContent(this.currentInlineAdWeakRef, this.detector, this.findChangeProviders, this.header, this.inlineAdObserver, this.observeInlineAdVisibilityChanges, this.promoImageLoader1Cb, this.renderHeaderWithSortState, (Composer) obj, updatedFlags);
        return Unit.INSTANCE;
    }
}
