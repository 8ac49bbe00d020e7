/*
 * Builds a regions view model straight from the given list of region view models.
 */
package common.activities

import gr.valdelor.sportsbook.viewModels.RegionViewModel
import gr.valdelor.sportsbook.viewholders.RegionsViewModel

class MarketListViewHolderFactory : RegionsViewModel.AssistedFactory {
    override fun create(regions: List<RegionViewModel>) = RegionsViewModel(regions)
}
