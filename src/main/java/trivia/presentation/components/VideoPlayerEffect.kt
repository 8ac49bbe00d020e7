/*
 * Runs as a DisposableEffect body that connects a video holder's ExoPlayer to Compose state. A
 * listener publishes the playback state, known video sizes and error text into the given
 * MutableStates. The same listener starts playback once, at the first READY state, when shouldPlay
 * is set. A lifecycle observer is registered for the holder. The player, listener and observer are
 * handed to PlayerDisposableEffect for the dispose step, and a null holder yields NoOpDisposable
 * instead.
 */
package trivia.presentation.components

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import social.core.presentation.helpers.video.VideoPlayer

private class VideoPlayerEffect(
    private val videoHolder: VideoPlayer?,
    private val lifecycleOwner: LifecycleOwner,
    private val shouldPlay: Boolean,
    private val playbackState: MutableState<Int?>,
    private val videoFormat: MutableState<VideoSize>,
    private val errorMessage: MutableState<String?>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        val videoPlayer = videoHolder ?: return NoOpDisposable()
        val player: ExoPlayer? = videoPlayer.getExoPlayer()

        val lifecycle = lifecycleOwner.lifecycle

        // The flag belongs to a single run of the effect, so autoplay fires at most once per run
        // and is reset when the effect restarts.
        var hasAutoPlayed = false

        val playerListener = object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                playbackState.value = state

                if (state == Player.STATE_READY && !hasAutoPlayed && shouldPlay) {
                    hasAutoPlayed = true
                    player?.play()
                }
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                // Skipping UNKNOWN keeps the last real size in place, so AspectRatioVideoBox's
                // layout does not fall back to filling the box.
                if (videoSize != VideoSize.UNKNOWN) {
                    videoFormat.value = videoSize
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                errorMessage.value = "Video playback error: ${error.message}"
            }
        }

        player?.addListener(playerListener)

        // Seeding from the player's current size covers a player whose size was already known
        // before the listener was added.
        player?.videoSize?.let { size ->
            if (size != VideoSize.UNKNOWN) {
                videoFormat.value = size
            }
        }

        val observer = VideoLifecycleObserver(videoPlayer)
        lifecycle.addObserver(observer)

        return PlayerDisposableEffect(
            lifecycleOwner = lifecycleOwner,
            observer = observer,
            player = player,
            listener = playerListener,
            videoPlayer = videoPlayer
        )
    }
}
