/*
 * Wraps an ExoPlayer behind the VideoPlayer interface, with a Player.Listener that copies playing,
 * loading, duration and first-frame events into StateFlows. setSource prepares an HLS source that
 * waits paused, while load prepares a plain media item that starts on its own and repeats. Only
 * seekTo writes the position, because no polling runs here. stop clears the source but keeps the
 * player usable, whereas release frees the player and then calls releaseCallback.
 */
package social.core.presentation.helpers.video

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.j
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import com.selrinix.logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SimpleVideoPlayer(
    context: Context,
) : VideoPlayer {
    /**
     * Built with default settings and no custom load control.
     */
    private val exoPlayer = ExoPlayer.Builder(context).build()
    var releaseCallback: (() -> Unit)? = null
    var playerId: String = ""

    private val isLoadingState = MutableStateFlow(false)
    private val isPlayingState = MutableStateFlow(false)
    private val isPreparedState = MutableStateFlow(false)
    private val durationState = MutableStateFlow(0L)
    private val positionState = MutableStateFlow(0L)
    private val isMutedState = MutableStateFlow(false)
    private val isFirstFrameRendered = MutableStateFlow(false)

    init {
        exoPlayer.addListener(
            object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    Logger.debug("onIsPlayingChanged: $isPlaying")
                    isPlayingState.value = isPlaying
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_READY) {
                        // A negative duration, such as the unset value reported before the
                        // duration is known, is stored as 0.
                        durationState.value = exoPlayer.duration.coerceAtLeast(0L)
                    }
                    // Sources started by load use REPEAT_MODE_ALL and do not normally reach ENDED,
                    // so this branch mainly serves sources set through setSource.
                    if (playbackState == Player.STATE_ENDED) {
                        exoPlayer.seekTo(0)
                        exoPlayer.pause()
                    }
                }

                override fun onRenderedFirstFrame() {
                    isFirstFrameRendered.value = true
                }

                override fun onIsLoadingChanged(isLoading: Boolean) {
                    Logger.debug("onIsLoadingChanged: $isLoading")
                    isLoadingState.value = isLoading
                }

                // Only the playing flag is cleared; the source stays set and no callback is
                // invoked.
                override fun onPlayerError(error: PlaybackException) {
                    isPlayingState.value = false
                }
            },
        )
    }

    override fun prepare() {
    }

    override val isPlaying: StateFlow<Boolean> = isPlayingState
    override val isAttached: StateFlow<Boolean> = isPreparedState
    override val duration: StateFlow<Long> = durationState
    override val progress: StateFlow<Long> = positionState
    override val isMuted: StateFlow<Boolean> = isMutedState
    override val buffering: StateFlow<Boolean> = isFirstFrameRendered
    override val id: String get() = playerId

    /**
     * The new HLS source replaces any previous one and is prepared paused, so playback waits for
     * play or toggle.
     */
    @OptIn(UnstableApi::class)
    override fun setSource(videoUrl: String) {
        Logger.debug("Preparing video: $videoUrl")
        isPreparedState.value = true
        val mediaItem = MediaItem.fromUri(videoUrl)
        val mediaSource =
            HlsMediaSource
                .Factory(
                    j.a_2(),
                ).createMediaSource(mediaItem)
        exoPlayer.setMediaSource(mediaSource)
        exoPlayer.prepare()
        exoPlayer.playWhenReady = false
    }

    /**
     * Lets ExoPlayer resolve the URI with its default source handling instead of forcing HLS.
     * Playback starts as soon as the player is ready and loops the whole playlist.
     */
    override fun load(videoUrl: String) {
        Logger.debug("Preparing video: $videoUrl")
        isPreparedState.value = true
        val mediaItem = MediaItem.fromUri(videoUrl)
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL)
    }

    override fun play() {
        exoPlayer.play()
    }

    override fun pause() {
        exoPlayer.pause()
    }

    /**
     * Decides from the listener-driven flag, which can lag right after play or pause because those
     * methods do not update it themselves.
     */
    override fun toggle() {
        if (isPlaying.value) {
            pause()
        } else {
            play()
        }
    }

    /**
     * Marks the player detached. runCatching ignores any failure while clearing items, and the
     * player can take a new source afterwards.
     */
    override fun stop() {
        exoPlayer.stop()
        isPreparedState.value = false
        runCatching { exoPlayer.clearMediaItems() }
    }

    /**
     * Negative targets are clamped to 0, and the progress flow keeps the target because nothing
     * else in this class updates the position.
     */
    override fun seekTo(timeMs: Long) {
        val targetTime = if (timeMs < 0L) 0L else timeMs
        val wasPlaying = exoPlayer.isPlaying
        isLoadingState.value = true
        positionState.value = targetTime
        exoPlayer.seekTo(targetTime)
        if (wasPlaying) exoPlayer.playWhenReady = true
    }

    /**
     * The callback is invoked after the player has been released and the attached flag cleared.
     */
    override fun release() {
        Logger.debug("Releasing player")
        exoPlayer.release()
        isPreparedState.value = false
        releaseCallback?.invoke()
    }

    override fun getExoPlayer(): ExoPlayer = exoPlayer
}
