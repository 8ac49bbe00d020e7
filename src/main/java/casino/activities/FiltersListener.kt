/*
 * Runs the stored filter callback first and then pops the filters screen, so the filters are
 * applied before the navigator leaves that screen.
 */
package casino.activities

import androidx.camera.lifecycle.c
import casino.fragments.CasinoFiltersFragment
import casino.viewModels.CasinoFilters

class FiltersListener(
    private val applyFilters: c,
    private val activity: CasinoActivity
) : CasinoFiltersFragment.OnFiltersAppliedListener {
    override fun onFiltersApplied(filters: CasinoFilters) {
        applyFilters.invoke(filters)
        activity.casinoNavigator.popInternal(false, false)
    }
}
