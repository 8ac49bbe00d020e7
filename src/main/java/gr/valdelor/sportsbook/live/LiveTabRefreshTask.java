/*
 * Runnable that re-selects the tab named by tabId in the overview fragment's tab layout. It passes
 * the current tab's tag and both sports-picker listeners to SportsPickerTabs.selectTabByTag. The
 * fragment's state is read when run executes, not when the task is built.
 */
package gr.valdelor.sportsbook.live;

import gr.valdelor.sportsbook.homepage.sportspicker.SportsPickerTabs;

public final class LiveTabRefreshTask implements Runnable {

    public final LiveOverviewFragmentRefactoring overview;
    public final String tabId;

    public LiveTabRefreshTask(LiveOverviewFragmentRefactoring overview, String tabId) {
        this.overview = overview;
        this.tabId = tabId;
    }

    @Override
    public final void run() {
        LiveOverviewFragmentRefactoring overview = this.overview;
        String tabId = this.tabId;

        // Yields null when the layout has no current tab, so getTag is never called on a missing
        // tab.
        Object selectedData =
                overview.tabLayout.getCurrentTab() == null ? null : overview.tabLayout.getCurrentTab().getTag();

        SportsPickerTabs.selectTabByTag(
                tabId,
                selectedData,
                overview.tabLayout,
                overview.sportsPicker.tabSelectedListener,
                overview.sportsPicker.customTabSelectedListener
        );
    }
}
