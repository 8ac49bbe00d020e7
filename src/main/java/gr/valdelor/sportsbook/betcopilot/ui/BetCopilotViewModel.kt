/*
 * Runs a sportsbook chat assistant screen. On start it checks whether terms are accepted and loads
 * article links. It sends typed, preset or follow-up prompts to a streaming chat use case and
 * folds each streamed result into the last assistant message. handleEvent is the entry point for
 * UI events: it changes state through updateState and emits one-off effects through sendEffect.
 * Mutable fields such as conversationId, insightContext, presets and queryJob carry data from one
 * query to the next. The conversation id returned by a successful answer is reused on the next
 * prompt until a new chat resets it.
 */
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
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import androidx.camera.core.x0
import androidx.compose.foundation.gestures.snapping.h
import androidx.lifecycle.viewModelScope
import com.selrinix.sportsbook.betting_common.domain.selection.BetSlipManager
import com.selrinix.sportsbook.common.data.mapper.triggerpoint.TriggerPointMapper
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerOrigin
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerParentOrigin
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.primitives.isBlankOrEmpty
import com.selrinix.utils.primitives.isValid
import common.helpers.SbCasinoUserHelper
import common.helpers.assets.AssetsRepo
import common.models.assets.AssetsModel
import copilot.data.helpers.RequestResult
import gr.valdelor.sportsbook.betcopilot.data.repository.BetCopilotDataStoreRepository
import gr.valdelor.sportsbook.betcopilot.domain.model.BetCopilotAnswer
import gr.valdelor.sportsbook.betcopilot.domain.model.BetCopilotPrompt
import gr.valdelor.sportsbook.betcopilot.domain.model.FeedbackRating
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotContract.PromptOrigin
import gr.valdelor.sportsbook.betcopilot.ui.analytics.BetCopilotAnalyticsEventMapper
import gr.valdelor.sportsbook.betcopilot.ui.mapper.AnswerMapper
import gr.valdelor.sportsbook.betcopilot.ui.mapper.BetRecommendationsMapper
import gr.valdelor.sportsbook.betcopilot.ui.model.ChatMessage
import gr.valdelor.sportsbook.betcopilot.ui.model.PresetPromptUiModel
import gr.valdelor.sportsbook.betcopilot.usecase.AcceptTermsUseCase
import gr.valdelor.sportsbook.betcopilot.usecase.AreTermsAcceptedUseCase
import gr.valdelor.sportsbook.betcopilot.usecase.BeginChatFlowUseCase
import gr.valdelor.sportsbook.betcopilot.usecase.GetArticleLinksUseCase
import gr.valdelor.sportsbook.betcopilot.usecase.GetBetCopilotPromptsUseCase
import gr.valdelor.sportsbook.betcopilot.usecase.feedback.DeleteFeedbackUseCase
import gr.valdelor.sportsbook.betcopilot.usecase.feedback.SubmitFeedbackUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlin.random.Random

class BetCopilotViewModel(
    private val areTermsAcceptedUseCase: AreTermsAcceptedUseCase,
    private val acceptTermsUseCase: AcceptTermsUseCase,
    internal val getArticleLinksUseCase: GetArticleLinksUseCase,
    internal val submitFeedbackUseCase: SubmitFeedbackUseCase,
    internal val deleteFeedbackUseCase: DeleteFeedbackUseCase,
    private val beginChatFlowUseCase: BeginChatFlowUseCase,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val betSlip: BetSlipManager,
    private val answerMapper: AnswerMapper,
    private val assetsRepo: AssetsRepo,
    private val betRecommendationsMapper: BetRecommendationsMapper,
    internal val analyticsEventMapper: BetCopilotAnalyticsEventMapper,
    internal val dispatcherProvider: DispatcherProvider,
    internal val betCopilotDataStoreRepository: BetCopilotDataStoreRepository,
    private val random: Random,
    private val articleLinksUiMapper: h,
    internal val feedbackUiMapper: x0,
    internal val getBetCopilotPromptsUseCase: GetBetCopilotPromptsUseCase
) : CoreViewModel<BetCopilotState, BetCopilotEvent>(
    BetCopilotState()
) {
    /**
     * Set by load from areTermsAcceptedUseCase. Only when it is true does load go on to send the
     * pending prompt.
     */
    var termsAccepted = false
    /**
     * Passed to the chat use case with every query. A successful answer replaces it only when it
     * carries a non-null id, and NewChatClicked resets it to null.
     */
    var conversationId: String? = null
    /**
     * A SupervisorJob lets one failing child fail without cancelling the other collectors. This
     * property shadows the imported androidx viewModelScope inside the class, and onCleared
     * cancels it.
     */
    private val viewModelScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Holds the most recently launched query coroutine. StopClicked, NewChatClicked, showError,
     * onConnectionClosed and onCleared cancel it.
     */
    var queryJob: kotlinx.coroutines.Job? = null
    /**
     * Filled by load from the fetched article links and read by the primary, secondary and
     * tertiary link events. It stays null until links load, so those clicks do nothing before
     * then.
     */
    var latestRecommendations: ArticleLinksUi? = null
        private set

    /**
     * Consumed at most once by sendPendingPrompt, which clears it whether or not it was sent.
     */
    internal var pendingPrompt: String? = null
    /**
     * Sent with every query. Prompts that do not come from a preset clear its modelId first.
     */
    internal var insightContext: InsightContext? = null
    /**
     * Attached to the query coroutine in sendQuery(prompt, origin). Any uncaught throwable is
     * logged and routed through handleQueryResult as an Error, so the user sees an error bubble
     * instead of a crash.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Logger.logException("BetCopilotViewModel", throwable, LoggerType.CONSOLE)
        handleQueryResult(RequestResult.Error(throwable), null)
    }

    /**
     * Latest assets from assetsRepo, kept outside UI state. It is only passed to answerMapper when
     * streamed answers are mapped.
     */
    internal var assets: AssetsModel? = null
    /**
     * Null until fetchPresets succeeds. buildPresetItems treats null as an empty list.
     */
    internal var presets: List<BetCopilotPrompt>? = null
    private var presetsJob: Job? = null
    private var lastContextId: String? = null
    /**
     * With lastContextId, this stops setInsightContext from refetching presets for the same
     * context id. It starts false so that the very first call always fetches, even for a null id.
     */
    private var presetsFetched = false

    /**
     * Computed once and passed to every betslip toggle and add made from this screen.
     */
    private val betslipTriggerPoint = TriggerPointMapper.map(
        AddToBetslipTriggerOrigin.Copilot,
        AddToBetslipTriggerParentOrigin.Copilot
    )

    /**
     * Starts three long-lived collectors in the private scope, then load. The collectors stop only
     * when onCleared cancels the scope.
     */
    init {
        viewModelScope.launch {
            sbCasinoUserHelper.loggedInFlow.collect { isLoggedIn ->
                updateState { copy(isLoggedIn = isLoggedIn) }
            }
        }
        viewModelScope.launch {
            assetsRepo.assetsFlow.collect {
                assets = it
            }
        }
        viewModelScope.launch {
            betSlip
                .observeSelections()
                .collect { selections ->
                    updateState { copy(betslipSelections = selections) }
                }
        }
        // Called after the collectors are launched, so login state and selections keep updating
        // while the terms and links load.
        load()
    }

    override suspend fun handleEvent(event: BetCopilotEvent) {
        when (event) {
            is BetCopilotEvent.Reload -> load()

            is BetCopilotEvent.AcceptTerms ->
                saveAcceptedTerms().onSuccess {
                    // The pending prompt is sent only if saving acceptance succeeded. On failure
                    // it stays pending.
                    sendPendingPrompt()
                }

            is BetCopilotEvent.InputChanged ->
                updateState {
                    // A whitespace-only input such as "  " is stored but gives canSend = false.
                    copy(
                        inputValue = event.prompt,
                        canSend = event.prompt.isNotBlank()
                    )
                }

            is BetCopilotEvent.PresetClicked -> {
                val prompt = event.prompt
                // The preset is matched by exact prompt text. If nothing matches or the preset has
                // no context, insightContext keeps its current value.
                val preset = presets?.find { it.prompt == prompt }
                preset?.context?.let { presetCtx ->
                    insightContext = InsightContext(
                        presetCtx.insightId,
                        2,
                        null,
                        presetCtx.contextId,
                        presetCtx.eventId,
                        presetCtx.marketId,
                        presetCtx.selectionId
                    )
                }
                // The PRESET origin keeps the modelId of the insight context that was just built.
                sendQuery(prompt, PromptOrigin.PRESET)
            }

            // Reads the current input. sendQuery clears it only after its login and blank checks
            // pass.
            BetCopilotEvent.SendClicked -> sendQuery(getState().inputValue, PromptOrigin.USER_INPUT)

            is BetCopilotEvent.FollowUpClicked -> sendQuery(event.prompt, PromptOrigin.FOLLOW_UP)

            BetCopilotEvent.StopClicked -> {
                // Cancelling stops collection, so no Closed result will arrive to reset loading.
                // That is why isLoading is cleared here directly.
                queryJob?.cancel()
                updateState { copy(isLoading = false) }
            }

            is BetCopilotEvent.LinkClicked -> sendEffect { BetCopilotEffect.OpenUrl(event.url) }

            is BetCopilotEvent.SelectionClicked -> {
                val selection = event.selectionSource
                // An Acca source resolves to null, so clicking it toggles nothing here. Accas are
                // added through AddAccaClicked instead.
                val selectionModel = when (selection) {
                    is SelectionSource.Selection -> selection.selection
                    is SelectionSource.Market -> selection.market.selection
                    is SelectionSource.Outcome -> selection.outcome.selection
                    is SelectionSource.Acca -> null
                    is SelectionSource.Recommendation -> selection.recommendation.selection
                }
                selectionModel?.let {
                    // SelectionAdded analytics is sent from the callback given to toggleSelection.
                    // When that callback runs is up to BetSlipManager.
                    betSlip.toggleSelection(it, betslipTriggerPoint) {
                        onEvent(BetCopilotEvent.Analytics.SelectionAdded(selection))
                    }
                }
            }

            is BetCopilotEvent.AddAccaClicked -> {
                val acca = event.acca
                // Analytics is fired before the selections are added and does not depend on the
                // add succeeding.
                onEvent(BetCopilotEvent.Analytics.SelectionAdded(SelectionSource.Acca(acca)))
                betSlip.addSelections(ArrayList(acca.selections), betslipTriggerPoint)
            }
            is BetCopilotEvent.Noop -> Unit
            is BetCopilotEvent.ShufflePrompts -> updateState { copy(presetPrompts = buildPresetItems()) }

            is BetCopilotEvent.FeedbackClicked -> {
                val targetId = event.messageId
                val message = findAssistantMessage(targetId)
                // Clicks on unknown ids, user messages or error bubbles are ignored.
                if (message == null || message.isErrorMessage) return

                // A null rating means the user removed their feedback, so any stored feedback is
                // deleted.
                when (val rating = event.rating) {
                    FeedbackRating.POSITIVE, FeedbackRating.NEGATIVE -> submitFeedback(targetId, rating)
                    null -> deleteFeedback(targetId)
                }
            }

            is BetCopilotEvent.PrimaryLinkClicked ->
                latestRecommendations?.primaryUrl?.let { url ->
                    sendEffect { BetCopilotEffect.OpenUrl(url) }
                }

            is BetCopilotEvent.SecondaryLinkClicked ->
                latestRecommendations?.secondaryUrl?.let { url ->
                    sendEffect { BetCopilotEffect.OpenUrl(url) }
                }

            is BetCopilotEvent.TertiaryLinkClicked ->
                latestRecommendations?.tertiaryUrl?.let { url ->
                    sendEffect { BetCopilotEffect.OpenUrl(url) }
                }

            is BetCopilotEvent.EventClicked -> sendEffect { BetCopilotEffect.NavigateToEvent(event) }
            is BetCopilotEvent.MarketClicked -> sendEffect { BetCopilotEffect.NavigateToMarket(event) }

            BetCopilotEvent.OpenFeedbackDialog -> updateState { copy(showFeedbackDialog = true) }
            BetCopilotEvent.CloseFeedbackDialog -> updateState { copy(showFeedbackDialog = false) }
            BetCopilotEvent.NewChatClicked -> {
                // Cancels any streaming answer and drops the conversation id, so the next prompt
                // starts a new conversation. Presets are reshuffled for the empty chat.
                queryJob?.cancel()
                conversationId = null
                updateState { copy(messages = emptyList(), presetPrompts = buildPresetItems(), isLoading = false) }
            }

            is BetCopilotEvent.Analytics ->
                sendEffect { BetCopilotEffect.TrackAnalytics(analyticsEventMapper.map(event)) }
        }
    }

    /**
     * Loads terms acceptance and article links in order, moving both load states to LOADING, then
     * SUCCESS or FAILED. Any exception outside the links call lands in the outer catch and shows
     * the error screen.
     */
    private fun load() {
        viewModelScope.launch {
            try {
                // Runs before the LOADING state is set. If it throws, the screen goes straight to
                // Error.
                termsAccepted = areTermsAcceptedUseCase.fetch()

                updateState {
                    copy(
                        assetLoadState = AssetLoadState.LOADING,
                        contentLoadState = DataLoadState.LOADING,
                    )
                }

                // Awaited immediately, so the links call runs in sequence. The inner catch turns a
                // failure into null, which takes the links == null error path below instead of the
                // outer catch.
                val linksDeferred =
                    async {
                        try {
                            getArticleLinksUseCase()
                        } catch (e: Exception) {
                            Logger.logException("BetCopilotViewModel", e, LoggerType.CONSOLE)
                            null
                        }
                    }

                val links = linksDeferred.await()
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

                // Each link that is present is copied into an ArticleUi, and a missing link stays
                // null.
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

                // When terms are not yet accepted, the pending prompt waits for the AcceptTerms
                // event.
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

    /**
     * Clears the conversation, hides the banner and resets dirty before deciding whether to send
     * the pending prompt.
     */
    private fun startNewSession(prompt: String) {
        viewModelScope.launch {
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

    /**
     * Tidies up after the stream closes. It strips the typed-message state from the last assistant
     * message, then treats an empty NORMAL answer as an error.
     */
    private fun onConnectionClosed() {
        viewModelScope.launch {
            queryJob?.cancel()

            val current = getUiState()

            if (current.conversation.lastOrNull() is AssistantMessage) {
                val updatedConversation =
                    current.conversation
                        .toMutableList()
                        .also {
                            // Only the last element is replaced, and earlier messages are kept as
                            // they were.
                            it[it.lastIndex] = it.last().removeTypedMessage()
                        }.toList()
                updateState {
                    copy(
                        conversation = updatedConversation,
                    )
                }
            }

            // State is read again so the check sees the conversation as just updated.
            val last = getUiState().conversation.lastOrNull()
            if (last is AssistantMessage && last.message.isEmpty() && last.answerType == AnswerType.NORMAL) {
                showError(Exception("Empty response"))
            }
        }
    }

    private suspend fun saveAcceptedTerms(): Result<Unit> = acceptTermsUseCase.invoke()

    /**
     * Appends an assistant placeholder with at most three suggested prompts, then collects the
     * chat flow. Upstream failures are turned into a Failure event by catch, and every event goes
     * through handleQueryResult.
     */
    private fun sendQuery(prompt: String) {
        queryJob =
            viewModelScope.launch {
                // Placeholder answer that is filled in while the response streams
                val msg =
                    AssistantMessage(
                        suggestions = suggestedPrompts().take(3),
                        isTyping = false,
                    )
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

    /**
     * Sets the insight context and refetches presets when its context id changes.
     */
    fun setInsightContext(context: InsightContext?) {
        // Stored even when the presets refetch is skipped below.
        insightContext = context
        val contextId = context?.contextId
        // Example: a first call with id "A" fetches, a second call with "A" returns here, and a
        // call with "B" cancels any running fetch and fetches again.
        if (presetsFetched && contextId == lastContextId) return
        presetsFetched = true
        lastContextId = contextId
        presetsJob?.cancel()
        presetsJob = viewModelScope.launch {
            fetchPresets(contextId)
        }
    }

    private suspend fun fetchPresets(contextId: String?) {
        // Only a successful fetch replaces the presets and rebuilds the preset items. A failure
        // keeps the previous list.
        getBetCopilotPromptsUseCase(contextId).onSuccess { fetched ->
            presets = fetched
            updateState { copy(presetPrompts = buildPresetItems()) }
        }
    }

    /**
     * The safe cast returns null when the id belongs to a user message.
     */
    private fun findAssistantMessage(id: String) =
        getState().messages.find { it.id == id } as? ChatMessage.AssistantChatMessage

    private fun submitFeedback(targetId: String, rating: FeedbackRating) {
        val targetMessage = findAssistantMessage(targetId) ?: return

        // Analytics is sent only once per message, even if the rating is later changed. The flag
        // is set locally before any network call.
        if (!targetMessage.isFeedbackTracked) {
            onEvent(BetCopilotEvent.Analytics.FeedbackGiven(rating))
            updateAssistantMessage(targetId) { copy(isFeedbackTracked = true) }
        }

        // Without a session id, no request is made, though analytics may already have been sent.
        val sessionId = targetMessage.sessionId ?: return
        viewModelScope.launch {
            submitFeedbackUseCase(sessionId, rating).onSuccess { feedback ->
                updateAssistantMessage(targetId) { copy(feedback = feedback) }
            }
        }
    }

    private fun deleteFeedback(targetId: String) {
        val existingMessage = findAssistantMessage(targetId) ?: return
        // Nothing happens unless feedback is stored on the message. On success the stored feedback
        // is cleared.
        existingMessage.feedback?.let { feedback ->
            val feedbackId = feedback.id
            viewModelScope.launch {
                deleteFeedbackUseCase(feedbackId).onSuccess {
                    updateAssistantMessage(targetId) { copy(feedback = null) }
                }
            }
        }
    }

    /**
     * Sends the pending prompt, if it is valid, then clears it.
     */
    private fun sendPendingPrompt() {
        // A prompt that fails isValid is dropped, and it is cleared either way.
        pendingPrompt?.takeIf { it.isValid() }?.let { prompt ->
            sendQuery(prompt, PromptOrigin.PRESET)
        }
        pendingPrompt = null
    }

    private fun sendQuery(prompt: String, origin: PromptOrigin) {
        // Logged-out users and blank prompts return here, so no messages are added and the input
        // is kept.
        if (!sbCasinoUserHelper.isLoggedIn || prompt.isBlankOrEmpty()) return

        // Typed and follow-up prompts clear modelId. Preset prompts keep the model set by
        // PresetClicked.
        if (origin != PromptOrigin.PRESET) {
            insightContext = insightContext?.copy(modelId = null)
        }

        val userMsg = ChatMessage.UserChatMessage(prompt)
        // Adds the user message and an empty, incomplete assistant message. handleQueryResult
        // fills that assistant message as results stream in.
        updateState {
            copy(
                messages = messages + userMsg + ChatMessage.AssistantChatMessage(isCompleted = false),
                inputValue = ""
            )
        }

        if (sbCasinoUserHelper.isLoggedIn) {
            // The request runs on the IO dispatcher with exceptionHandler attached.
            // sendQueryRequest switches each result back to the main thread.
            queryJob = viewModelScope.launch(dispatcherProvider.ioDispatcher + exceptionHandler) {
                sendQueryRequest(prompt)
            }
        }

        // Only typed prompts send the PromptSent analytics event.
        if (origin == PromptOrigin.USER_INPUT) {
            onEvent(BetCopilotEvent.Analytics.PromptSent)
        }
    }

    private suspend fun sendQueryRequest(prompt: String) {
        // Each result is handled on the main thread with the assets current at that moment.
        beginChatFlowUseCase(prompt, conversationId, insightContext).collect { result ->
            withContext(Dispatchers.Main.immediate) { handleQueryResult(result, assets) }
        }
    }

    /**
     * Routes each stream result. Closed stops loading and tidies the last message, Loading shows
     * progress, Error shows an error bubble, Success merges the answer, and Idle is ignored.
     */
    fun handleQueryResult(result: RequestResult<BetCopilotAnswer, out Throwable>, model: AssetsModel?) {
        when (result) {
            RequestResult.Closed -> {
                updateState { copy(isLoading = false) }
                onConnectionClosed()
            }
            RequestResult.Loading -> updateState { copy(isLoading = true) }
            is RequestResult.Error -> showError(result.exception)
            is RequestResult.Success -> {
                val resp = result.data
                // Updated only when the answer carries an id, so the previous id survives answers
                // without one.
                resp.conversationId?.let { conversationId = it }
                val messages = getState().messages
                // Success results are applied only while the last message is an incomplete
                // assistant message. Results that arrive after showError has completed it are
                // dropped.
                if (messages.lastOrNull() is ChatMessage.AssistantChatMessage) {
                    val lastMsg = messages.last() as ChatMessage.AssistantChatMessage
                    if (!lastMsg.isCompleted) {
                        // An ERROR answer type is shown as an error bubble instead of being
                        // merged.
                        if (resp.answerType == AnswerType.ERROR) {
                            showError(RuntimeException("Answer type: error"))
                            return
                        }

                        val newList =
                            if (messages.isNotEmpty()) {
                                messages.toMutableList().apply {
                                    // answerMapper builds the replacement from the current
                                    // placeholder, the new answer and the assets.
                                    this[lastIndex] = answerMapper.map(lastMsg, resp, model)
                                }.toList()
                            } else {
                                messages
                            }

                        // Checked over the whole conversation, so the disclaimer stays shown while
                        // any responsible-gaming or self-exclusion answer remains.
                        val showDisclaimer =
                            newList.any { msg ->
                                msg is ChatMessage.AssistantChatMessage &&
                                    listOf(
                                        AnswerType.RESPONSIBLE_GAMING,
                                        AnswerType.SELF_EXCLUSION
                                    ).contains(msg.answerType)
                            }

                        updateState { copy(messages = newList, showDisclaimer = showDisclaimer) }
                    }
                }
            }
            RequestResult.Idle -> Unit
        }
    }

    /**
     * Shuffles the presets with the injected Random, so a seeded instance gives a repeatable
     * order. It keeps at most 7 items, fewer if fewer presets exist, and none while presets is
     * null.
     */
    fun buildPresetItems(): ArrayList<PresetPromptUiModel> =
        (presets ?: emptyList())
            .shuffled(random)
            .take(7)
            .mapTo(ArrayList()) { PresetPromptUiModel(UiText.Dynamic(it.label), it.prompt) }

    /**
     * Logs the error and cancels the query. If the last message is an assistant message and there
     * is more than one message, that message becomes an empty, completed error bubble. Otherwise a
     * new error bubble is appended. Example: [user, placeholder] becomes [user, error], while []
     * becomes [error].
     */
    private fun showError(throwable: Throwable) {
        Logger.logException("BetCopilotViewModel", throwable, LoggerType.CONSOLE)
        queryJob?.cancel()
        val messages = getState().messages.toMutableList()
        val updatedMessages: List<ChatMessage> =
            if (messages.lastOrNull() is ChatMessage.AssistantChatMessage && messages.size > 1) {
                if (messages.isNotEmpty()) {
                    messages.toMutableList().apply {
                        val lastMsg = last()
                        this[lastIndex] =
                            if (lastMsg is ChatMessage.AssistantChatMessage) {
                                lastMsg.copy(
                                    auxiliaryMessage = "",
                                    mainMessage = "",
                                    recommendations = emptyList(),
                                    isErrorMessage = true,
                                    isCompleted = true,
                                    isTyping = false
                                )
                            } else {
                                lastMsg
                            }
                    }.toList()
                } else {
                    messages
                }
            } else {
                messages + ChatMessage.AssistantChatMessage(isErrorMessage = true, isCompleted = true)
            }
        // Loading is always cleared, because the cancelled query will not deliver a Closed result.
        updateState { copy(messages = updatedMessages, isLoading = false) }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a streaming answer and all other work when the screen's ViewModel is destroyed.
        queryJob?.cancel()
        viewModelScope.cancel()
    }

    /**
     * Applies transform only to assistant messages whose id matches. User messages with the same
     * id are left alone, and an unknown id changes nothing.
     */
    internal fun updateAssistantMessage(
        id: String,
        transform: ChatMessage.AssistantChatMessage.() -> ChatMessage.AssistantChatMessage
    ) {
        updateState {
            copy(
                messages = messages.map { msg ->
                    if (msg.id == id && msg is ChatMessage.AssistantChatMessage) {
                        msg.transform()
                    } else {
                        msg
                    }
                }
            )
        }
    }
}
