/*
 * Starts eligibility handling in the view model's scope: a deep link only emits a navigation
 * effect and skips observing, otherwise every cache emission, after an optional standalone fetch,
 * goes to setEligibilities.
 */
package casino.viewModels.reliablefreespins

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

fun RfsEligibilitiesViewModel.observeEligibilities() {
    viewModelScope.launch {
        if (entryInfo.deepLinkToDetails) {
            setEffect { NavigateToRfsEligibilityDetail }
            return@launch
        }
        // A standalone launch loads the eligibilities itself before observing them
        if (entryInfo.standaloneLaunchMode) {
            cache.updateEligibilities(availableEligibilities())
        }
        // launchIn starts a separate collecting coroutine in viewModelScope, so collection stops
        // when the view model is cleared.
        cache.eligibilities.onEach {
            setEligibilities(it)
        }.launchIn(viewModelScope)
    }
}
