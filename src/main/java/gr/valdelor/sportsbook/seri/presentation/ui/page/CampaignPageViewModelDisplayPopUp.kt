/*
 * Shows the NEEDS_LOGIN popup. The kind is set before visibility, so an observer of visibility
 * reads the new kind. dismissPopUp reverses only the visibility.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterPopUp
import kotlinx.coroutines.launch

fun CampaignPageViewModel.displayPopUp() {
    viewModelScope.launch {
        _popUp.value = MasterPopUp.NEEDS_LOGIN
        _popUpVisible.value = true
    }
}
