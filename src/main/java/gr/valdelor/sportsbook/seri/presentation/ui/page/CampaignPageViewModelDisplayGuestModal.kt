/*
 * Sets _guestModalVisible after waiting 1300 ms. If viewModelScope is cancelled during the wait,
 * the modal never appears.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun CampaignPageViewModel.displayGuestViewModal() {
    viewModelScope.launch {
        delay(1300)
        _guestModalVisible.value = true
    }
}
