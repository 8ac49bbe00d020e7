/*
 * Passes league-list choices to one CompetitionWinnerFragment, asking its view model to fetch the
 * league for the chosen link.
 */
package gr.valdelor.sportsbook.fragments;

import gr.valdelor.sportsbook.adapters.LeagueAdapter;
import gr.valdelor.sportsbook.viewModels.CompetitionWinnerFragmentViewModel;

public final class CompetitionWinnerSelectionListener implements LeagueAdapter.SportListener {
    public final CompetitionWinnerFragment fragment;

    public CompetitionWinnerSelectionListener(CompetitionWinnerFragment competitionWinnerFragment) {
        this.fragment = competitionWinnerFragment;
    }

    /**
     * The body is empty, so a selection change triggers no fetch.
     */
    @Override // gr.valdelor.sportsbook.adapters.LeagueAdapter.SportListener
    public final void onSelectionChanged(String link) {
    }

    @Override // gr.valdelor.sportsbook.adapters.LeagueAdapter.SportListener
    public final void onSportSelected(String link) {
        // The view model is read on every call, so one assigned after construction is still used.
        // While it is null the choice is dropped without a fetch.
        CompetitionWinnerFragmentViewModel viewModel = this.fragment.viewModel;
        if (viewModel != null) {
            viewModel.fetchLeague(link, true);
        }
    }
}
