/*
 * Cleanup result for a video player's disposable effect: on dispose it detaches the lifecycle
 * observer, removes the playback listener when an ExoPlayer exists, then stops the video player.
 */
package trivia.presentation.components

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import social.core.presentation.helpers.video.VideoPlayer

public class PlayerDisposableEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: VideoLifecycleObserver,
    private val player: ExoPlayer?,
    private val listener: Player.Listener,
    private val videoPlayer: VideoPlayer
) : DisposableEffectResult {

    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        player?.removeListener(listener)
        videoPlayer.stop()
    }
}
