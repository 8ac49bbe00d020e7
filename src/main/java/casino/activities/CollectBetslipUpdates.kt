/*
 * Collects betslip state with collectLatest, which cancels the previous update action when a newer
 * state arrives.
 */
package casino.activities

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CasinoActivity.collectBetslipUpdates() {
    betslipState.collectLatest(betslipUpdateAction())
}
