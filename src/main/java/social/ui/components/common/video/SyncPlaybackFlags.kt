/*
 * Mirrors playing state into PlaybackStateCache, marking this playerKey exclusive while playing
 * and resetting its flags otherwise; a null cache is ignored.
 */
package social.ui.components.common.video

import androidx.compose.runtime.State
import social.core.presentation.helpers.video.PlaybackStateCache

fun syncPlaybackFlags(
    playbackManager: PlaybackStateCache?,
    playerKey: String,
    isPlaying: State<Boolean>,
) {
    if (isPlaying.value) {
        playbackManager?.playExclusively(playerKey)
    } else {
        playbackManager?.resetPlaybackFlags(playerKey)
    }
}
