/*
 * Opens statistics from a league fragment: each stats request becomes a LiveEventStatistics
 * navigation action, with null as its second argument and the flag true, sent through the
 * fragment's navigation helper.
 */
package gr.valdelor.sportsbook.fragments;

import androidx.annotation.NonNull;

import arch.navigation_actions.NavigationAction;

import common.models.StatsActionIf;
import common.models.StatsUiModel;

public final class LeagueStatsNavigator implements StatsActionIf {
    public final LeagueFragment fragment;

    public LeagueStatsNavigator(LeagueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void navigateToStats(@NonNull StatsUiModel data) {
        NavigationAction.LiveEventStatistics action = new NavigationAction.LiveEventStatistics(data, null, true);
        this.fragment.navigationHelper.navigate(action);
    }
}
