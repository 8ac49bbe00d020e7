/*
 * Sport listener for the special fragment: selecting a sport fetches specials for that name
 * through the view model, with the flag true, and selection changes are ignored.
 */
package gr.valdelor.sportsbook.fragments;

import gr.valdelor.sportsbook.adapters.LeagueAdapter;
import gr.valdelor.sportsbook.viewModels.SpecialFragmentViewModel;

public final class SpecialFragmentSearchListener implements LeagueAdapter.SportListener {
    public final SpecialFragment fragment;

    public SpecialFragmentSearchListener(SpecialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelectionChanged(String newValue) {
    }

    @Override
    public final void onSportSelected(String name) {
        SpecialFragmentViewModel viewModel = this.fragment.viewModel;
        // With no view model yet, the selection is dropped.
        if (viewModel != null) {
            viewModel.fetchLeagueSpecials(name, true);
        }
    }
}
