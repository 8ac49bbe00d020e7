/*
 * Pairs a bet with a flag for hiding its amounts.
 */
package social.core.domain.models.bet

import gr.valdelor.sportsbook.myBets.models.BetUiModel

data class BetWrapper(val bet: BetUiModel, val hideAmounts: Boolean)
