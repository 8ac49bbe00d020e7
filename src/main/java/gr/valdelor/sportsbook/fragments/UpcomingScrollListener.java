package gr.valdelor.sportsbook.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;

import common.listeners.EndlessScrollListener;

/**
 * Loads more upcoming events when the list is scrolled to the bottom.
 */
public final class UpcomingScrollListener extends EndlessScrollListener {
    public final UpcomingFragment fragment;

    public UpcomingScrollListener(LinearLayoutManager layoutManager, UpcomingFragment fragment) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        // Paging is left to the view model; this listener only signals that the bottom was
        // reached.
        fragment.getViewModel().loadNextPage();
    }
}
