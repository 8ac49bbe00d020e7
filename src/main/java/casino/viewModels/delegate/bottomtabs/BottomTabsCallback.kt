/*
 * Forwards each territory configuration refresh to the delegate's refreshTabList as a non-forced
 * rebuild.
 */
package casino.viewModels.delegate.bottomtabs

import common.helpers.TerritoryManager

internal class BottomTabsCallback(
    private val viewModel: BottomTabsViewModelDelegate,
) : TerritoryManager.RefreshListener {

    override fun onRefresh() = viewModel.refreshTabList()

}
