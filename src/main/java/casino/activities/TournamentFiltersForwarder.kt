/*
 * Runs the filters action with the user's choice, then pops the tournament flow's current entry,
 * the same two steps as TournamentFiltersCallback.
 */
package casino.activities

import androidx.camera.lifecycle.c
import casino.fragments.CasinoFiltersFragment
import casino.viewModels.CasinoFilters

class TournamentFiltersForwarder(
    private val filtersAction: c,
    private val activity: TournamentActivity
) : CasinoFiltersFragment.OnFiltersAppliedListener {

    override fun onFiltersApplied(userFilters: CasinoFilters) {
        // The action runs before the pop, so the filters are applied before the filters screen
        // leaves the flow.
        filtersAction.invoke(userFilters)
        activity.tournamentFlow.popInternal(false, false)
    }
}
