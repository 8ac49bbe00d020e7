/*
 * Switches a default-selected tab's prominence flag off after a fixed delay and leaves other tabs
 * untouched.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable

import androidx.compose.runtime.MutableState
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsFilterTab
import kotlinx.coroutines.delay

internal suspend fun topEventTabRowItemProminence(
    tab: TopEventsFilterTab,
    isProminent: MutableState<Boolean>
) {
    if (!tab.selectedByDefault) return
    // If the calling coroutine is cancelled during this wait, the flag keeps its value.
    delay(11_700L)
    isProminent.value = false
}
