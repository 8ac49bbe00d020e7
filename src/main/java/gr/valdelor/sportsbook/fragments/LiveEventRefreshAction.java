/*
 * Each time it is invoked, asks the live event fragment's details view model to refresh, then
 * returns null instead of Unit.
 */
package gr.valdelor.sportsbook.fragments;

import kotlin.jvm.functions.Function0;

public final class LiveEventRefreshAction implements Function0 {
    public final LiveEventFragment fragment;

    public LiveEventRefreshAction(LiveEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.detailsViewModel.refresh();
        return null;
    }
}
