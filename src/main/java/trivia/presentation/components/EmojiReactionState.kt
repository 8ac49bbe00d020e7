/*
 * Holds Compose state for emoji reactions: the latest emoji content, a count of additions, and a
 * dismissed flag that blocks further additions.
 */
package trivia.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

class EmojiReactionState {
    val emojiState: MutableState<(@Composable () -> Unit)?> = mutableStateOf(null)
    val emojiCounter: MutableIntState = mutableIntStateOf(0)
    val dismissed: MutableState<Boolean> = mutableStateOf(false)

    public fun addEmoji(emoji: @Composable () -> Unit) {
        if (dismissed.value) {
            return
        }
        emojiState.value = emoji
        // The counter grows on each accepted add, so adding the same emoji twice still changes
        // state.
        emojiCounter.intValue = emojiCounter.intValue + 1
    }
}
