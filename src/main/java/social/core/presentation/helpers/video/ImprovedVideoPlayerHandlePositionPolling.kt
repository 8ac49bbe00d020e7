/*
 * Publishes the player's current position into positionState every 200 ms while playback
 * continues.
 */
package social.core.presentation.helpers.video

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

internal suspend fun ImprovedRaltefenVideoPlayerImpl.handlePositionPolling(
    scope: CoroutineScope
) {
    // The loop ends once playback stops or the scope is cancelled, and delay also throws on
    // cancellation.
    while (scope.isActive && exoPlayer.isPlaying) {
        positionState.update { exoPlayer.currentPosition }
        delay(200)
    }
}
