/*
 * Timer state for a betslip counter offer. Active holds the offer, its starting seconds and a
 * loading flag; the other states are Inactive, Expired and Cancelled.
 */
package gr.valdelor.sportsbook.betslip.ui.state

import com.selrinix.sportsbook.betslip.presentation.model.BetslipCounterOffer

sealed interface BetslipTimerState {
    data class Active(
        val genUID: String,
        val initialSeconds: Int,
        val counterOffer: BetslipCounterOffer,
        val isLoading: Boolean
    ) : BetslipTimerState
    data object Inactive : BetslipTimerState
    data object Expired : BetslipTimerState
    data object Cancelled : BetslipTimerState
}
