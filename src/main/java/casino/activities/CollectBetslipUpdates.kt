package casino.activities

/**
 * Forwards betslipState into the update action returned by betslipUpdateAction; suspends while
 * collecting.
 */
internal suspend fun CasinoActivity.collectBetslipUpdates() {
    kotlinx.coroutines.flow.g.g(betslipState, betslipUpdateAction())
}
