/*
 * Lists the betslip states; only Error carries data, the invalid odds format text.
 */
package gr.valdelor.sportsbook.betslip.model

sealed interface BetslipState2 {
    data object Active : BetslipState2
    data object Playing : BetslipState2
    data object Inactive : BetslipState2
    data class Error(val invalidOddsFormat: String) : BetslipState2
}
