/*
 * Adapts ExoPlayer listener callbacks into the stream player's own callbacks. Playback state ints
 * map to PlaybackState2 instances, and READY splits into Playing or Paused by the player's
 * isPlaying flag. Each mapped state goes to onStateChanged. onReady fires once, on the first
 * Playing state, and the same flag is reported with playback errors.
 */
package streamPlayer.domain.builders

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import gr.valdelor.sportsbook.betcopilot.ui.components.MultiActionThunk
import gr.valdelor.sportsbook.fragments.SwitchFunction1
import streamPlayer.domain.models.PlaybackState2
import streamPlayer.domain.models.StreamPlayerException
import streamPlayer.presentation.BooleanCallback

class StreamPlayerListener(
    private val onPlayWhenReadyChanged: BooleanCallback,
    private val player: ExoPlayer,
    private val onReady: MultiActionThunk,
    private val onStateChanged: SwitchFunction1,
    private val onError: (StreamPlayerException) -> Unit
) : Player.Listener {

    override fun L(pPlayWhenReady: Boolean) {
        onPlayWhenReadyChanged(pPlayWhenReady)
    }

    /**
     * Set once and never reset here, so reaching Playing again on the same listener does not call
     * onReady again.
     */
    private var hasNotifiedReady = false

    override fun onPlaybackStateChanged(pState: Int) {
        val isPlaying = player.isPlaying
        val playerState = when (pState) {
            Player.STATE_BUFFERING -> PlaybackState2.Buffering.instance
            Player.STATE_ENDED -> PlaybackState2.Ended.instance
            Player.STATE_IDLE -> PlaybackState2.Idle.instance
            Player.STATE_READY -> {
                if (isPlaying) {
                    PlaybackState2.ActiveState.Playing.instance
                } else {
                    PlaybackState2.ActiveState.Paused.instance
                }
            }
            else -> PlaybackState2.Unknown.instance
        }

        // For that first Playing state, onReady runs before onStateChanged.
        if (playerState is PlaybackState2.ActiveState.Playing && !hasNotifiedReady) {
            hasNotifiedReady = true
            onReady()
        }
        onStateChanged(playerState)
    }

    override fun onPlayerError(error: PlaybackException) {
        onError(StreamPlayerException.PlaybackException(error, hasNotifiedReady))
    }
}
