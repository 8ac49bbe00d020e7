/*
 * Handles a stats request by wrapping the stats model in a live-event statistics action and
 * posting it through the overview fragment's navigation helper.
 */
package gr.valdelor.sportsbook.live;

import androidx.annotation.NonNull;

import arch.navigation_actions.NavigationAction;

import common.models.StatsActionIf;
import common.models.StatsUiModel;

public final class StatsNavigator implements StatsActionIf{
    public final LiveOverviewFragmentRefactoring overview;

    public StatsNavigator(LiveOverviewFragmentRefactoring overview) {
        this.overview = overview;
    }

    @Override
    public final void navigateToStats(@NonNull StatsUiModel stats) {
        // Every action posted from here has a null second argument and true as its flag.
        NavigationAction.LiveEventStatistics action = new NavigationAction.LiveEventStatistics(stats, null, true);
        overview.navigationActionsHelper.postNavigation(action);
    }
}
