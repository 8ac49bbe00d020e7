package gr.valdelor.sportsbook.helpers

import kotlinx.coroutines.flow.collectLatest

// Collects login state changes for this betslip.
internal suspend fun BetSlip.collectLoginState() {

    // Handle only the latest login state.
    userHelper.loggedInFlow.collectLatest { loggedIn ->


        handleLoginState(loggedIn)
    }
}
