package chat.ui

import androidx.compose.material3.v8
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import bet.action.BetAction
import bet.action.ListEntries

suspend fun ReportStateSync(
    report: Boolean,
    sheetState: v8,
    previousState: MutableState<ListEntries?>,
    state: State<ListEntries>
) {
    if (report) {
        // The entry is remembered only when non-empty, changed and the sheet reports true from
        // d().
        if (state.value !is ListEntries.EmptyEntries && previousState.value != state.value && sheetState.d())
            previousState.value = state.value
        // Non-empty entries call f() on the sheet, empty ones call c().
        if (state.value !is ListEntries.EmptyEntries) sheetState.f()
        else sheetState.c()
    } else if (state.value !is BetAction) {
        if (state.value !is ListEntries.EmptyEntries && previousState != state.value && sheetState.d())
            previousState.value = state.value
        if (state.value !is ListEntries.EmptyEntries) sheetState.f()
        else sheetState.c()
    }
}
