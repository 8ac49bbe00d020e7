/*
 * Adapts a string callback into BetsAction events: each received code is wrapped in DeleteSavedBet
 * and sent to onEvent.
 */
package gr.valdelor.sportsbook.myBets.ui

import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction

internal class BookCodeInputAdapter(
    private val onEvent: (BetsAction) -> Unit
) : (String) -> Unit {

    override fun invoke(bookCode: String) {
        val action = BetsAction.DeleteSavedBet(bookCode)
        onEvent(action)
    }
}
