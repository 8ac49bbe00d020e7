package gr.valdelor.sportsbook.live;

import gr.valdelor.sportsbook.homepage.sportspicker.SportsPickerTabs;
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * A [Runnable] responsible for updating the live overview UI based on the provided sport items.
 *
 * It handles:
 * - Hiding the loader if visible
 * - Setting up the RecyclerView if it is not yet initialized
 * - Updating internal lists with the given sport items
 * - Passing the sports data to the fragment
 * - Selecting the correct tab within the UI (if applicable)
 *
 * @param fragment The [LiveOverviewFragmentRefactoring] instance associated with the live overview screen.
 * @param items List of sport items used to populate the UI; may be null.
 * @param animate Boolean flag passed on together with the items.
 */
public final class LiveOverviewRunnable implements Runnable {

    public final LiveOverviewFragmentRefactoring fragment;
    public final List items;
    public final boolean animate;

    public LiveOverviewRunnable(LiveOverviewFragmentRefactoring fragment, List items, boolean animate) {
        this.fragment = fragment;
        this.items = items;
        this.animate = animate;
    }

    @Override
    public final void run() {
        LiveOverviewFragmentRefactoring liveOverviewFragment = this.fragment;
        // 0 is View.VISIBLE.
        if (liveOverviewFragment.loaderView.getVisibility() == 0) {
            liveOverviewFragment.setLoaderVisible(false);
        }
        if (liveOverviewFragment.recyclerView.getAdapter() == null) {
            // The RecyclerView is set up lazily on the first run.
            liveOverviewFragment.setupRecyclerView();
        }
        List currentItems = this.items;
        // Stores a copy of the items, and a null list becomes an empty one.
        liveOverviewFragment.sports = currentItems != null ? CollectionsKt.U((Iterable) currentItems) : EmptyList.INSTANCE;
        // Receives the list passed in, which may be null.
        liveOverviewFragment.onSportsLoaded(currentItems, this.animate);
        BadgeTabLayout badgeTabLayout = liveOverviewFragment.tabLayout;
        // Tab selection is skipped unless the tab layout, view model and sports picker are all
        // present.
        if (badgeTabLayout != null && liveOverviewFragment.viewModel2 != null && liveOverviewFragment.sportsPicker != null) {
            // The tag is null when no tab is current.
            Object currentTag = badgeTabLayout.getCurrentTab() == null ? null : liveOverviewFragment.tabLayout.getCurrentTab().getTag();
            String sportId = liveOverviewFragment.viewModel2.selectedSportId;

            SportsPickerTabs.selectTabByTag(sportId, currentTag, liveOverviewFragment.tabLayout, liveOverviewFragment.sportsPicker.tabSelectedListener,

            liveOverviewFragment.sportsPicker.customTabSelectedListener);
        }
    }
}
