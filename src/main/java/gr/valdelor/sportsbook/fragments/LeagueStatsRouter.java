/*
 * Turns each stats request from a league fragment into a LiveEventStatistics action, with a null
 * second argument and the flag true, and navigates through the fragment's navigation helper.
 */
package gr.valdelor.sportsbook.fragments;

import androidx.annotation.NonNull;

import arch.navigation_actions.NavigationAction;

import common.models.StatsActionIf;
import common.models.StatsUiModel;

public final class LeagueStatsRouter implements StatsActionIf {
    public final LeagueFragment fragment;

    public LeagueStatsRouter(LeagueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void navigateToStats(@NonNull StatsUiModel data) {
        NavigationAction.LiveEventStatistics action = new NavigationAction.LiveEventStatistics(data, null, true);
        fragment.navigationHelper.navigate(action);
    }
}
