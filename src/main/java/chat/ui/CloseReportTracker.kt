/*
 * Reacts to sheetState.d(): when it returns false, clears the selected bets and drops any
 * remembered entry; when it returns true, remembers the current entry.
 */
package chat.ui

import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType
import androidx.compose.material3.SheetState as v8
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.compose.holders.AnalyticsTracker
import bet.action.BetSlipState
import bet.action.ListEntries
import bet.action.Report

suspend fun CloseReportTracker(
    sheetState: v8,
    betViewModel: BetSlipState,
    previousState: MutableState<ListEntries?>,
    navigator: AnalyticsTracker,
    state: State<ListEntries>
) {
    if (!sheetState.d()) {
        betViewModel.selectedBets.value = listOf()
        previousState.value.takeIf { previousState.value != null }
            ?.let {
                // Only a Report entry logs a close event, using its message id; other entries are
                // dropped silently.
                if (it is Report) navigator.trackMessage(
                    AnalyticEventType.CloseReportMessageClick,
                    it.message.id
                )
                // Resetting to null means each remembered entry logs at most one close event.
                previousState.value = null
            }
    }
    if (previousState != state.value && sheetState.d())
        previousState.value = state.value
}
