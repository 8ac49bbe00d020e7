/*
 * Logs a debug message, then emits the Close effect so the opt-out sheet shuts after logout.
 */
package casino.viewModels

import com.selrinix.logging.Logger3

internal fun BetanoJackpotsOptedOutViewModel.onLoggedOutWhileDisplaying(isLoggedIn: Boolean) {
    Logger3.logDebug(
        "BetanoJackpotsOptedOutViewModel",
        "Logged out while displaying opt-out sheet. Closing.",
    )
    setEffect { BetanoJackpotsOptedOutViewModel.Effect.Close }
}
