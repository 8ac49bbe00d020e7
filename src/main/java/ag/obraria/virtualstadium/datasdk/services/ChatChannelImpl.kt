/*
 * Keeps the state of one chat channel and exposes it through the ScreenController interface. Most
 * public calls launch work on an IO coroutine scope and return at once, so sends, deletes,
 * reports, paging and insight loading run in the background. Two mutable flows hold the shared
 * state: messagesState, the outgoing message requests, and chatState, the displayed messages with
 * their loading status and tags. Construction sets a loading status and launches initialize.
 * refresh stops the jobs, clears the state and initializes again, while destroy also cancels the
 * scopes, after which this instance launches nothing more.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.mapper.MessageMapper
import ag.obraria.virtualstadium.datasdk.model.Bet2
import ag.obraria.virtualstadium.datasdk.model.ChannelConfig
import ag.obraria.virtualstadium.datasdk.model.InfractionReason
import ag.obraria.virtualstadium.datasdk.model.Message2
import ag.obraria.virtualstadium.datasdk.model.MessageChange
import ag.obraria.virtualstadium.datasdk.model.MessageEvent
import ag.obraria.virtualstadium.datasdk.model.MessageRequest
import ag.obraria.virtualstadium.datasdk.model.MessageStatus
import ag.obraria.virtualstadium.datasdk.model.MessageTag
import ag.obraria.virtualstadium.datasdk.model.MessageType
import ag.obraria.virtualstadium.datasdk.model.OutcomesPayload
import ag.obraria.virtualstadium.datasdk.model.Reaction
import ag.obraria.virtualstadium.datasdk.network.models.ApiError
import ag.obraria.virtualstadium.datasdk.network.models.ChannelInfoDTO
import ag.obraria.virtualstadium.datasdk.network.models.MessageDTO
import ag.obraria.virtualstadium.datasdk.network.models.NetworkErrorDTO
import ag.obraria.virtualstadium.datasdk.network.models.RequestBody2
import ag.obraria.virtualstadium.datasdk.services.insights.InsightsProviderImpl
import ag.obraria.virtualstadium.datasdk.state.InsightsState
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import ag.obraria.virtualstadium.datasdk.state.MessagesState
import ag.obraria.virtualstadium.datasdk.state.NetworkState
import ag.obraria.virtualstadium.datasdk.utils.ApiKeys
import ag.obraria.virtualstadium.datasdk.utils.HashtagLinker
import ag.obraria.virtualstadium.datasdk.utils.CoroutineDispatchers as ReadOnlyStateFlow
import ag.obraria.virtualstadium.datasdk.utils.asStateFlowWrapper as asReadOnly
import ag.obraria.virtualstadium.datasdk.utils.generateLocalId
import ag.obraria.virtualstadium.datasdk.utils.mapParallel

import io.github.aakira.napier.Napier

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.MutableStateFlow as StateFlowImpl
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * settingsProvider is read once, to obtain the settings flow, and is not kept; the other
 * constructor arguments stay available as properties.
 */
class ChatChannelImpl(
    internal val channelConfig: ChannelConfig,
    internal val clientProvider: SessionInfo,
    internal val userProvider: UserProvider,
    internal val onMessagesChanged: (suspend (List<MessageChange>) -> Unit)?,
    settingsProvider: SettingsProvider
) : ScreenController, KoinComponent {
    internal val insightsProvider = InsightsProviderImpl()
    internal val sendMutex = Mutex()
    internal val fetchMutex = Mutex()
    internal val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Each of these Koin delegates is lazy and, where parametersOf is given, is resolved with this
     * channel's config; the initializers of items and connectionStatus below force resolution
     * during construction.
     */
    internal val deltaService: ChatRemoteDataSource by inject { parametersOf(channelConfig) }
    internal val messageService: ChatServiceImpl by inject()
    internal val channelService: ChatChannelRegistryImpl by inject { parametersOf(channelConfig) }
    private val connectionService: SessionUserInfoProvider by inject { parametersOf(channelConfig) }
    /**
     * Stays null until set elsewhere; mapMessage passes whatever value is current, and reset2
     * returns it to null.
     */
    internal var channelDetails: ChannelInfoDTO? = null
    /**
     * Holds outgoing requests with their loading status; addMessage caps the list at 10 entries.
     */
    internal val messagesState = StateFlowImpl<List<MessageRequest>>(emptyList())
    internal val chatState =
        StateFlowImpl<MessagesState>(MessagesState.EMPTY)

    /**
     * combine runs whenever any of the three flows emits, but only chatState's value is passed on.
     * WhileSubscribed collects upstream only while getState has subscribers, and the flow starts
     * from MessagesState.EMPTY.
     */
    private val items: ReadOnlyStateFlow<MessagesState> =
        combine(chatState, deltaService.getState(), connectionService.getState()) { state, _, _ ->
            state
        }.stateIn(scope, SharingStarted.WhileSubscribed(), MessagesState.EMPTY).asReadOnly()

    /**
     * isDeltaActive reads this job; stop cancels it and sets it to null.
     */
    internal var deltaJob: Job? = null
    private var outcomeJob: Job? = null
    /**
     * Paging cursor logged by loadPreviousMessages; refresh and destroy set it back to null.
     */
    internal var previousMessageId: String? = null
    /**
     * These flows are taken once at construction, so later calls return the same instances even
     * after refresh.
     */
    private val connectionStatus = channelService.getConnectionStatus().asReadOnly()
    private val errorStatus = channelService.getErrorStatus().asReadOnly()
    private val settingsFlow = settingsProvider.getSettings()
    private val tagsFlow = messageService.getTags().asReadOnly()
    /**
     * Starts as connected; handleError switches it to disconnected once retries reach the limit.
     */
    private val networkState = StateFlowImpl(NetworkState(true))
    private val networkStateFlow = networkState.asReadOnly()
    internal val previousMessages =
        StateFlowImpl<List<Message2>>(emptyList())

    /**
     * Lazy, so the insights state is wrapped only on the first getInsights call.
     */
    private val insightsFlow by lazy {
        insightsProvider.state.asReadOnly()
    }

    /**
     * handleError compares this against 4 before reporting a lost network.
     */
    internal var retryCount = 0

    init {
        Napier.d("CHANNEL: Init called!")
        // LOADING is set before initialize is launched, so the first state a subscriber sees is
        // already loading; allMessagesLoaded is true when the client's API key is contained in
        // ApiKeys.
        chatState.update {
            it.copy(loadingStatus = LoadingStatus.LOADING)
                .copy(allMessagesLoaded = clientProvider.getApiKey() in ApiKeys)
        }
        scope.launch {
            initialize()
        }
    }

    override fun getState(): ReadOnlyStateFlow<MessagesState> {
        return items
    }

    /**
     * Cancels only the delta, outcome and insights jobs, not the scope, so sends and other
     * launched work keep running; nulling the fields makes isDeltaActive return false and lets
     * initialize assign fresh jobs.
     */
    override fun stop() {
        Napier.d("Canceling delta messages job")
        deltaJob?.cancel()
        deltaJob = null

        outcomeJob?.cancel()
        outcomeJob = null
        insightsProvider.job?.cancel()
        insightsProvider.job = null
    }

    override fun pause() {
        scope.launch {
            pauseDelta()
        }
    }

    override fun resume() {
        scope.launch {
            resumeDelta()
        }
    }

    /**
     * False when no job was started, or after it was cancelled or has finished.
     */
    override fun isDeltaActive() = deltaJob?.isActive ?: false

    override fun getConnectionStatus() = connectionStatus

    override fun getTags(): ReadOnlyStateFlow<List<MessageTag>> {
        return tagsFlow
    }

    override fun loadPreviousMessages() {
        Napier.d("Requesting previous messages list with messageId: $previousMessageId")
        scope.launch {
            loadPreviousPage()
        }
    }

    override fun getErrorStatus() = errorStatus

    /**
     * Reactions match on type.type. If an own reaction with this message's id exists, it is
     * removed, unless a non-own reaction of the same type also exists, in which case nothing
     * changes. Otherwise a reaction is added.
     */
    override fun toggleReaction(message: Message2, reactionType: Reaction) {
        val existingReaction =
            message.reactions.firstOrNull { it.messageId == message.id && it.type.type == reactionType.type && it.isMyReaction }
        if (existingReaction != null) {
            val existingAntiReaction =
                message.reactions.firstOrNull { it.type.type == reactionType.type && !it.isMyReaction }
            if (existingAntiReaction != null) {
                return
            }
            // The local state is changed before the network call is launched, so the UI shows the
            // change at once; the flag is true here when removing and false below when adding.
            deltaService.updateLocalReaction(message.id, reactionType, true)
            scope.launch {
                messageService.deleteReaction(message, reactionType)
            }
            return
        }
        // Reached only when no own reaction of this type carries message.id; an own reaction of
        // the type under another messageId still makes this call do nothing.
        val ownReaction =
            message.reactions.firstOrNull { it.type.type == reactionType.type && it.isMyReaction }
        if (ownReaction == null) {
            deltaService.updateLocalReaction(message.id, reactionType, false)
            scope.launch {
                messageService.addReaction(message, reactionType)
            }
        }
    }

    override fun getNetworkState() = networkStateFlow

    override fun selectTag(position: Int, message: String) {
        messageService.selectTag(position, message)
    }

    override fun deleteMessage(
        messageId: String,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
    ) {
        scope.launch {
            requestDelete(messageId, onSuccess, onFailure)
        }
    }

    override fun reportMessage(
        messageId: String,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        scope.launch {
            requestReport(messageId, onSuccess, onFailure)
        }
    }

    override fun selectInsight(insightId: String) {
        insightsProvider.selectInsight(insightId)
    }

    override fun getInsights(): ReadOnlyStateFlow<InsightsState> {
        return insightsFlow
    }

    override fun applyOutcomes(outcomesPayload: OutcomesPayload) {
        insightsProvider.applyOutcomes(outcomesPayload)
    }

    override fun shareBetSlips(
        betSlips: List<*>,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        scope.launch {
            openBetslipFlow(betSlips, onSuccess, onFailure)
        }
    }

    override fun toggleInsight(insightId: String) {
        insightsProvider.toggleInsight(insightId)
    }

    override fun shareBet(
        betPayload: Bet2,
        eventId: String?,
        betPlaced: Boolean,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        scope.launch {
            openDetailsFlow(
                betPayload,
                eventId,
                betPlaced,
                onSuccess,
                onFailure
            )
        }
    }

    override fun dismissBanner() {
        scope.launch {
            dismiss()
        }
    }

    override fun loadInsights() {
        scope.launch {
            refreshInsights()
        }
    }

    override fun reloadTags() {
        messageService.reload()
    }

    override fun replyToMessage(
        message: String,
        messageId: String,
        onFailure: () -> Unit
    ) {
        // The local id is generated on the caller's thread before the coroutine starts.
        val localId = generateLocalId()
        scope.launch {
            performActionFlow(message, localId, messageId, onFailure)
        }

    }

    override fun sendMessage(
        message: String,
        onFailure: () -> Unit
    ) {
        val localId = generateLocalId()
        // Any exception from sending is caught here and reported through onFailure, so a failure
        // there neither crashes nor cancels the IO scope.
        scope.launch(CoroutineExceptionHandler { _, _ -> }) {
            try {
                setFilterFlow(message, localId, onFailure)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that cancelling the scope ends the coroutine instead
                // of calling onFailure.
                throw e
            } catch (e: Exception) {
                onFailure()
            }
        }
    }

    override fun refresh() {
        // Jobs are cancelled before reset2 clears the state and before initialize starts new ones,
        // so the new jobs replace the old ones.
        stop()
        reset2()
        previousMessageId = null
        scope.launch {
            initialize()
        }
    }

    override fun destroy() {
        // The scope is cancelled first, so the launches in this class start no more work; the
        // insights provider's own scope is cancelled at the end too.
        scope.cancel()
        stop()
        reset2()
        previousMessageId = null
        insightsProvider.job?.cancel()
        insightsProvider.job = null
        insightsProvider.clear()
        insightsProvider.scope.cancel()
    }

    override fun localize(input: String): String {
        val charRanges = settingsFlow.source.value.charRanges
        // 65536 entries, one per UTF-16 code unit; every range bound and excluded value must lie
        // in 0..65535 or indexing throws.
        val allowedChars = BooleanArray(Char.MAX_VALUE.code + 1)

        charRanges.filter { it.enabled }.forEach { range ->
            val start = range.start
            val end = range.end
            // A range whose start is greater than its end marks nothing.
            if (start <= end) {
                for (i in start..end) {
                    allowedChars[i] = true
                }
            }
        }

        // Exclusions are applied only after every enabled range has been marked
        charRanges.filter { it.enabled }.forEach { range ->
            range.excluded.forEach { excluded ->
                if (excluded <= range.end && range.start <= excluded) {
                    // An exclusion counts only inside its own range, yet it clears the entry even
                    // where another enabled range covers that code point, because all marking
                    // happens first.
                    allowedChars[excluded] = false
                }
            }
        }

        val builder = StringBuilder(input.length)
        var skipNext = false

        for (indexIdx in input.indices) {
            if (skipNext) {
                skipNext = false
                continue
            }

            val char = input[indexIdx]
            // Characters outside the basic plane reach this check as two surrogate halves, each
            // tested on its own.
            if (char <= '\uffff' && allowedChars[char.code]) {
                builder.append(char)
            } else {
                // A removed character also drops one following space, and only one. With space and
                // a..z allowed, "hi ! yo" becomes "hi yo": '!' is dropped and so is the space
                // after it.
                if ((indexIdx + 1) < input.length && input[indexIdx + 1] == ' ') {
                    skipNext = true
                }
            }
        }

        return builder.toString()
    }

    /**
     * Replaces the request having message.id with a copy carrying the new status, appended at the
     * end. In the displayed list, the message with this id is removed when messageNonce is null,
     * otherwise its nonce is set. That id must be present, because index -1 would throw.
     */
    internal fun updateMessageStatus(message: MessageRequest, status: LoadingStatus, id: String, messageNonce: String?) {
        val ids = messagesState.value.toMutableList().apply { removeAll { it.id == message.id } }.also { list ->
            list.add(
                message.copy(loadingStatus = status)
            )
        }
        val messages = chatState.value.messages.toMutableList().also { list ->
            val index = list.indexOfFirst { it.id == id }
            if (messageNonce == null) {
                list.removeAt(index)
            } else {
                val original = list[index]
                list[index] = original.copy(messageNonce = messageNonce)
            }
        }
        // Both new lists are built from snapshots taken above and then written whole,
        // messagesState first.
        messagesState.update { ids.toList() }
        chatState.update {
            it.copy(messages = messages.toList())
        }
    }

    /**
     * Adds the request to messagesState and a placeholder Message2 to chatState so the message
     * appears before the server answers.
     */
    internal fun addMessage(message: MessageRequest, id: String?, tags: List<MessageTag>) {
        val newMessages = messagesState.value.toMutableList()
            // At most one entry is removed, so the cap holds only while nothing else grows the
            // list. With 10 requests the oldest is dropped and the new one makes 10 again.
            if (newMessages.size == 10) {
                newMessages.removeAt(0)
            }
            newMessages.add(message)
        val messages = chatState.value.messages.toMutableList().also { list ->
            val selectedMessage = list.firstOrNull { it.id == id }
            val user = clientProvider.getUser()
            // The placeholder goes in at index 0, so the newest message comes first; the parent is
            // looked up among the displayed messages and stays null when no message has that id.
            list.add(0, Message2(
                id = message.id,
                createdAt = System.currentTimeMillis().toDouble().toLong().toString(),
                parentId = selectedMessage?.id,
                parent = selectedMessage,
                sender = user,
                sending = true,
                content = message.body.content,
                bet = message.body.bet,
                hasBetInfo = message.hasBetInfo,
                status = MessageStatus.LOADING,
                type = when {
                    // A message carrying a bet is typed BET_SHARE; every other placeholder gets
                    // UNKNOWN.
                    message.body.bet != null -> MessageType.BET_SHARE
                    else -> MessageType.UNKNOWN
                },
                tags = tags,
                messageNonce = "-1"
            ))
        }
        messagesState.update { newMessages.toList() }
        chatState.update {
            it.copy(messages = messages.toList())
        }
    }

    /**
     * The placeholder is shown with the raw content and the tags HashtagLinker found, while the
     * returned request carries the linked content and keeps the body's bet and parentId.
     */
    internal fun createMessageRequest(content: String, requestId: String, parentId: String?): MessageRequest {
        val body = RequestBody2(content = content, parentId = parentId)
        val request = MessageRequest(requestId, LoadingStatus.LOADING, body, false)
        val (linkedContent, tags) = HashtagLinker.link(content, chatState.value.tags, true)
        addMessage(request, parentId, tags)
        return request.copy(body = RequestBody2(linkedContent, body.bet, body.parentId))
    }

    /**
     * Takes the current user id, the latest settings, tags and channel details at call time and
     * hands them to MessageMapper; the result may be null.
     */
    internal fun mapMessage(dto: MessageDTO): Message2? {
        val currentUserId = clientProvider.getUserId()
        val settings = settingsFlow.source.value
        val tags = chatState.value.tags
        val details = channelDetails
        val channelId = channelConfig.channelId
        return with(MessageMapper) {
            dto.toMessage(currentUserId, settings, tags, details, channelId)
        }
    }

    internal fun initialize() {
        Napier.d("Initializing ChatChannel with id: ${channelConfig.channelId}")
        // loadInitial runs in its own coroutine, and its job is not stored, so stop does not
        // cancel it directly.
        scope.launch {
            loadInitial()
        }
        if (channelConfig.insightsEnabled) {
            // Started only when insights are enabled; the job is stored so stop can cancel it.
            outcomeJob = scope.launch {
                loadOutcomes()
            }
        }
    }

    /**
     * Fetches all ids in parallel and drops the ones for which fetchMessage returned null.
     */
    internal suspend fun fetchMessagesBatch(
        messageIds: List<String>,
    ): List<Message2> =
        mapParallel(messageIds) { fetchMessage(it) }.filterNotNull()

    /**
     * Clears the remote delta state, both local lists, the chat state, the channel, message and
     * insights services, and the channel details.
     */
    internal fun reset2() {
        deltaService.clear()
        messagesState.update { emptyList() }
        previousMessages.update { emptyList() }
        chatState.update { MessagesState.EMPTY }
        channelService.reset()
        messageService.clear()
        insightsProvider.clear()
        channelDetails = null
    }

    /**
     * restError comes from localError when it is given, otherwise from the ApiError. Without
     * details, the error is handled as a network problem. With details, code 400 reports an
     * infraction only if one is present; other codes either end the channel on CHANNEL_NOT_EXISTS
     * or report the details.
     */
    internal fun handleError(
        error: ApiError,
        setErrorState: Boolean = false,
        alternateReason: InfractionReason? = null,
        localError: NetworkErrorDTO? = null
    ) {
        val restError = localError ?: error.asRestError()
        // An error whose message is that of a cancelled coroutine is ignored before any state
        // changes.
        if (error.message == "StandaloneCoroutine was cancelled") return
        when (val details = restError?.details) {
            null -> {
                if (setErrorState) {
                    chatState.update {
                        it.copy(loadingStatus = LoadingStatus.ERROR, previousPageStatus = LoadingStatus.ERROR)
                    }
                }
                // NO_NETWORK is shown only once, when the connection is still marked connected;
                // marking it disconnected sends later calls to the alternateReason branch. With
                // retryCount 4 and connected true, the first call shows NO_NETWORK and flips the
                // state, and the next call shows alternateReason if given.
                if (retryCount >= 4 && networkState.value.connected) {
                    userProvider.showInfraction(MessageEvent(InfractionReason.NO_NETWORK), false)
                    networkState.update { NetworkState(false) }
                } else if (alternateReason != null) {
                    userProvider.showInfraction(MessageEvent(alternateReason), false)
                }
            }
            else -> when (restError.statusCode) {
                400 -> {
                    when {
                        (details.infraction != null) -> {
                            userProvider.reportInfraction(
                                reason = details.infraction,
                                contentBlocks = details.contentBlocks,
                                actionResources = details.actionResources
                            )
                        }
                        else -> Unit
                    }
                }
                else -> when (details.infraction) {
                    InfractionReason.CHANNEL_NOT_EXISTS -> {
                        userProvider.showInfraction(MessageEvent(InfractionReason.CHANNEL_NOT_EXISTS), false)
                        chatState.update {
                            it.copy(loadingStatus = LoadingStatus.ERROR, previousPageStatus = LoadingStatus.ERROR)
                        }
                        // The jobs are stopped and the method returns, so no further reporting
                        // happens for a channel that does not exist.
                        stop()
                        return
                    }

                    else -> {
                        // Any other infraction is forwarded with the message and reason from the
                        // details.
                        userProvider.reportInfraction(
                            message = details.message,
                            reason = details.reason,
                            contentBlocks = details.contentBlocks,
                            actionResources = details.actionResources
                        )
                    }
                }
            }
        }
    }
}
