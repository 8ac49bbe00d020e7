package gr.valdelor.sportsbook.fragments;

import android.view.View;

import common.helpers.AppUtils;

import gr.valdelor.sportsbook.activities.SbActivity;

/**
 * Close button of the league picker.
 */
public final class LeaguePickerClickListener implements View.OnClickListener {
    public final LeaguePickerFragment fragment;

    public LeaguePickerClickListener(LeaguePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        LeaguePickerFragment lf = this.fragment;
        // Favourites or a non-selectable list only closes the screen.
        if (lf.isFavouritesList || !lf.leagueAdapter.selectionEnabled) {
            SbActivity.ActivityHolder h = lf.activityHolder;
            if (h != null) {
                AppUtils.logIssue("", "CODE_36");
                h.owner.navigationController.close(false, false);
            }
        } else {
            // Closing discards the selection: it is cleared first, so the submit only dismisses
            // the picker and saves nothing.
            if (lf.preselectedLeagues != null && !lf.preselectedLeagues.isEmpty()) {
                lf.preselectedLeagues.clear();
            }
            lf.submitSelectedLeagues();
        }
    }
}
