package casino.viewModels

import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotsState
import com.selrinix.logging.Logger3

/**
 * Logs the non-ready [state] and closes the opt-in sheet.
 */
internal suspend fun BetanoJackpotsOptInViewModel.closeWhenNotReady(state: BetanoJackpotsState) {
    // Logging before the effect keeps the non-ready state in the log even if the sheet closes at
    // once.
    Logger3.logDebug(
        "BetanoJackpotsOptInViewModel",
        "Acme Jackpots not ready ($state), closing opt-in sheet",
    )
    // The ready state never reaches this call.
    setEffect { BetanoJackpotsOptInViewModel.Effect.Close }
}
