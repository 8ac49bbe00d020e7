/*
 * Scroll listener that links endless-scroll paging to a league picker sheet. A prefetch asks every
 * callback registered on the sheet to refresh, and a load-more request posts work built from the
 * sheet onto its events view.
 */
package common.views.upcomingleague;

import android.view.View;

import androidx.camera.core.o;
import androidx.recyclerview.widget.LinearLayoutManager;

import gr.valdelor.sportsbook.ui.widgets.EndlessRecyclerOnScrollListener;

public final class UpcomingLeagueScrollListener extends EndlessRecyclerOnScrollListener {
    public final LeaguePickerBottomSheet presenter;
    public UpcomingLeagueScrollListener(LinearLayoutManager layoutManager, LeaguePickerBottomSheet presenter) {
        super(layoutManager);
        this.presenter = presenter;
    }

    @Override
    public final void onPrefetchNextPage() {
        // Iterates the sheet's own listener collection, so callbacks added or removed there take
        // effect on the next prefetch.
        for (UpcomingLeagueCallback listener : presenter.listeners) {
            listener.onRefresh();
        }
    }

    @Override
    public final void onLoadMoreRequested() {
        View eventsView = presenter.eventsView;
        // Posting queues the work on the view's message queue instead of running it inside the
        // scroll callback; with no events view the request is dropped.
        if (eventsView != null) {
            eventsView.post(new o(presenter, 18));
        }
    }
}
