package trivia.presentation.handlers

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlin.coroutines.resume
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import social.core.presentation.helpers.pools.RaltefenPlayerVideoPool
import social.core.presentation.helpers.video.VideoPlayer

/**
 * Bridges the trivia screen's players to the shared [RaltefenPlayerVideoPool], keyed by URL.
 */
class TriviaVideoHandler(
    private val playerPool: RaltefenPlayerVideoPool,
    private val scope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * Creates (or reuses) a pooled [VideoPlayer] for [url]. A player that is still in the
     * `IDLE` playback state is given [url] as its source.
     */
    fun acquirePlayer(url: String): VideoPlayer {
        val videoPlayer = playerPool.acquire(
            key = url,
        )
        // Only an idle player gets the source, so a reused player that is already loading or
        // playing is not reset.
        videoPlayer.exoPlayer?.let { exoPlayer ->
            if (exoPlayer.playbackState == Player.STATE_IDLE) {
                videoPlayer.setSource(url)
            }
        }
        return videoPlayer
    }

    /**
     * Creates or reattaches the pooled player for [url] and gives it the source.
     */
    fun preloadIdleVideo(url: String) {
        scope.launch(dispatcherProvider.mainDispatcher) { acquirePlayer(url) }
    }

    /**
     * Acquires the players for [urls] in order, waiting up to 8 seconds for each one to
     * become ready (or ended) before moving on to the next.
     */
    fun preloadVideos(urls: List<String>) {
        scope.launch(dispatcherProvider.mainDispatcher) {
            for (url in urls) {
                // A pooled player without an ExoPlayer is skipped rather than awaited.
                val exoPlayer = acquirePlayer(url).exoPlayer ?: continue
                awaitPreloaded(exoPlayer)
            }
        }
    }

    /** Stops the improved player for [url] and removes it from the pool. */
    fun evict(url: String) {
        scope.launch(dispatcherProvider.mainDispatcher) {
            playerPool.evict(key = url, playerType = RaltefenPlayerVideoPool.RaltefenPlayerType.IMPROVED)
        }
    }

    /** Suspends until [exo] is ready, ended or fails, giving up after 8 seconds. */
    private suspend fun awaitPreloaded(exo: ExoPlayer) {
        val playbackState = exo.playbackState
        if (playbackState == Player.STATE_READY || playbackState == Player.STATE_ENDED) return
        // A timeout returns null and is ignored, so the loop in preloadVideos moves on to the next
        // URL.
        withTimeoutOrNull(8000L.toDuration(DurationUnit.MILLISECONDS)) {
            suspendCancellableCoroutine<Unit> { continuation ->
                lateinit var listener: Player.Listener

                fun finish() {
                    exo.removeListener(listener)
                    // The listener can fire again after finish, or after cancellation; resuming
                    // only while active keeps the continuation from being resumed twice.
                    if (continuation.isActive) {
                        continuation.resume(Unit)
                    }
                }

                listener = object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        if (isPreloaded(playbackState)) {
                            finish()
                        }
                    }

                    // An error also ends the wait, so a failing URL costs no more than one call
                    // instead of the full 8 seconds before the next URL is tried.
                    override fun onPlayerError(error: PlaybackException) {
                        finish()
                    }
                }
                exo.addListener(listener)
                // The state may have reached ready or ended between the check at the top and
                // adding the listener; checking again here keeps that change from being missed and
                // the wait from running to the timeout.
                if (isPreloaded(exo.playbackState)) {
                    finish()
                }
                // On timeout or scope cancellation the listener is removed here, since finish
                // never ran to do it.
                continuation.invokeOnCancellation { exo.removeListener(listener) }
            }
        }
    }

    private fun isPreloaded(playbackState: Int): Boolean =
        playbackState == Player.STATE_READY || playbackState == Player.STATE_ENDED

}
