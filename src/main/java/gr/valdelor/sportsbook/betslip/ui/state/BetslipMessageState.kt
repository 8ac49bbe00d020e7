/*
 * A betslip message is either shown, with its text and a loading flag, or Inactive.
 */
package gr.valdelor.sportsbook.betslip.ui.state

sealed interface BetslipMessageState {
    data class Active(
        val message: String,
        val waitingMessage: String,
        val isLoading: Boolean
    ) : BetslipMessageState

    data object Inactive : BetslipMessageState
}
