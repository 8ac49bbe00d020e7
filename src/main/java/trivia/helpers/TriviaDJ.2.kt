package trivia.helpers

import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import trivia.domain.models.PlayerAnswerStatus
import kotlin.time.Duration.Companion.milliseconds

internal class TriviaDJ(
    private val audioController: AudioPlayer,
    private val scope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider
) {
    var playing: Boolean = false
    @Volatile
    private var currentTrack: String? = null
    @Volatile
    private var volume: Float = 0f
    private var playbackJob: Job? = null
    private val sfxQueue = TriviaMusicTrack()

    /**
     * Re-requesting the current track only changes its volume, so playback is not restarted. A
     * blank track is treated like null and falls through to the fallback or stop branches.
     */
    suspend fun playStateTrack(track: String?, volume: Float, usePackLobbyFallback: Boolean) {
        if (track == currentTrack) {
            withContext(dispatcherProvider.mainDispatcher) {
                updateCurrentTrackVolumeMainThread(volume)
            }
            this.volume = volume
            return
        }
        when {
            track != null && track.isNotBlank() -> {
                withContext(dispatcherProvider.mainDispatcher) {
                    startTrackPlaybackMainThread(track, volume)
                }
                currentTrack = track
                this.volume = volume
            }
            usePackLobbyFallback -> {
                // When the lobby loop is already current, the state track is stopped so the lobby
                // can resume, rather than starting the loop a second time.
                if (currentTrack == LOCAL_LOBBY_LOOP_TRACK) {
                    withContext(dispatcherProvider.mainDispatcher) {
                        stopStateTrackForLobbyResumeMainThread(volume)
                    }
                } else {
                    withContext(dispatcherProvider.mainDispatcher) {
                        startLobbyLoopMainThread(volume)
                    }
                    currentTrack = LOCAL_LOBBY_LOOP_TRACK
                }
                this.volume = volume
            }
            else -> {
                withContext(dispatcherProvider.mainDispatcher) {
                    stopCurrentTrackMainThread()
                }
                currentTrack = null
                // Stopping resets the stored volume to zero, so a later fade starts from silence.
                this.volume = 0f
            }
        }
    }

    /**
     * Fades from the last stored volume in 20 steps; for example 1000 ms gives 50 ms per step, and
     * 0.2 to 1.0 moves by 0.04 each step. The target is applied exactly at the end, and a fade to
     * zero clears the current track.
     */
    suspend fun fadeVolume(targetVolume: Float, durationMillis: Long) {
        val startVolume = volume
        val steps = 20
        // Integer division, so durations under 20 ms give no delay between steps.
        val stepDelayMillis = durationMillis / steps
        var currentVolume = startVolume
        val volumeStep = (targetVolume - startVolume) / steps
        // Moves the volume towards the target in equal steps, clamped to 0..1 on every step
        repeat(steps) {
            currentVolume = (currentVolume + volumeStep).coerceIn(0f, 1f)
            withContext(dispatcherProvider.mainDispatcher) {
                applyVolumeDuringFade(currentVolume)
            }
            delay(stepDelayMillis.milliseconds)
        }
        withContext(dispatcherProvider.mainDispatcher) {
            applyFinalVolumeAfterFade(targetVolume)
        }
        volume = targetVolume
        if (targetVolume == 0f) currentTrack = null
    }

    fun playIntroAudio(track: String?) { replaceEffectJob { playIntroTrack(track) } }
    fun playLobbyAudio(track: String?) { replaceEffectJob { playLobbyTrack(track) } }
    fun playQuestionAudio(track: String?) { replaceEffectJob { playQuestionTrack(track) } }
    fun playIntermissionAudio(track: String?) { replaceEffectJob { playIntermissionTrack(track) } }
    fun playQuestionTransitionAudio(track: String?) { replaceEffectJob { playQuestionTransitionTrack(track) } }
    fun playFinalCallAudio() { replaceEffectJob { playFinalSfx() } }
    fun playAnswerRevealAudio(track: String?, answerStatus: PlayerAnswerStatus?) { replaceEffectJob { playAnswerRevealTrack(track, answerStatus) } }
    /**
     * Countdown and lock effects get their own coroutine and never cancel or replace the tracked
     * effect job.
     */
    fun playCountdownHitAudio() { scope.launch { playCountdownHitSfx() } }
    fun playQuestionLockAudio() { scope.launch { playQuestionLockSfx() } }
    fun playLeaderboardAudio(track: String?, usePackLobbyFallback: Boolean) { replaceEffectJob { playLeaderboardTrack(track, usePackLobbyFallback) } }
    fun playPreLobbyAudio(track: String?) { replaceEffectJob { playPreLobbyTrack(track) } }

    /**
     * Only one tracked effect plays at a time: the previous job is cancelled before the new one is
     * launched and stored.
     */
    private fun replaceEffectJob(block: suspend CoroutineScope.() -> Unit): Job {
        playbackJob?.let { job ->
            job.cancel()
        }
        return scope.launch(block = block).also { playbackJob = it }
    }

    /**
     * Cancels the effect job before stopping audio on the main dispatcher, then resets track,
     * volume and playing state.
     */
    suspend fun stopAll() {
        playbackJob?.let { job ->
            job.cancel()
        }
        playbackJob = null
        withContext(dispatcherProvider.mainDispatcher) {
            stopAllTriviaAudio()
        }
        currentTrack = null
        volume = 0f
        playing = false
    }

    companion object {
        private const val LOCAL_LOBBY_LOOP_TRACK = "local:trivia_lobby"

        suspend fun playSfx(manager: TriviaDJ, track: SoundEffect, volume: Float) {
            withContext(manager.dispatcherProvider.mainDispatcher) {
                playSfxMainThread(manager, track, volume)
            }
        }
    }
}
