package casino.viewModels

import com.selrinix.logging.Logger3

/**
 * Close the sheet when the user logs out.
 *
 * Called with the logged-out values of the logged-in flow.
 */
internal suspend fun BetanoJackpotsOptInViewModel.closeWhenLoggedOut(isLoggedIn: Boolean) {
    // The isLoggedIn argument is not read, since only logged-out values are passed in here.
    Logger3.logDebug(
        "BetanoJackpotsOptInViewModel",
        "Logged out while displaying opt-in sheet. Closing.",
    )
    // Same Close effect as the non-ready close path, so both exits close the sheet.
    setEffect { BetanoJackpotsOptInViewModel.Effect.Close }
}
