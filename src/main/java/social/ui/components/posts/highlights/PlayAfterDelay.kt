/*
 * Suspends for 100 ms, then starts the player; if the coroutine is cancelled during the wait, play
 * is skipped.
 */
package social.ui.components.posts.highlights

import kotlinx.coroutines.delay
import social.core.presentation.helpers.video.VideoPlayer

internal suspend fun playAfterDelay(player: VideoPlayer) {
    delay(timeMillis = 100)
    player.play()
}
