/*
 * Applies the chosen filters through the action given at construction, then pops the tournament
 * flow entry that showed the filters screen.
 */
package casino.activities

import androidx.camera.lifecycle.c
import casino.fragments.CasinoFiltersFragment
import casino.viewModels.CasinoFilters

class TournamentFiltersCallback(
    private val filtersAction: c,
    private val activity: TournamentActivity
) : CasinoFiltersFragment.OnFiltersAppliedListener {

    override fun onFiltersApplied(userFilters: CasinoFilters) {
        // Filters are applied before the pop, so the action runs while the filters screen is still
        // the flow's current entry.
        filtersAction.invoke(userFilters)
        activity.tournamentFlow.popInternal(false, false)
    }
}
