package gr.valdelor.sportsbook.betcopilot.ui

import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.mvi.CoreViewModel
import com.selrinix.utils.primitives.hasText
import copilot.data.helpers.StreamEvent
import gr.valdelor.sportsbook.betcopilot.domain.model.AnswerType
import gr.valdelor.sportsbook.betcopilot.models.InsightContext
import gr.valdelor.sportsbook.betcopilot.ui.UiState.ScreenState
import gr.valdelor.sportsbook.betcopilot.ui.model.ArticleLinksUi
import gr.valdelor.sportsbook.betcopilot.ui.model.ArticleUi
import gr.valdelor.sportsbook.betcopilot.ui.model.ChatMessage.AssistantMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

internal class BetCopilotViewModel(
    var insightContext: InsightContext?,
) : CoreViewModel<UiState, UiEvent>() {
    var termsAccepted = false
    var conversationId: String? = null
    /**
     * SupervisorJob keeps one failed child, such as a query, from cancelling load or other jobs;
     * Main.immediate applies state updates without an extra dispatch when already on the main
     * thread.
     */
    private val viewModelScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    var queryJob: kotlinx.coroutines.Job? = null
    var latestRecommendations: ArticleLinksUi? = null
        private set

    private fun load() {
        viewModelScope.launch {
            try {
                // Read first so the decision to send the pending prompt reflects stored
                // acceptance, not the default false.
                termsAccepted = areTermsAcceptedUseCase.fetch()

                updateState {
                    copy(
                        assetLoadState = AssetLoadState.LOADING,
                        contentLoadState = DataLoadState.LOADING,
                    )
                }

                val linksDeferred =
                    async {
                        try {
                            getABLinksUseCase.fetch()
                        } catch (e: Exception) {
                            Logger.logException("BetCopilotViewModel", e, LoggerType.CONSOLE)
                            null
                        }
                    }

                val links = linksDeferred.await()
                // A null result covers both a thrown error (caught inside the async block) and a
                // use case returning null, and both end in the error screen.
                if (links == null) {
                    updateState {
                        copy(
                            assetLoadState = AssetLoadState.FAILED,
                            contentLoadState = DataLoadState.FAILED,
                            screenState = ScreenState.Error,
                        )
                    }
                    return@launch
                }

                // Each link is mapped only when present, so a missing link stays null rather than
                // becoming an empty article.
                latestRecommendations =
                    ArticleLinksUi(
                        articlesLink =
                            links.articlesLink?.let {
                                ArticleUi(
                                    it.title,
                                    it.description,
                                    it.url,
                                )
                            },
                        responsibleGamingLink =
                            links.responsibleGamingLink?.let {
                                ArticleUi(
                                    it.title,
                                    it.description,
                                    it.url,
                                )
                            },
                        helpLink =
                            links.helpLink?.let {
                                ArticleUi(
                                    it.title,
                                    it.description,
                                    it.url,
                                )
                            },
                    )
                updateState {
                    copy(
                        assetLoadState = AssetLoadState.SUCCESS,
                        contentLoadState = DataLoadState.SUCCESS,
                        screenState = ScreenState.Success,
                    )
                }

                // The queued prompt is sent only when terms were accepted and the screen reached
                // Success; on any failure above it stays unsent.
                if (termsAccepted) {
                    sendPendingPrompt()
                }
            } catch (e: Exception) {
                Logger.logException("BetCopilotViewModel", e, LoggerType.CONSOLE)
                updateState {
                    copy(
                        assetLoadState = AssetLoadState.FAILED,
                        contentLoadState = DataLoadState.FAILED,
                        screenState = ScreenState.Error,
                    )
                }
            }
        }
    }

    private fun startNewSession(prompt: String) {
        viewModelScope.launch {
            // The conversation is cleared before the prompt check, so a new session starts empty
            // even when nothing is sent.
            updateState {
                copy(
                    conversation = emptyList(),
                    bannerState = BannerState.HIDDEN,
                    dirty = false,
                )
            }
            // A pending prompt is only sent once the screen has loaded successfully
            if (prompt.hasText() && getUiState().screenState is ScreenState.Success) {
                sendPendingPrompt()
            }
        }
    }

    private fun onConnectionClosed() {
        viewModelScope.launch {
            // The stream is cancelled before reading state so no late events can append to the
            // reply being finalised.
            queryJob?.cancel()

            val current = getUiState()

            // Only a trailing assistant reply is rewritten; if the last entry is a user message
            // the conversation is left as it was.
            if (current.conversation.lastOrNull() is AssistantMessage) {
                val updatedConversation =
                    current.conversation
                        .toMutableList()
                        .also {
                            it[it.lastIndex] = it.last().removeTypedMessage()
                        }.toList()
                updateState {
                    copy(
                        conversation = updatedConversation,
                    )
                }
            }

            val last = getUiState().conversation.lastOrNull()
            // An empty NORMAL answer after the stream closes is treated as a failure; other answer
            // types may legitimately finish with no text.
            if (last is AssistantMessage && last.message.isEmpty() && last.answerType == AnswerType.NORMAL) {
                showError(Exception("Empty response"))
            }
        }
    }

    private suspend fun saveAcceptedTerms(): Result<Unit> = acceptTermsUseCase.invoke()

    private fun sendQuery(prompt: String) {
        // Kept so closing the connection can cancel this stream; a new query replaces the
        // reference without cancelling the previous job.
        queryJob =
            viewModelScope.launch {
                // Placeholder answer that is filled in while the response streams
                val msg =
                    AssistantMessage(
                        suggestions = suggestedPrompts().take(3),
                        isTyping = false,
                    )
                // The placeholder is appended before streaming starts so incoming events have an
                // assistant entry to update.
                updateState {
                    copy(
                        contentLoadState = DataLoadState.LOADING,
                        conversation = conversation + msg,
                    )
                }

                beginChatFlowUseCase
                    .invoke(
                        prompt = prompt,
                        conversationId = conversationId,
                        insightContext = insightContext,
                    ).catch { handleQueryResult(StreamEvent.Failure(it), null) }
                    .collect { handleQueryResult(it, currentQuery) }
            }
    }
}
