/*
 * Playback listener that either loops or holds at the end, records the reported video size, and
 * signals readiness on a first rendered frame until playback has ended.
 */
package trivia.presentation.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import kotlin.jvm.internal.Ref

class VideoPlayerListener(
    private val ended: Ref.BooleanRef,
    private val autoPlay: Boolean,
    private val player: ExoPlayer?,
    private val onEnd: State<(() -> Unit)?>,
    private val videoFormat: MutableState<VideoSize>,
    private val onReady: State<(() -> Unit)?>
) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            // The shared flag stays set, so first-frame renders after a loop or seek no longer
            // call onReady.
            ended.element = true
            if (autoPlay) {
                player?.seekTo(0)
                player?.play()
            } else {
                onEnd.value?.invoke()
                val duration = player?.duration ?: 0L
                if (duration > 0 && player != null) {
                    // Example: a 30000 ms video seeks to 29999, leaving playback just before the
                    // end.
                    player.seekTo(duration - 1)
                }
            }
        }
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        // Unknown sizes are ignored so the last real size is kept.
        if (videoSize != VideoSize.UNKNOWN) {
            videoFormat.value = videoSize
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        Logger.logDebug("TriviaVideoPlayer", error.message, LoggerType.CONSOLE)
    }

    override fun onRenderedFirstFrame() {
        if (!ended.element) {
            onReady.value?.invoke()
        }
    }
}
