/*
 * Saved bet with an add-to-betslip flag and a mutable error message list.
 */
package gr.valdelor.sportsbook.myBets.models

data class SavedBet(
    val bet: BetUiModel,
    val isAddToBetslipEnabled: Boolean,
    val errorMessages: ArrayList<String>
)
