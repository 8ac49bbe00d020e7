/*
 * Holds one open bet together with its row display flags and cashout state.
 */
package gr.valdelor.sportsbook.myBets.models

import gr.valdelor.sportsbook.models.BettingTutorials

data class LiveOpenBetUiModel(
    val bet: BetUiModel,
    val isFavorite: Boolean,
    val isSubscribed: Boolean,
    val isExpanded: Boolean,
    val isRebetLoading: Boolean,
    val betCashoutConfirmationState: CashoutConfirmationState?,
    val bettingTutorials: BettingTutorials
) {
    /**
     * Taken from bet at construction and left out of equals and copy parameters.
     */
    val betId: String = bet.betId
}
