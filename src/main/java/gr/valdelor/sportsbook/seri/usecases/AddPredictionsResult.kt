/*
 * Sealed outcome of adding predictions to the betslip: a failure with a message, plain success, or
 * a request to show the replace-betslip dialog with the selections.
 */
package gr.valdelor.sportsbook.seri.usecases

import com.selrinix.sportsbook.betslip.model.BetslipSelections

sealed class AddPredictionsResult {
    data class Failure(val errorMessage: String) : AddPredictionsResult()
    data object Success : AddPredictionsResult()
    data class ShowReplaceBetslipDialog(val selections: BetslipSelections) : AddPredictionsResult()
}
