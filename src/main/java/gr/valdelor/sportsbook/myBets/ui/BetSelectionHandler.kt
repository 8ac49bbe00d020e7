/*
 * Turns an id and type into an AddSavedBetToBetslip action sent to onEvent.
 */
package gr.valdelor.sportsbook.myBets.ui

import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction

fun BetSelectionHandler(onEvent: (BetsAction) -> Unit) = { id: String, type: String ->
    onEvent(BetsAction.AddSavedBetToBetslip(id, type))
}
