/*
 * Scroll-to-top handler: resets the fragment's scroll helper right away, then starts an animated
 * scroll to item 0 in the given scope without waiting for it to finish.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UserScrollResetAction(
    private val fragment: LeaderboardFragment,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState
) : () -> Unit {

    override fun invoke() {
        fragment.scrollHelper.reset()
        coroutineScope.launch {
            listState.animateScrollToItem(0)
        }
    }
}
