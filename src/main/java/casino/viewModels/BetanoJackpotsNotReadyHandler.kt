/*
 * Logs the given not-ready Betano Jackpots state into the message text, then emits the Close
 * effect to shut the opt-out sheet.
 */
package casino.viewModels

import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotsState
import com.selrinix.logging.Logger3

internal fun BetanoJackpotsOptedOutViewModel.onBetanoJackpotsNotReady(state: BetanoJackpotsState) {
    Logger3.log(
        4,
        "BetanoJackpotsOptedOutViewModel",
        "Betano Jackpots not ready ($state), closing opt-out sheet",
    )
    setEffect { BetanoJackpotsOptedOutViewModel.Effect.Close }
}
