/*
 * Emits Unit on scrollEvents inside a coroutine in the view model's scope, as a signal with no
 * payload.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun MasterDetailsViewModel.navigateToCampaigns() {
    viewModelScope.launch {
        scrollEvents.emit(Unit)
    }
}
