package social.ui.components.posts.highlights

import androidx.compose.runtime.MutableState
import social.core.presentation.helpers.video.ImprovedVideoPlayer
import social.core.presentation.helpers.video.PlaybackStateCache
import social.core.presentation.helpers.video.VideoPlayer

/**
 * Only an ImprovedVideoPlayer gets the callback; for any other player this does nothing.
 */
internal fun setExpiredUrlCallback(
    player: VideoPlayer,
    playbackManager: PlaybackStateCache,
    playbackKey: String,
    onSetExpiredVideoUrlError: (postId: Int, videoId: String) -> Unit,
    postId: Int,
    currentVideoId: String,
    showPlayer: MutableState<Boolean>,
    autoPlayAfterFetch: MutableState<Boolean>,
) {
    if (player is ImprovedVideoPlayer) {
        // Order matters: the entry is read before clearEntry wipes it, otherwise wasPlaying would
        // always come out false.
        player.setExpiredUrlCallback(callback = {
                onSetExpiredVideoUrlError(postId, currentVideoId)
                // Capture playback state before clearing video tracking
                val currentState = playbackManager.getEntry(key = playbackKey)
                val wasPlaying =
                    currentState?.isPlaying == true || (currentState?.isPaused == false &&
                            player.isPlaying)
                // Clear video tracking to allow re-initialization with new URL
                playbackManager.clearEntry(playbackKey)
                // Show player again for re-initialization
                showPlayer.value = true
                // Set auto-play flag if video was playing before
                if (wasPlaying) {
                    // Only ever set to true here; updatePlayerState consumes it and resets it to
                    // false.
                    autoPlayAfterFetch.value = true
                }
            })
    }
}
