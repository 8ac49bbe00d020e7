/*
 * Forwards the filters applied in the filters fragment to CasinoActivity, tagged with the tab this
 * listener was created for.
 */
package casino.activities

import casino.fragments.CasinoFiltersV2Fragment
import casino.models.CasinoTab
import com.selrinix.casino.model.filters.Filter

class FiltersApplyListener(
    private val activity: CasinoActivity,
    private val tab: CasinoTab
) : CasinoFiltersV2Fragment.OnFiltersAppliedListener {

    override fun onFiltersApplied(filtersToApply: List<Filter>) {
        activity.applyFilters(tab, filtersToApply)
    }
}
