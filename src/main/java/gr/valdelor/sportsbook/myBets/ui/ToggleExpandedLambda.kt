/*
 * Flips the shared expanded state on each call; the passed bet is ignored, so any bet toggles it.
 */
package gr.valdelor.sportsbook.myBets.ui

import androidx.compose.runtime.MutableState

import gr.valdelor.sportsbook.myBets.models.BetUiModel

internal class ToggleExpandedLambda(private val expanded: MutableState<Boolean>) :
    (BetUiModel) -> Unit {
    override fun invoke(it: BetUiModel) {
        expanded.value = expanded.value.not()
    }

}
