/*
 * Turns the stream of trivia server events into UI state changes, one-off timer and reaction
 * effects, sound cues and media cache calls for the game screen. Each event passes through
 * onGameEvent on the default dispatcher. The event's sound track and server time are recorded
 * first. Then one branch per event type rewrites the screen through mutateState, reading the
 * latest state back via currentState. Two flags keep countdown completion and the one-time preload
 * across events, and lastChatEnabled holds the chat availability last reported.
 */
package trivia.presentation.handlers

import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import com.selrinix.utils.concurrency.DispatcherProvider
import java.time.Instant
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import trivia.domain.models.PlayerAnswerStatus
import trivia.domain.models.TriviaEvent
import trivia.helpers.CompactNumberFormatter
import trivia.helpers.TriviaAudioManager
import trivia.presentation.TriviaGameAction
import trivia.presentation.TriviaGameState
import trivia.presentation.ViewState
import trivia.presentation.mappers.TriviaUiMapper

/**
 * Holds no screen state of its own: every read and write of TriviaGameState goes through the
 * currentState and mutateState callbacks, and every outward signal goes through the other function
 * parameters.
 */
internal class TriviaGameEventHandler(
    internal val mapper: TriviaUiMapper,
    private val dj: TriviaAudioManager,
    private val timeUtils: ServerClock,
    private val onFetchUserPoints: () -> Unit,
    private val dispatcherProvider: DispatcherProvider,
    private val mutateState: ((TriviaGameState) -> TriviaGameState) -> Unit,
    private val setEffect: (TriviaGameAction) -> Unit,
    private val currentState: () -> TriviaGameState,
    private val onErrorOccurred: (String) -> Unit,
    private val onChatAvailable: () -> Unit,
    private val onChatUnavailable: () -> Unit,
    private val onLeaderboardRevealed: () -> Unit,
    private val onPrefetchLeaderboard: () -> Unit,
    private val onEvictVideoUrl: (String) -> Unit,
    private val onPreloadUrls: (List<String>) -> Unit,
) {
    /**
     * Null until the first chat flag is seen, so the first disabled flag still fires
     * onChatUnavailable. After a false it holds back repeats until chat turns on again.
     */
    private var lastChatEnabled: Boolean? = null

    /**
     * Events are expected in arrival order, since the countdown, preload and chat flags carry over
     * from one event to the next.
     */
    suspend fun onGameEvent(event: TriviaEvent) = withContext(dispatcherProvider.defaultDispatcher) {
        // Stored before the branches below because their dj calls read the sound track back from
        // currentState(), so a track sent with this event can serve its own cue.
        event.metadata.soundTrack?.let { newTrack ->
            mutateState { it.copy(currentSoundTrack = newTrack) }
        }

        // Synced before any secondsUntil or syncedServerTimeMillis call in the branches, so
        // remaining-time values are measured against this event's server clock.
        timeUtils.syncServerTime(event.metadata.serverTime)

        when (event) {
            is TriviaEvent.LobbyEvent.Lobby -> {
                startCountdown(event.metadata.endTime)
                dj.playLobby(currentState().currentSoundTrack?.lobby)
                // leaderboardSent guards this preload: only the first lobby event with a non-empty
                // list reaches onPreloadUrls, and later lobby lists are ignored.
                if (!leaderboardSent && event.preloadUrls.isNotEmpty()) {
                    leaderboardSent = true
                    onPreloadUrls(event.preloadUrls)
                }
                val secondsUntilGo = timeUtils.secondsUntil(event.metadata.endTime)
                // A start time already reached or passed sends no lobby timer effect, though the
                // state below still stores the raw value, which may be zero or negative.
                if (secondsUntilGo > 0) {
                    setEffect(TriviaGameAction.SetLobbyTimerTo(secondsUntilGo))
                }
                // Only intermission and lobby screens take the new lobby video; any other screen
                // is left unchanged.
                mutateState { currentState ->
                    val newLobbyVideoUrl = mapper.mapLobbyVideoUrl(event)
                    currentState.copy(
                        screen = when (val screen = currentState.screen) {
                            is ViewState.Intermission -> {
                                // A null chain from preloadNewMedia means there is nothing to
                                // preload, so the presenter is not marked as loading.
                                val chain = mapper.preloadNewMedia(
                                    videoUrl = newLobbyVideoUrl,
                                    backgroundUrl = "",
                                )
                                screen.copy(
                                    presenterUiModel = screen.presenterUiModel.copy(
                                        videoUrl = newLobbyVideoUrl,
                                        localVideoPath = screen.presenterUiModel.localVideoPath,
                                        localBackgroundPath = screen.presenterUiModel.localBackgroundPath,
                                    ),
                                    pendingMediaPreload = chain,
                                    isPresenterLoading = chain != null,
                                )
                            }
                            is ViewState.LobbyState -> {
                                val chain = mapper.preloadNewMedia(videoUrl = newLobbyVideoUrl, backgroundUrl = "")
                                screen.copy(
                                    gameInfo = screen.gameInfo.copy(
                                        timerText = secondsUntilGo.secondsToMmSs,
                                        timerSeconds = secondsUntilGo,
                                        presenterUiModel = screen.gameInfo.presenterUiModel.copy(
                                            videoUrl = newLobbyVideoUrl,
                                        ),
                                    ),
                                    pendingMediaPreload = chain,
                                    isPresenterLoading = chain != null,
                                )
                            }
                            else -> screen
                        },
                    )
                }
            }

            is TriviaEvent.PresenterIntermission -> {
                // Evicts the video currently shown unless it equals event.videoUrl, which then
                // stays cached for reuse.
                evictStaleVideoUrl(event.videoUrl)
                // A blank end time gives null, which keeps isQuickEnd false and lets
                // startCountdown return early.
                val secondsUntilStart = if (event.metadata.endTime.isNotBlank()) timeUtils.secondsUntil(event.metadata.endTime) else null
                // The end time passed no more than 20 seconds ago
                val isQuickEnd = secondsUntilStart != null && secondsUntilStart in -20L..0L

                // Example: if secondsUntil returns -5, the timer is set to 0 and marked finished.
                // At -30 the event goes to startCountdown instead, which reports 30 elapsed
                // seconds.
                if (isQuickEnd) {
                    countdownFinished = true
                    setEffect(TriviaGameAction.SetTimerTo(0L))
                } else {
                    startCountdown(event.metadata.endTime)
                }

                val activeSoundTrack = currentState().currentSoundTrack
                // A quick end plays the intro track, an outro event plays the outro, and every
                // other intermission plays the intermission track. Any of them can be null when no
                // sound track is set.
                dj.playIntermission(
                    when {
                        isQuickEnd -> activeSoundTrack?.intro
                        event.isOutro -> activeSoundTrack?.outro
                        else -> activeSoundTrack?.intermission
                    },
                )
                // The screen is chosen in priority order. A completed outro shows the Ending
                // screen, and a quick end or question number 1 returns to a lobby with an empty
                // timer. Otherwise only an in-game screen is updated in place.
                mutateState { current ->
                    val isReturningToLobby = isQuickEnd || event.currentQuestion.questionNumber == 1
                    // The status match ignores case, so "complete" and "COMPLETE" also lead to the
                    // ending.
                    val shouldShowEnding = event.isOutro && event.status.equals("Complete", ignoreCase = true)
                    val newIntermissionVideoUrl = mapper.resolveIntermissionVideoUrl(event)
                    // The first featured promotion image serves as both the preload background and
                    // the ending image; with no promotions it is empty.
                    val backgroundUrl = event.featuredPromotions.firstOrNull()?.image ?: ""
                    val chain = mapper.preloadNewMedia(videoUrl = newIntermissionVideoUrl, backgroundUrl = backgroundUrl)
                    val newScreen = when {
                        shouldShowEnding -> ViewState.Ending(
                            message = event.encouragementMessage,
                            midScreenImage = backgroundUrl,
                            comments = (current.screen as? ViewState.InGameState)?.comments ?: emptyList(),
                            homeScreenAction = event.homeScreenAction,
                            pendingMediaPreload = chain,
                            isPresenterLoading = chain != null,
                        )
                        isReturningToLobby -> ViewState.LobbyState(
                            gameInfo = GameInfo(timerText = "", timerSeconds = 0L, presenterUiModel = PresenterUiModel(videoUrl = newIntermissionVideoUrl, phase = Phase.Intermission)),
                            pendingMediaPreload = chain,
                            isPresenterLoading = chain != null,
                        )
                        else -> {
                            val message = event.encouragementMessage
                            // Screens other than InGameState are returned as they are.
                            when (val cs = current.screen) {
                                is ViewState.InGameState -> cs.copy(
                                    presenterUiModel = cs.presenterUiModel.copy(
                                        videoUrl = newIntermissionVideoUrl,
                                        message = message,
                                        phase = Phase.Intermission,
                                    ),
                                    pendingMediaPreload = chain,
                                    isPresenterLoading = chain != null,
                                )
                                else -> current.screen
                            }
                        }
                    }
                    current.copy(screen = newScreen)
                }
            }

            is TriviaEvent.QuestionEvent.QuestionTransition -> {
                startCountdown(event.metadata.endTime)
                dj.playQuestionTransition(currentState().currentSoundTrack?.transitionToQuestion)
                // Passing an empty URL evicts whatever non-blank video the intermission or in-game
                // screen is showing, since a transition brings no new video.
                evictStaleVideoUrl("")
                onPreloadUrls(event.preloadUrls)
                // The screen is always replaced with Transition2. It carries over comments, config
                // and the in-game model from an in-game screen, or falls back to defaults.
                mutateState { current ->
                    val inGameState = current.screen as? ViewState.InGameState
                    current.copy(
                        screen = ViewState.InGameState.Transition2(
                            message = mapper.mapNextUpMessage(event.nextQuestion.questionNumber),
                            answers = event.nextQuestion.options.map { it.text },
                            imageUrl = "",
                            comments = inGameState?.comments ?: emptyList(),
                            config = inGameState?.config ?: current.configuration,
                            inGameUiModel = inGameState?.inGameUiModel ?: InGameUiModel(videoUrl = "", phase = Phase.Transition),
                        ),
                    )
                }
                onFetchUserPoints()
            }

            is TriviaEvent.QuestionEvent.Question -> {
                evictStaleVideoUrl(event.videoUrl)
                startCountdown(event.metadata.endTime)
                dj.playQuestion(currentState().currentSoundTrack?.questionActive)

                val maxAllowedTime = event.questionInfo.seconds.toLong()
                val serverTime = event.metadata.serverTime
                // Seconds left until the answer deadline; 0 when the time is missing or unparsable
                val remainingSeconds = if (serverTime.isBlank()) {
                    0L
                } else {
                    runCatching {
                        // Example: if serverTime is the question start and seconds is 15, a synced
                        // clock 3.2 s later gives (15000 - 3200) / 1000 = 11; integer division
                        // drops the fraction.
                        val deadlineMs = Instant.parse(serverTime).toEpochMilli() + TimeUnit.SECONDS.toMillis(maxAllowedTime)
                        val currentSyncedTime = timeUtils.syncedServerTimeMillis()
                        (deadlineMs - currentSyncedTime) / 1000
                    }.getOrDefault(0L)
                }
                // A deadline already past gives a negative value, which is clamped so the timer
                // effect never goes below zero.
                val effectSeconds = remainingSeconds.coerceAtLeast(0L)
                setEffect(TriviaGameAction.SetQuestionTimerTo(effectSeconds))

                // Reusing an in-game screen resets answer submission and re-enables actions. Any
                // other screen is replaced by a fresh InGameState with no selected answer (-1) and
                // no comments.
                mutateState { current ->
                    val newQuestionVideoUrl = event.videoUrl
                    val newQuestionBackgroundUrl = mapper.mapQuestionBackgroundUrl(event)
                    val qChain = mapper.preloadNewMedia(videoUrl = newQuestionVideoUrl, backgroundUrl = newQuestionBackgroundUrl)
                    current.copy(
                        screen = when (val s = current.screen) {
                            is ViewState.InGameState -> s.copy(
                                questionNumber = event.questionNumber,
                                inGameUiModel = s.inGameUiModel.copy(
                                    newQuestion = event.questionInfo,
                                    content = InGameContent.Question,
                                    videoUrl = newQuestionVideoUrl,
                                    disabledActions = false,
                                    isAnswerSubmitted = false,
                                    showVideo = newQuestionVideoUrl.isNotBlank(),
                                    phase = Phase.Question,
                                ),
                                pendingMediaPreload = qChain,
                                isPresenterLoading = qChain != null,
                            )
                            else -> {
                                ViewState.InGameState(
                                    questionNumber = event.questionNumber,
                                    inGameUiModel = InGameUiModel(
                                        newQuestion = event.questionInfo,
                                        content = InGameContent.Question,
                                        videoUrl = newQuestionVideoUrl,
                                        phase = Phase.Question,
                                    ),
                                    comments = emptyList(),
                                    config = current.configuration,
                                    selectedAnswerId = -1,
                                    pendingMediaPreload = qChain,
                                    isPresenterLoading = qChain != null,
                                )
                            }
                        },
                    )
                }
            }

            is TriviaEvent.QuestionEvent.Reveal -> {
                val newRevealVideoUrl = event.videoUrl
                evictStaleVideoUrl(newRevealVideoUrl)

                startCountdown(event.metadata.endTime)
                // Reads the screen before the reveal update below, so selectedAnswerId still holds
                // the player's pick for this question.
                val updatedScreen = currentState().screen as? ViewState.InGameState
                val status = when {
                    // -1 marks no selection. Example: a selection of 3 with correctOptionId 3
                    // gives CORRECT, and a selection of 2 gives WRONG.
                    updatedScreen == null || updatedScreen.selectedAnswerId == -1 -> PlayerAnswerStatus.NO_ANSWER
                    updatedScreen.selectedAnswerId == event.correctOptionId -> PlayerAnswerStatus.CORRECT
                    else -> PlayerAnswerStatus.WRONG
                }
                dj.playAnswerReveal(
                    sound = currentState().currentSoundTrack?.answerReveal,
                    status = status,
                )
                onPreloadUrls(event.preloadUrls)
                // The question timer is zeroed together with disabledActions below, which closes
                // answering for this question.
                setEffect(TriviaGameAction.SetQuestionTimerTo(0))
                mutateState { current ->
                    val s = current.screen
                    current.copy(
                        screen = when (s) {
                            is ViewState.InGameState -> s.copy(
                                inGameUiModel = s.inGameUiModel.copy(
                                    content = InGameContent.Reveal(playerAnswerStatus = status),
                                    disabledActions = true,
                                    videoUrl = newRevealVideoUrl,
                                    phase = Phase.Reveal,
                                ),
                            )
                            else -> ViewState.InGameState(
                                questionNumber = event.questionNumber,
                                inGameUiModel = InGameUiModel(
                                    content = InGameContent.Reveal(playerAnswerStatus = status),
                                    disabledActions = true,
                                    videoUrl = newRevealVideoUrl,
                                    phase = Phase.Reveal,
                                ),
                                comments = emptyList(),
                                config = current.configuration,
                                selectedAnswerId = -1,
                            )
                        },
                    )
                }
            }

            is TriviaEvent.GameEndEvent.Leaderboard -> {
                startCountdown(event.metadata.endTime)
                // Only the points text is replaced with the compact format; the rest of the
                // event's leaderboard is stored as sent.
                val formatted = CompactNumberFormatter.formatCount(event.metadata.points)
                mutateState { it.copy(leaderboard = event.leaderboard.copy(points = formatted)) }
                onLeaderboardRevealed()
            }

            is TriviaEvent.GameEndEvent.GameEnded -> {
                // Stops all audio and resets the state to a fresh TriviaGameState. The handler's
                // own flags are not part of that state and keep their values.
                dj.stopAll()
                mutateState { TriviaGameState() }
            }

            is TriviaEvent.EmojiReaction -> {
                // Uses the first configured reaction whose emoji matches. An emoji missing from
                // the configuration, or a missing configuration, shows nothing.
                val deckItem = currentState().configuration?.reactions?.firstOrNull { it.emoji == event.emoji }
                if (deckItem != null) {
                    setEffect(TriviaGameAction.ShowReaction(deckItem, event.count))
                }
            }

            is TriviaEvent.ErrorOccurred -> {
                Logger3.logDebug("TriviaGameEventHandler", "ErrorOccurred: errorType=${event.errorType}", LoggerType.CONSOLE)
                onErrorOccurred(event.errorType)
            }

            is TriviaEvent.LeaderboardReady -> {
                onPrefetchLeaderboard()
            }

            TriviaEvent.Unknown -> Unit
        }

        // These three event types leave chat availability untouched.
        if (event !is TriviaEvent.Unknown && event !is TriviaEvent.LeaderboardReady && event !is TriviaEvent.EmojiReaction) {
            val chatEnabled = event.metadata.isChatEnabled
            // An enabled flag calls onChatAvailable on every such event. A disabled flag calls
            // onChatUnavailable only when the last recorded value was not already false.
            if (chatEnabled) {
                lastChatEnabled = true
                onChatAvailable()
            } else if (lastChatEnabled != false) {
                lastChatEnabled = chatEnabled
                onChatUnavailable()
            }
        }
    }
    /**
     * Set once an end time has been reached. From then on startCountdown returns at once for all
     * later events, and nothing in this class sets it back to false.
     */
    private var countdownFinished = false
    /**
     * Marks that the lobby preload list has already been handed to onPreloadUrls.
     */
    private var leaderboardSent = false

    /**
     * Only intermission and in-game screens report a video URL; on any other screen nothing is
     * evicted. A URL equal to the new one is kept, and a blank one is never evicted.
     */
    private fun evictStaleVideoUrl(newVideoUrl: String) {
        val currentVideoUrl = when (val currentScreen = currentState().screen) {
            is ViewState.Intermission -> currentScreen.presenterUiModel.videoUrl
            is ViewState.InGameState -> currentScreen.inGameUiModel.videoUrl
            else -> ""
        }
        if (currentVideoUrl.isNotBlank() && currentVideoUrl != newVideoUrl) {
            onEvictVideoUrl(currentVideoUrl)
        }
    }

    // Once the end time has been reached, reports the elapsed seconds and stops checking
    private fun startCountdown(endTime: String) {
        // A blank end time is skipped so it never counts as reached.
        if (countdownFinished || endTime.isBlank()) return

        val secondsRemaining = timeUtils.secondsUntil(endTime)
        // Example: an end time 4 seconds ago gives -4, so SetTimerTo(4) is sent. A positive result
        // sends nothing, and the next event checks again.
        if (secondsRemaining <= 0) {
            countdownFinished = true
            setEffect(TriviaGameAction.SetTimerTo(-secondsRemaining))
        }
    }
}
