/*
 * Closes the exit-intent sheet when a logout is seen while it is displayed, logging a debug line
 * first.
 */
package casino.viewModels

import com.selrinix.logging.Logger3

class ExitIntentLoggedOutHandler(private val viewModel: BetanoJackpotsExitIntentViewModel) {
    suspend operator fun invoke(loggedOut: Boolean) {
        Logger3.logDebug("BetanoJackpotsExitIntentViewModel", "Logged out while displaying exit-intent sheet. Closing.")
        viewModel.setEffect { BetanoJackpotsExitIntentViewModel.Action.Close }
    }
}
