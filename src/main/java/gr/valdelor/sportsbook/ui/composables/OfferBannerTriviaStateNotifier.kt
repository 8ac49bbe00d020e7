/*
 * Passes the given countdown state straight to the supplied callback, unchanged.
 */
package gr.valdelor.sportsbook.ui.composables

import gr.valdelor.sportsbook.state.CountdownState

internal fun notifyTriviaStateChanged(
    onStateChanged: (CountdownState) -> Unit,
    state: CountdownState
) {
    onStateChanged(state)
}
