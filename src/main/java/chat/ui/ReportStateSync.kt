/*
 * Shows the sheet for a non-empty entry and hides it for EmptyEntries. While the sheet is visible,
 * it also records a changed entry in previousState before showing or hiding.
 */
package chat.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import bet.action.BetAction
import bet.action.ListEntries

@OptIn(ExperimentalMaterial3Api::class)
suspend fun ReportStateSync(
    report: Boolean,
    sheetState: SheetState,
    previousState: MutableState<ListEntries?>,
    state: State<ListEntries>
) {
    if (report) {
        // This check uses the visibility from before show or hide runs, so it follows the sheet's
        // previous state.
        if (state.value !is ListEntries.EmptyEntries && previousState.value != state.value && sheetState.isVisible)
            previousState.value = state.value
        if (state.value !is ListEntries.EmptyEntries) sheetState.show()
        else sheetState.hide()
    } else if (state.value !is BetAction) {
        if (state.value !is ListEntries.EmptyEntries && previousState.value != state.value && sheetState.isVisible)
            previousState.value = state.value
        if (state.value !is ListEntries.EmptyEntries) sheetState.show()
        else sheetState.hide()
    }
}
