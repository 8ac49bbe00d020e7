/*
 * Handles a Betano Jackpots state by logging it at info level and emitting a Close action, so the
 * exit-intent sheet shuts.
 */
package casino.viewModels

import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotsState
import com.selrinix.logging.Logger3

class ExitIntentNotReadyHandler(private val viewModel: BetanoJackpotsExitIntentViewModel) {
    suspend operator fun invoke(state: BetanoJackpotsState) {
        Logger3.logInfo(4, "BetanoJackpotsExitIntentViewModel", "Betano Jackpots not ready ($state), closing exit-intent sheet")
        viewModel.setEffect { BetanoJackpotsExitIntentViewModel.Action.Close }
    }
}
