package gr.valdelor.sportsbook.betslip.ui.collapsed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

// Bumps the halo key whenever the selection count grows; -1 marks "no count recorded yet".
internal suspend fun CollapsedBetslipSelectionHalo(
    isLoading: Boolean,
    selectionCount: Int,
    previousSelectionCount: MutableIntState,
    addSelectionHaloKey: MutableState<Int?>,
) {
    // Returns before recording the count, so counts seen while loading never become the baseline.
    if (isLoading) return
    if (previousSelectionCount.intValue != -1 && selectionCount > previousSelectionCount.intValue) {
        // A null key becomes 0, and each later increase adds 1.
        addSelectionHaloKey.value = (addSelectionHaloKey.value ?: -1) + 1
    }
    previousSelectionCount.intValue = selectionCount
}
