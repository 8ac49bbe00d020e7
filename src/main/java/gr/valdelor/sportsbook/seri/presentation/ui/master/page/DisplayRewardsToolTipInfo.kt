/*
 * Wraps the tooltip info in a one-element list and emits that list on retryEvents from a coroutine
 * in the view model's scope.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.seri.domain.campaigns.list.ToolTipInfo
import kotlinx.coroutines.launch

internal fun MasterDetailsViewModel.displayRewardsToolTipInfo(toolTipInfo: ToolTipInfo) {
    viewModelScope.launch {
        retryEvents.emit(listOf(toolTipInfo))
    }
}
