package social.ui.components.posts.highlights

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import social.core.presentation.helpers.video.PlaybackStateCache
import social.core.presentation.helpers.video.VideoPlayer

/**
 * Click handler that leaves fullscreen or stopped playback. It saves the position, then clears the
 * playing flag.
 */
class VideoPlaybackResetAction(
    val playerState: VideoPlayer,
    val stateHolder: PlaybackStateCache,
    val postId: String,
    val scope: CoroutineScope,
    val isPlaying: MutableState<Boolean>,
    val hasStarted: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        val playerState = this.playerState
        // Capture current position
        val lastPosition = playerState.currentPosition.value as Long
        // Update cache: the cache hands out its own entry, so the position is kept in it before
        // the UI flags change and a recomposition reads the saved value.
        stateHolder.getOrCreateEntry(postId).positionMs = lastPosition
        // Update UI states
        isPlaying.value = false
        // Playback restarts only when the flag was set, and the flag is then cleared. Because the
        // start is launched on the given scope, it runs after invoke returns.
        if (hasStarted.value) {
            scope.launch {
                playerState.play()
            }
            hasStarted.value = false
        }
    }
}
