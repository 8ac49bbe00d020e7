/*
 * Animates a chat list to the last question's index whenever that index changes, putting that
 * item's top at the viewport top.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

@Composable
fun ChatMessageListScrollEffect(
    listState: LazyListState,
    lastQuestionIndex: State<Int>
) {
    LaunchedEffect(lastQuestionIndex.value) {
        // A negative index means there is no question yet, so nothing scrolls.
        if (lastQuestionIndex.value >= 0) {
            listState.animateScrollToItem(lastQuestionIndex.value, 0)
        }
    }
}
