package trivia.helpers

import com.betano.sportsbook.R
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import trivia.domain.models.PlayerAnswerStatus

internal class TriviaDJ(
    private val audioController: AudioPlayer,
    private val scope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider
) {
    private var volume: Float = 1f

    // Set once the winner jingle has been played
    var playing: Boolean = false

    private var currentUrl: String? = null

    private var lobbyFallbackPlaying: Boolean = false

    private var playbackJob: Job? = null

    private val sfxQueue = TriviaMusicTrack()

    /**
     * Linear ramp in ten equal steps. Going from 0.28 to 0.11 over 500 ms, each step lasts 50 ms
     * and lowers the volume by 0.017, ending exactly at the target.
     */
    private suspend fun fadeVolume(to: Float, durationMs: Long) {
        val steps = 10
        val startVolume = volume
        val stepDelay = durationMs / steps

        var vol = startVolume
        repeat(steps) { i ->
            vol = startVolume + (to - startVolume) * (i + 1) / steps
            withContext(dispatcherProvider.mainDispatcher) { audioController.setVolume(vol, sfxQueue) }
            delay(stepDelay)
        }
        // Stored so the next fade starts from this level. Reaching 0 also stops the track, so the
        // next state track starts afresh.
        volume = to
        withContext(dispatcherProvider.mainDispatcher) {
            audioController.setVolume(to, sfxQueue)
            if (to == 0f) audioController.stop(sfxQueue)
        }
        if (to == 0f) {
            currentUrl = null
            lobbyFallbackPlaying = false
        }
    }

    private suspend fun playSfx(sfx: SoundEffect, volume: Float) {
        withContext(dispatcherProvider.mainDispatcher) {
            audioController.setVolume(volume, sfx)
            audioController.playResource(sfx.resourceId, sfx)
        }
    }

    private suspend fun playStateTrack(url: String?, volume: Float, loop: Boolean) {
        // Recorded before playback so a later fade ramps from the volume this state asked for.
        this.volume = volume
        // A blank track is treated like null and falls through to the fallback or stop branches.
        if (url != null && url.isNotBlank()) {
            // Matching the current URL keeps the track playing instead of restarting it when
            // consecutive states share music.
            if (url == currentUrl) {
                // The track is already running: only adjust its volume
                withContext(dispatcherProvider.mainDispatcher) { audioController.setVolume(volume, sfxQueue) }
            } else {
                withContext(dispatcherProvider.mainDispatcher) {
                    audioController.play(url, sfxQueue)
                    audioController.setVolume(volume, sfxQueue)
                }
                currentUrl = url
                lobbyFallbackPlaying = false
            }
        } else if (loop) {
            // No remote track: fall back to the bundled lobby music
            if (lobbyFallbackPlaying) {
                withContext(dispatcherProvider.mainDispatcher) { audioController.setVolume(volume, sfxQueue) }
            } else {
                withContext(dispatcherProvider.mainDispatcher) {
                    audioController.playResource(R.raw.audio_trivia_lobby, sfxQueue)
                    audioController.setVolume(volume, sfxQueue)
                }
                currentUrl = null
                lobbyFallbackPlaying = true
            }
        } else {
            withContext(dispatcherProvider.mainDispatcher) { audioController.stop(sfxQueue) }
            currentUrl = null
            lobbyFallbackPlaying = false
        }
    }

    fun playPreLobbyAudio(url: String) {
        replaceEffectJob { playStateTrack(url, 0.28f, true) }
    }

    fun playLobbyAudio(url: String) {
        replaceEffectJob { playStateTrack(url, 0.28f, true) }
    }

    fun playIntroAudio(url: String) {
        replaceEffectJob { playStateTrack(url, 0.07f, false) }
    }

    fun playIntermissionAudio(url: String) {
        replaceEffectJob { playStateTrack(url, 0.07f, false) }
    }

    fun playQuestionTransitionAudio(url: String) {
        replaceEffectJob {
            playStateTrack(url, 0.10f, false)
            playSfx(SoundEffect.QuestionTransition.INSTANCE, 0.15f)
        }
    }

    fun playQuestionAudio(url: String) {
        replaceEffectJob { playStateTrack(url, 0.10f, false) }
    }

    fun playAnswerRevealAudio(url: String, answerStatus: PlayerAnswerStatus?) {
        replaceEffectJob {
            playStateTrack(url, 0.07f, false)
            // A null status plays no effect, only the state track.
            when (answerStatus) {
                PlayerAnswerStatus.CORRECT -> playSfx(SoundEffect.Positive.INSTANCE, 0.20f)

                PlayerAnswerStatus.NO_ANSWER,
                PlayerAnswerStatus.WRONG,

                    -> playSfx(SoundEffect.Negative.INSTANCE, 0.20f)

                else -> {}
            }
        }
    }

    fun playCountdownHitAudio() {
        scope.launch { playSfx(SoundEffect.CountdownHit.INSTANCE, 0.45f) }
    }

    fun playFinalCallAudio() {
        replaceEffectJob { fadeVolume(0.11f, 500) }
    }

    fun playQuestionLockAudio() {
        scope.launch { playSfx(SoundEffect.QuestionLock.INSTANCE, 0.20f) }
    }

    fun playLeaderboardAudio(isWinner: Boolean, url: String) {
        replaceEffectJob {
            // The jingle plays at most once per instance, because nothing shown resets this flag.
            if (isWinner && !playing) {
                playing = true
                playSfx(SoundEffect.Winner.INSTANCE, 0.20f)
                // The fade runs concurrently, so the jingle plays while the previous track fades
                // out.
                val fadeJob = launch {
                    fadeVolume(0f, 500)
                }

                // Wait for the winner jingle to start and then to finish
                audioController.observeState(SoundEffect.Winner.INSTANCE).first { it == true }
                audioController.observeState(SoundEffect.Winner.INSTANCE).first { it == false }
                // Joining ensures the fade's final stop runs before the leaderboard track starts,
                // so that stop cannot cut off the new track.
                fadeJob.join()
            }
            playStateTrack(url, 0.28f, false)
        }
    }

    /**
     * Countdown and lock effects get their own coroutine and never cancel or replace the tracked
     * effect job. Only one tracked effect plays at a time: the previous job is cancelled before
     * the new one is launched and stored.
     */
    private fun replaceEffectJob(block: suspend CoroutineScope.() -> Unit): Job {
        playbackJob?.let { job ->
            job.cancel()
        }
        return scope.launch(block = block).also { playbackJob = it }
    }

    /**
     * Clearing the URL and fallback flags makes the next state call start its track instead of
     * only adjusting the volume. Cancels the effect job before stopping audio on the main
     * dispatcher, then resets volume and playing state.
     */
    suspend fun stopAll() {
        playbackJob?.let { job ->
            job.cancel()
        }
        playbackJob = null
        currentUrl = null
        lobbyFallbackPlaying = false
        withContext(dispatcherProvider.mainDispatcher) { audioController.stop(sfxQueue) }
        volume = 0f
        playing = false
    }

}
