package trivia.presentation.components

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class EmojiReactionStateTest {

    @Test
    fun eachReactionCountsEvenTheSameEmojiAgainAndNoneCountsWhileDismissed() {
        val state = EmojiReactionState()
        val heart: @androidx.compose.runtime.Composable () -> Unit = {}
        val fire: @androidx.compose.runtime.Composable () -> Unit = {}

        state.addEmoji(heart)
        state.addEmoji(heart)
        assertSame(heart, state.emojiState.value)
        assertEquals(2, state.emojiCounter.intValue)

        state.dismissed.value = true
        state.addEmoji(fire)
        assertSame(heart, state.emojiState.value)
        assertEquals(2, state.emojiCounter.intValue)

        state.dismissed.value = false
        state.addEmoji(fire)
        assertSame(fire, state.emojiState.value)
        assertEquals(3, state.emojiCounter.intValue)
    }
}
