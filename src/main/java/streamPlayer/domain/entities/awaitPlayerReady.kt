/*
 * Waits the given time, then reports a ready timeout to the source's error callback only if the
 * condition still holds.
 */
package streamPlayer.domain.entities

import kotlinx.coroutines.delay
import streamPlayer.domain.models.StreamPlayerException

suspend fun awaitPlayerReady(
    duration: Long,
    condition: () -> Boolean,
    player: StreamPlayerSource.PlaybackSource,
) {
    delay(duration)
    if (condition()) {
        player.onPlaybackError(StreamPlayerException.PlayerReadyTimeoutException())
    }
}
