package gr.valdelor.sportsbook.upcoming.ui

import androidx.compose.foundation.lazy.LazyListState

internal class StartTimeScrollReset(
    private val listState: LazyListState
) {
    /**
     * Called as a suspend function, so it runs from a coroutine.
     */
    suspend operator fun invoke() {
        // Back to the first item, no offset
        listState.scrollToItem(0, 0)
    }
}
