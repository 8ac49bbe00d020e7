package trivia.helpers

import com.betano.sportsbook.R
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import trivia.domain.models.PlayerAnswerStatus

class TriviaDJTest {

    private class RecordingPlayer : AudioPlayer {
        val calls = mutableListOf<String>()
        val states = mutableMapOf<AudioTrack2, MutableStateFlow<Any?>>()
        override fun setMuted(muted: Boolean) {}
        override fun observeState(track: AudioTrack2): MutableStateFlow<Any?> = states.getOrPut(track) { MutableStateFlow(false) }
        override fun stop(track: AudioTrack2) { calls += "stop ${track.key}" }
        override fun play(url: String, track: AudioTrack2) { calls += "play $url" }
        override fun playResource(resourceId: Int, track: AudioTrack2) { calls += "resource $resourceId" }
        override fun setVolume(volume: Float, track: AudioTrack2) { calls += "volume $volume ${track.key}" }
        override fun setLooping(loop: Boolean) {}
        override fun release() {}
    }

    private val player = RecordingPlayer()

    private fun TestScope.dj(): TriviaDJ {
        val dispatcher = UnconfinedTestDispatcher(testScheduler)
        return TriviaDJ(player, CoroutineScope(dispatcher), DispatcherProvider(dispatcher, dispatcher, dispatcher))
    }

    private fun started() = player.calls.filter { it.startsWith("play") || it.startsWith("resource") || it.startsWith("stop") }

    @Test
    fun aStateKeepsTheRunningTrackPlaysTheBundledLobbyMusicWithoutOneAndStopsOtherwise() = runTest {
        val dj = dj()

        dj.playLobbyAudio("https://cdn/lobby.mp3")
        dj.playQuestionAudio("https://cdn/lobby.mp3")
        assertEquals("volume 0.1 trivia_music", player.calls.last())
        dj.playIntroAudio("")
        dj.playLobbyAudio(" ")
        dj.playPreLobbyAudio("")
        assertEquals("volume 0.28 trivia_music", player.calls.last())
        dj.playQuestionAudio("https://cdn/question.mp3")

        assertEquals(
            listOf(
                "play https://cdn/lobby.mp3",
                "stop trivia_music",
                "resource ${R.raw.audio_trivia_lobby}",
                "play https://cdn/question.mp3",
            ),
            started(),
        )
    }

    @Test
    fun theAnswerRevealAddsThePositiveOrNegativeEffectAndNoneWithoutAStatus() = runTest {
        val dj = dj()

        dj.playAnswerRevealAudio("", PlayerAnswerStatus.CORRECT)
        dj.playAnswerRevealAudio("", PlayerAnswerStatus.NO_ANSWER)
        dj.playAnswerRevealAudio("", null)

        assertEquals(
            listOf(
                "stop trivia_music", "resource ${R.raw.audio_trivia_positive}",
                "stop trivia_music", "resource ${R.raw.audio_trivia_negative}",
                "stop trivia_music",
            ),
            started(),
        )
    }

    @Test
    fun aWinnerHearsTheJingleOnceWhileTheMusicFadesOutBeforeTheLeaderboardTrack() = runTest {
        val dj = dj()
        dj.playLobbyAudio("https://cdn/lobby.mp3")
        player.calls.clear()

        dj.playLeaderboardAudio(true, "https://cdn/board.mp3")
        val jingle = player.observeState(SoundEffect.Winner.INSTANCE)
        jingle.value = true
        jingle.value = false
        advanceUntilIdle()

        assertEquals(
            listOf("resource ${R.raw.audio_trivia_winner}", "stop trivia_music", "play https://cdn/board.mp3"),
            started(),
        )
        assertTrue(player.calls.contains("volume 0.0 trivia_music"))

        player.calls.clear()
        dj.playLeaderboardAudio(true, "https://cdn/board2.mp3")
        advanceUntilIdle()
        assertEquals(listOf("play https://cdn/board2.mp3"), started())
    }

    @Test
    fun theFadeOutStopsTheTrackSoALeaderboardOnTheSameTrackStartsItAgain() = runTest {
        val dj = dj()
        dj.playLobbyAudio("https://cdn/board.mp3")
        player.calls.clear()

        dj.playLeaderboardAudio(true, "https://cdn/board.mp3")
        val jingle = player.observeState(SoundEffect.Winner.INSTANCE)
        jingle.value = true
        jingle.value = false
        advanceUntilIdle()

        assertEquals(
            listOf("resource ${R.raw.audio_trivia_winner}", "stop trivia_music", "play https://cdn/board.mp3"),
            started(),
        )
    }
}
