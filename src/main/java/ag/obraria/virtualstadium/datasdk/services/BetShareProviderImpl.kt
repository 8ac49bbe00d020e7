/*
 * Keeps two bet-share states, each merged with the reactions handler's reaction data and exposed
 * read-only, and forwards sends, deletes and fetches to NetworkService, handing results to caller
 * callbacks. fetchBetShares builds the request, runs the uuid text through HashtagLinker and
 * reports a loading entry before posting. The post's outcome goes to onSuccess or onError with the
 * same request id. appendMessages adds a page to either state atomically, and clear resets both to
 * BetShareState.EMPTY.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.Bet2
import ag.obraria.virtualstadium.datasdk.model.EventList
import ag.obraria.virtualstadium.datasdk.model.MessageRequest
import ag.obraria.virtualstadium.datasdk.network.NetworkService
import ag.obraria.virtualstadium.datasdk.network.models.ApiResult
import ag.obraria.virtualstadium.datasdk.network.models.MessagesDTO
import ag.obraria.virtualstadium.datasdk.network.models.RequestBody2
import ag.obraria.virtualstadium.datasdk.state.BetShareState
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import ag.obraria.virtualstadium.datasdk.utils.HashtagLinker
import ag.obraria.virtualstadium.datasdk.utils.CoroutineDispatchers as ReadOnlyStateFlow
import ag.obraria.virtualstadium.datasdk.utils.randomUuid
import ag.obraria.virtualstadium.datasdk.utils.asStateFlowWrapper as toReadOnlyStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import org.koin.core.component.KoinComponent

/**
 * Implementation of BetShareActions that holds the bet share states and sends, removes and loads bet shares.
 */
class BetShareProviderImpl(
    internal val channelId: String,
    internal val clientProvider: SessionInfo,
    internal val reactionsHandler: ReactionsHandler,
    internal val tagsProvider: TagInputChangeHandler,
    coroutineScope: CoroutineScope
) : BetShareActions, KoinComponent {

    var pendingId: String? = null
    var pendingCursor: String? = null
    internal val mutex = Mutex()

    internal val messagesState = MutableStateFlow(BetShareState.EMPTY)
    /**
     * Recomputed whenever either the raw state or the reactions emit. With WhileSubscribed,
     * upstream collection stops when nobody collects, and new readers see EMPTY until the first
     * combined value arrives.
     */
    override val messagesFlow: ReadOnlyStateFlow<BetShareState> = messagesState.combine(reactionsHandler.reactions) { state, reactions ->
        state.withReactions(reactions)
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = BetShareState.EMPTY
    ).toReadOnlyStateFlow()

    internal val reactionsState = MutableStateFlow(BetShareState.EMPTY)
    /**
     * Same merging as messagesFlow, but over reactionsState, so the two views are updated
     * independently.
     */
    override val reactionsFlow: ReadOnlyStateFlow<BetShareState> = reactionsState.combine(reactionsHandler.reactions) { state, reactions ->
        state.withReactions(reactions)
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = BetShareState.EMPTY
    ).toReadOnlyStateFlow()

    /**
     * Only the raw states are reset; the exposed flows still apply the current reactions to the
     * empty state.
     */
    override fun clear() {
        messagesState.update { BetShareState.EMPTY }
        reactionsState.update { BetShareState.EMPTY }
    }

    override suspend fun fetchBetShares(
        bet: Bet2,
        uuid: String?,
        includeDetails: Boolean,
        onLoading: (MessageRequest, EventList) -> Unit,
        onSuccess: (MessagesDTO, String) -> Unit,
        onError: (ApiResult, String) -> Unit
    ) {
        // A fresh id per call lets the caller match the loading entry with the later success or
        // error callback.
        val requestId = randomUuid()
        // A blank uuid counts as absent, so "" or "  " becomes null rather than an empty id.
        val id = if (uuid.isNullOrBlank()) null else uuid
        // Without includeDetails, position and replyToId are cleared, so the request carries no
        // position or reply target.
        val bets = bet.copy(
            position = if (includeDetails) bet.position else null,
            replyToId = if (includeDetails) bet.replyToId else null,
        )
        val requestBody = RequestBody2(
            id = id,
            bets = bets
        )

        // The same uuid-or-null value is linkified. The markers go to the loading callback, and
        // the returned text becomes the posted id.
        val (text, markers) = HashtagLinker.linkifyTags(
            text = if (uuid.isNullOrBlank()) null else uuid,
            tags = tagsProvider.tagState.tags.value,
            updateText = true,
        )
        // Emit loading state before making the API call
        onLoading(MessageRequest(requestId, LoadingStatus.LOADING, requestBody, includeDetails), markers)

        // The posted body is a copy with id replaced by the linked text, while the loading entry
        // keeps the unlinked requestBody.
        val result = NetworkService.postMessage(
            channelId = channelId,
            messageDto = requestBody.copy(id = text)
        )
        result.foldSuspending(
            onSuccess = { onSuccess(it, requestId) },
            onError = { onError(it, requestId) }
        )
    }

    /**
     * Deletes the message with id text in this channel, and reports only success or failure,
     * without the result payload.
     */
    override suspend fun runWithLock(
        text: String,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        val result = NetworkService.deleteMessage(channelId, text)
        result.fold(
            onSuccess = { onSuccess() },
            onError = { onError() }
        )
    }

    /**
     * On a successful fetch the caller's own list is passed back to onResult. On failure only
     * onDone is called.
     */
    override suspend fun processBets(
        pendingOrPersisted: List<Any>,
        onResult: (List<Any>) -> Unit,
        onDone: () -> Unit
    ) {
        val result = NetworkService.fetchSharedBets(channelId)
        result.foldSuspending(
            onSuccess = { onResult(pendingOrPersisted) },
            onError = { onDone() }
        )
    }

    /**
     * New messages go after the existing ones in their given order. An empty list still updates
     * loadingStateChanged and isLoadingQuery.
     */
    internal fun appendMessages(
        stateFlow: MutableStateFlow<BetShareState>,
        messages: List<Any>,
        status: LoadingStatus,
        isFromQuery: Boolean
    ) {
        // The snapshot is copied inside update, so a concurrent change between the read and the
        // write causes a retry on the latest state.
        stateFlow.update { state ->
            val list1 = state.messages.toMutableList()
            list1.addAll(messages)
            state.copy(messages = list1.toList(), loadingStateChanged = status, isLoadingQuery = isFromQuery)
        }
    }

    override suspend fun onStart() {
        coroutineScope {
        }
    }

    override suspend fun onRefresh() {
        coroutineScope {
        }
    }

    override suspend fun onLoadMore() {
        coroutineScope {
        }
    }

    override suspend fun onRetry() {
        coroutineScope {
        }
    }
}
