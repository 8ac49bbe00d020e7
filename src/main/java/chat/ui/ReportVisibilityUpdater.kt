/*
 * Sets reportState to true only for a non-empty entry when isReport is true or the entry is not a
 * BetAction.
 */
package chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import bet.action.BetAction
import bet.action.ListEntries

suspend fun ReportVisibilityUpdater(
    isReport: Boolean,
    state: State<ListEntries>,
    reportState: MutableState<Boolean>
) {
    reportState.value = state.value != ListEntries.EmptyEntries.instance &&
            (isReport || state.value !is BetAction)
}
