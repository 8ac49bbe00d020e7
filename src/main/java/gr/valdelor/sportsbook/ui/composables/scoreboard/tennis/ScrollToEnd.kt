package gr.valdelor.sportsbook.ui.composables.scoreboard.tennis

import androidx.compose.foundation.ScrollState

// Jumps the games row to its far end so the latest games are visible.
internal suspend fun scrollToEnd(scrollState: ScrollState) {
    // ScrollState clamps the target to its max value, so Int.MAX_VALUE lands at the end whatever
    // the content width.
    scrollState.scrollTo(Int.MAX_VALUE)
}
