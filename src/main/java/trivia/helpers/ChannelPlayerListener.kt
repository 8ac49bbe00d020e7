/*
 * Mirrors one channel's ExoPlayer playback state into a shared MutableStateFlow, and empties that
 * player when playback fails. It logs both events.
 */
package trivia.helpers

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import kotlinx.coroutines.flow.MutableStateFlow

internal class ChannelPlayerListener(
    private val channel: AudioTrack2,
    private val isPlaying: MutableStateFlow<Boolean>,
    private val player: ExoPlayer
) : Player.Listener {

    override fun onIsPlayingChanged(isPlayingStatus: Boolean) {
        Logger.log(
            4, "AudioController", "${channel.key} onIsPlayingChanged: $isPlayingStatus"
        )
        isPlaying.value = isPlayingStatus
    }

    override fun onPlayerError(error: PlaybackException) {
        Logger.logDebug(
            "AudioController",
            "${channel.key} error: code=${error.errorCode}, cause=${error.cause?.message}",
            LoggerType.CONSOLE
        )
        // Set to false here so that observers of the channel see playback as stopped after an
        // error.
        isPlaying.value = false
        // Clearing the media leaves no current item, so the next loadAndPlay for this channel
        // takes the full reload path.
        player.stop()
        player.clearMediaItems()
    }
}
