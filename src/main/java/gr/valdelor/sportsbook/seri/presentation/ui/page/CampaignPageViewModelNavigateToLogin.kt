/*
 * Emits on loginEvents. If no collector is subscribed at that moment, the event is lost.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun CampaignPageViewModel.navigateToLogin() {
    viewModelScope.launch {
        _loginEvents.emit(Unit)
    }
}
