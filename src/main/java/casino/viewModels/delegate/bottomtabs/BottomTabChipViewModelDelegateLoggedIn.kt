/*
 * Reloads the bottom-tab chip configuration whenever the emitted logged-in flag differs from the
 * stored one, then stores the new flag.
 */
package casino.viewModels.delegate.bottomtabs

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun BottomTabChipViewModelDelegate.observeLoggedInState() {
    // getScope throws unless bindScope ran first.
    getScope().launch {
        // collectLatest cancels a still-running handler when a newer value arrives.
        sbCasinoUserHelper.loggedInFlow.collectLatest {
            if (it != loggedIn) {
                loadChipConfiguration()
            }
            // Keep the current logged-in status
            loggedIn = it
        }
    }
}
