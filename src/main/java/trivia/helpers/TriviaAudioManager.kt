package trivia.helpers

import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import trivia.domain.models.PlayerAnswerStatus

/**
 * Game-phase sounds for the trivia screen, played through TriviaDJ on its own main scope. A null
 * track is passed on as blank, which TriviaDJ treats like no track (lobby falls back to the bundled
 * music, other phases stop).
 */
internal class TriviaAudioManager(
    audioController: AudioPlayer,
    settingsHelper: AudioStateHolder,
) {
    private val dispatcherProvider = DispatcherProvider()

    private val dj = TriviaDJ(
        audioController,
        CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher),
        dispatcherProvider,
    )

    fun playLobby(sound: String?) = dj.playLobbyAudio(sound.orEmpty())

    fun playIntermission(sound: String?) = dj.playIntermissionAudio(sound.orEmpty())

    fun playQuestionTransition(sound: String?) = dj.playQuestionTransitionAudio(sound.orEmpty())

    fun playQuestion(sound: String?) = dj.playQuestionAudio(sound.orEmpty())

    fun playAnswerReveal(sound: String?, status: PlayerAnswerStatus?) =
        dj.playAnswerRevealAudio(sound.orEmpty(), status)

    fun playLeaderboard(sound: String?, isWinner: Boolean) = dj.playLeaderboardAudio(isWinner, sound.orEmpty())

    suspend fun stopAll() = dj.stopAll()
}
