/*
 * Starts a coroutine in the given scope that jumps the list to its first item, returning at once.
 */
package gr.valdelor.sportsbook.promotionmarkets.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun launchScrollToStart(
    coroutineScope: CoroutineScope,
    state: LazyListState
) {
    coroutineScope.launch {
        state.scrollToStart()
    }
}
