/*
 * Wraps an ExoPlayer for HLS playback and mirrors its state into StateFlows that callers observe
 * through the VideoPlayer interface. The Player.Listener registered in init writes most of those
 * flows. play, pause and seekTo also set flows directly, so observers see the change before the
 * player confirms it. While playback runs, a coroutine on the main-immediate dispatcher copies the
 * current position every 250 ms; onIsPlayingChanged starts and cancels it. setSource must run
 * before play or toggle have anything to play, and release shuts down both the player and the
 * coroutine scope.
 */
package social.core.presentation.helpers.video

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.j
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import com.selrinix.logging.Logger
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Improved video player with position tracking and state management.
 *
 * @param context Android context for ExoPlayer initialization
 * @param dispatcherProvider provider of coroutine dispatchers
 */
class ImprovedVideoPlayer(
    context: Context,
    dispatcherProvider: DispatcherProvider,
) : VideoPlayer {
    /**
     * Built before init runs, because the listener registration in init needs this instance.
     */
    private val exoPlayer = createOptimizedExoPlayer(context)
    /**
     * SupervisorJob keeps a failing child from cancelling the scope, so later polling jobs can
     * still be launched; release cancels the whole scope.
     */
    private val scope = CoroutineScope(dispatcherProvider.mainImmediate + SupervisorJob())
    /**
     * Invoked at the end of release, after the player and scope have been shut down.
     */
    var disposeCallback: (() -> Unit)? = null
    private var positionJob: Job? = null
    /**
     * Exposed read-only through id and stays empty until a caller assigns it.
     */
    var playerId: String = ""
    /**
     * Receives the URL that was loaded when a playback error occurred, or null if setSource was
     * never called.
     */
    var expiredUrlCallback: ((String?) -> Unit)? = null
    private val isLoadingState = MutableStateFlow(false)
    /**
     * Remembered by setSource so onPlayerError can report which source failed.
     */
    private var currentUrl: String? = null

    // State management with clear single sources of truth
    private val isPlayingState = MutableStateFlow(false)
    /**
     * Set to true by setSource and to false by release; exposed as isAttached.
     */
    private val isPreparedState = MutableStateFlow(false)
    /**
     * Holds the last positive duration the player reported; it stays 0 until one is known and
     * setSource does not clear it.
     */
    private val durationState = MutableStateFlow(0L)
    private val positionState = MutableStateFlow(0L)
    /**
     * Flipped only by prepare, which also applies it to the player volume.
     */
    private val isMutedState = MutableStateFlow(false) // Single source of truth for mute state
    private val isFirstFrameRenderedState = MutableStateFlow(false)

    /**
     * Initialize player listeners on construction
     */
    init {
        exoPlayer.addListener(
            object : Player.Listener {
                // The positionJob check avoids launching a second polling loop while one is still
                // active. When playback stops, the position is copied once more so progress does
                // not lag behind by up to one 250 ms poll.
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    Logger.log(4, "ImprovedVideoPlayer", "onIsPlayingChanged: $isPlaying")
                    isPlayingState.value = isPlaying
                    if (isPlaying) {
                        // Start position polling when playing
                        if (positionJob == null || positionJob?.isActive != true) {
                            positionJob = handlePositionPolling()
                        }
                    } else {
                        // Stop position polling and update final position
                        positionJob?.cancel()
                        positionState.value = exoPlayer.currentPosition
                    }
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_READY -> {
                            updateDuration()
                            isLoadingState.value = false
                        }

                        Player.STATE_ENDED -> {
                            // Reset to the start and pause
                            exoPlayer.seekTo(0)
                            exoPlayer.pause()
                            // Set explicitly so progress reads 0 even before the player reports
                            // the seek.
                            positionState.value = 0
                        }

                        else -> Unit
                    }
                }

                override fun onMediaItemTransition(
                    mediaItem: MediaItem?,
                    reason: Int,
                ) {
                    updateDuration()
                }

                override fun onRenderedFirstFrame() {
                    // setSource and onPlayerError reset this flag, so it tracks the first frame of
                    // the current source.
                    isFirstFrameRendered.value = true
                }

                override fun onIsLoadingChanged(isLoading: Boolean) {
                    Logger.log(4, "ImprovedVideoPlayer", "onIsLoadingChanged: $isLoading")
                    isLoadingState.value = isLoading
                }

                // Flags are reset before the player is stopped and its items cleared. A failure
                // while clearing is only logged and does not keep the callback from running.
                override fun onPlayerError(error: PlaybackException) {
                    val urlToInvalidate = currentUrl
                    Logger.log(
                        4,
                        "ImprovedVideoPlayer",
                        "ExoPlayer error: code=${error.errorCode}, cause=${error.cause?.message}, currentUrl=$urlToInvalidate",
                    )
                    isLoadingState.value = false
                    isPlayingState.value = false
                    isFirstFrameRendered.value = false

                    // Clear media items
                    try {
                        exoPlayer.stop()
                        exoPlayer.clearMediaItems()
                    } catch (e: Exception) {
                        Logger.log(
                            4,
                            "ImprovedVideoPlayer",
                            "Failed to clear media items after error: ${e.message}",
                        )
                    }

                    // Notify callback with the URL that failed
                    Logger.log(
                        4,
                        "ImprovedVideoPlayer",
                        "Invoking onExpiredUrlCallback for URL: $urlToInvalidate",
                    )
                    expiredUrlCallback?.invoke(urlToInvalidate)
                }
            },
        )
    }

    /**
     * Initialize UI state
     */
    private val isFirstFrameRendered = MutableStateFlow(false)

    /**
     * Flips the mute flag on each call and applies it as volume 0 or 1, so two calls in a row
     * restore the original volume.
     */
    override fun prepare() {
        isMutedState.value = !isMutedState.value
        exoPlayer.volume = if (isMutedState.value) 0f else 1f
    }

    // Public state flows for UI observation
    override val isPlaying: StateFlow<Boolean> = isPlayingState
    override val isAttached: StateFlow<Boolean> = isPreparedState
    override val duration: StateFlow<Long> = durationState
    override val progress: StateFlow<Long> = positionState
    override val isMuted: StateFlow<Boolean> = isMutedState
    override val buffering: StateFlow<Boolean> = isFirstFrameRendered
    /**
     * A getter, so later changes to playerId are reflected on each read.
     */
    override val id: String get() = playerId

    /**
     * Loads a video from URL.
     */
    @OptIn(UnstableApi::class)
    override fun setSource(videoUrl: String) {
        Logger.log(4, "ImprovedVideoPlayer", "Preparing video: $videoUrl")
        // Marked attached before the source loads; an error does not clear this flag.
        isPreparedState.value = true
        currentUrl = videoUrl

        // Stop and clear previous media
        exoPlayer.stop()
        // Stopping and clearing first drops the previous source, so only the new HLS source is
        // queued.
        exoPlayer.clearMediaItems()

        // Prepare new video
        val mediaItem = MediaItem.fromUri(videoUrl)
        val mediaSource =
            HlsMediaSource
                .Factory(
                    j.a_2(),
                ).createMediaSource(mediaItem)

        exoPlayer.setMediaSource(mediaSource)
        exoPlayer.prepare()
        // The player buffers up to READY but waits for play or toggle before starting.
        exoPlayer.playWhenReady = false
        // The duration is usually unknown at this point; the call writes only a positive value,
        // and the READY callback fills it in later.
        updateDuration()
        // Reset states
        positionState.value = 0L
        // Clearing the flag lets onRenderedFirstFrame mark the first frame of the new source.
        isFirstFrameRendered.value = false
    }

    override fun load(videoUrl: String) {
    }

    /**
     * Start playing the video
     */
    override fun play() {
        Logger.log(
            4,
            "ImprovedVideoPlayer",
            "Play called - current state: isPlaying=${isPlaying.value}, exoPlayer.isPlaying=${exoPlayer.isPlaying}",
        )
        exoPlayer.play()
        // Set at once instead of waiting for onIsPlayingChanged, which later overwrites it with
        // the player's real state, for example false while still buffering.
        isPlayingState.value = true
    }

    /**
     * Pause the video
     */
    override fun pause() {
        Logger.log(
            4,
            "ImprovedVideoPlayer",
            "Pause called - current state: isPlaying=${isPlaying.value}, exoPlayer.isPlaying=${exoPlayer.isPlaying}",
        )
        exoPlayer.pause()
        isPlayingState.value = false
    }

    /**
     * Toggle between play and pause
     */
    override fun toggle() {
        // In STATE_IDLE nothing is prepared (no source yet, or after stop or an error), so
        // toggling is ignored.
        val playbackState = exoPlayer.playbackState
        if (playbackState == Player.STATE_IDLE) {
            Logger.logDebug("ImprovedVideoPlayer", "Cannot toggle - player is in IDLE state")
            return
        }

        Logger.log(
            4,
            "ImprovedVideoPlayer",
            "Toggle called - playbackState: $playbackState, isPlaying: ${exoPlayer.isPlaying}",
        )

        // Use exoPlayer.isPlaying directly as source of truth
        if (exoPlayer.isPlaying) {
            Logger.log(4, "ImprovedVideoPlayer", "Calling pause()")
            pause()
        } else {
            Logger.log(4, "ImprovedVideoPlayer", "Calling play()")
            play()
        }
    }

    /**
     * Stop the video
     */
    override fun stop() {
        // Only the player is stopped; the state flows keep their values until listener callbacks
        // change them.
        exoPlayer.stop()
    }

    /**
     * Seek to a specific time position
     * @param timeMs target time in milliseconds
     */
    override fun seekTo(timeMs: Long) {
        // Negative targets are clamped, so seekTo(-500) seeks to 0. The progress flow takes the
        // target at once, and the loading flag stays raised until onIsLoadingChanged or
        // STATE_READY clears it.
        val targetTime = if (timeMs < 0L) 0L else timeMs
        val wasPlaying = exoPlayer.isPlaying
        isLoadingState.value = true
        positionState.value = targetTime
        exoPlayer.seekTo(targetTime)
        // Setting playWhenReady again keeps a playing player going after the seek, while a paused
        // one stays paused.
        if (wasPlaying) exoPlayer.playWhenReady = true
    }

    /**
     * Update duration from player
     */
    private fun updateDuration() {
        // Non-positive values are ignored, such as the unset value ExoPlayer returns before the
        // duration is known, so an earlier known duration is kept.
        val playerDuration = exoPlayer.duration
        if (playerDuration > 0) {
            durationState.value = playerDuration
        }
    }

    /**
     * Starts a job that keeps the position state in sync with the player
     */
    private fun handlePositionPolling(): Job =
        scope.launch {
            // The loop ends when onIsPlayingChanged(false) or release cancels the job; delay is
            // also a cancellation point. A 10 s clip gets about 40 position updates.
            while (isActive) {
                positionState.value = exoPlayer.currentPosition
                delay(250L)
            }
        }

    /**
     * Clean up all resources
     */
    override fun release() {
        Logger.log(4, "ImprovedVideoPlayer", "Releasing player")
        // Polling is cancelled before the player is released, the scope is cancelled after that,
        // and the dispose callback runs last.
        positionJob?.cancel()
        exoPlayer.release()
        scope.cancel()
        isPreparedState.value = false
        disposeCallback?.invoke()
    }

    /**
     * Returns the wrapped player itself, so changes made through it reach the state flows only
     * through the listener callbacks.
     */
    override fun getExoPlayer(): ExoPlayer = exoPlayer

    /**
     * Builds the player with a load control of 60 s buffers
     */
    @OptIn(UnstableApi::class)
    private fun createOptimizedExoPlayer(context: Context): ExoPlayer {
        // In DefaultLoadControl's parameter order: buffer at least and at most 60 s ahead, start
        // playback once 2.5 s is buffered, and resume after a rebuffer once 5 s is buffered.
        val loadControl =
            DefaultLoadControl
                .Builder()
                .setBufferDurationsMs(60000, 60000, 2500, 5000)
                .build()
        return ExoPlayer
            .Builder(context)
            .setLoadControl(loadControl)
            .build()
    }
}
