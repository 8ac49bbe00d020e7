/*
 * Keeps three observable states for a notification centre (standard messages, important messages
 * and categories) and refreshes them from NotificationCenterService calls that return an Outcome
 * of success or error. Public calls switch dispatcher, change the matching MutableStateFlow
 * atomically with update, and expose the result through read-only StateFlow views. Any successful
 * response clears the force-login flag in authStateHolder, and handleError sets it only for an
 * unauthorized API error. Deletes are local: deleteMessage moves a message from the standard list
 * into pendingDeletes keyed by id, and commitPendingDelete or commitAllPendingDeletes later drops
 * that entry and removes the id from the important list. Paging relies on the nextCursor held in
 * the messages state, which fetchNormalMessages replaces with a fresh first page and
 * fetchNextNormalMessages extends.
 */
package com.selrinix.notificationcenter.core.data.repository

import com.selrinix.network.utils.ApiError
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.NetworkTag
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.StatusCode
import com.selrinix.network.utils.SuccessResult
import com.selrinix.network.utils.onError
import com.selrinix.network.utils.onSuccess
import com.selrinix.notificationcenter.core.data.auth.NotificationCenterAuthStateHolder
import com.selrinix.notificationcenter.core.data.mappers.MessageDataMapper
import com.selrinix.notificationcenter.core.data.mappers.MessagePageMapper
import com.selrinix.notificationcenter.core.data.mappers.NotificationCategoryMapper
import com.selrinix.notificationcenter.core.data.models.CommunicationChannelType
import com.selrinix.notificationcenter.core.data.models.EngagementType
import com.selrinix.notificationcenter.core.data.models.MessageResponseDto
import com.selrinix.notificationcenter.core.data.service.NotificationCenterService
import com.selrinix.notificationcenter.core.domain.model.ImportantMessages
import com.selrinix.notificationcenter.core.domain.model.MessageCategories
import com.selrinix.notificationcenter.core.domain.model.MessageData
import com.selrinix.notificationcenter.core.domain.model.MessageType
import com.selrinix.notificationcenter.core.domain.model.Messages
import com.selrinix.notificationcenter.core.domain.model.NumberOfNewMessages
import com.selrinix.notificationcenter.core.domain.model.OperationStatus
import com.selrinix.notificationcenter.core.domain.model.PaginationStatus
import com.selrinix.notificationcenter.core.domain.repository.MessageRepository
import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.concurrency.ThreadSafeMutableMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implementation of [MessageRepository] that coordinates data between remote API services
 * and local state management.
 * * This repository handles:
 * - Network errors and authentication state (via [Outcome]).
 * - Reactive state updates via Kotlin [StateFlow].
 * - Deferred deletion via [pendingDeletes].
 *
 * @param customCoroutineScopeProvider Provides the scope used for background operations.
 */

@Suppress("TooManyFunctions")
class NotificationCenterRepositoryImpl(
    internal val service: NotificationCenterService,
    private val messagesMapper: MessagePageMapper,
    internal val messageDataMapper: MessageDataMapper,
    internal val messageCategoryMapper: NotificationCategoryMapper,
    private val dispatcherProvider: DispatcherProvider,
    internal val authStateHolder: NotificationCenterAuthStateHolder,
    customCoroutineScopeProvider: CoroutineScopeProvider,
) : MessageRepository {

    /**
     * Background scope for fire-and-forget work. Coroutines that commitAllPendingDeletes launches
     * here keep running after the caller has returned.
     */
    private val customCoroutineScope = customCoroutineScopeProvider.defaultScope

    // ── State ─────────────────────────────────────────────────────────────────

    internal val pendingDeletes = ThreadSafeMutableMap<String, MessageData>()
    /**
     * The mutable states are internal so code in this module can change them. Outside callers see
     * only the StateFlow views declared next to each one, and each view is the same instance as
     * its state.
     */
    internal val importantMessagesState = MutableStateFlow(ImportantMessages())
    override val importantMessagesFlow: StateFlow<ImportantMessages> = importantMessagesState

    internal val messagesState = MutableStateFlow(Messages())
    override val messagesFlow: StateFlow<Messages> = messagesState

    internal val categoriesState = MutableStateFlow(MessageCategories())
    override val categoriesFlow: StateFlow<MessageCategories> = categoriesState

    // ── Public API ────────────────────────────────────────────────────────────

    override suspend fun fetchImportantMessages(forceRefresh: Boolean) {
        // Flags the important-messages state as updating before the standard-message fetch runs,
        // so observers of importantMessagesFlow see the refresh begin.
        withContext(dispatcherProvider.defaultDispatcher) {
            importantMessagesState.update { current ->
                current.copy(
                    status = OperationStatus.UPDATING,
                )
            }
            fetchMessages(forceRefresh)
        }
    }

    override suspend fun restoreMessage(messageId: String) {
        withContext(dispatcherProvider.defaultDispatcher) {
            // Restoring is a removal from the important list with moveToNormal set, so the message
            // reappears among standard messages marked as read.
            removeFromImportant(messageId = messageId, moveToNormal = true)
        }
    }

    override fun commitAllPendingDeletes() {
        // Runs on the repo's background scope so the calling thread is never blocked.
        customCoroutineScope.launch {
            // Copies the keys into a list first, so commits that remove entries from
            // pendingDeletes while this loop runs cannot disturb the iteration.
            for (messageId in pendingDeletes.keys().toList()) {
                // Each id gets its own child coroutine, so the commits run concurrently. The outer
                // launch completes only when all of them have finished.
                launch {
                    commitPendingDelete(messageId)
                }
            }
        }
    }

    /**
     * Removes the message with this id from the important list. If moveToNormal is set, it also
     * inserts a read STANDARD copy into the standard list. An id that is absent from the important
     * list makes the whole call a no-op.
     */
    override suspend fun removeFromImportant(
        messageId: String,
        moveToNormal: Boolean,
    ) {
        withContext(dispatcherProvider.defaultDispatcher) {
            val importantMessage =
                importantMessagesState.value.messages.firstOrNull { it.id == messageId } ?: return@withContext
            // Filters by id rather than by object, so any duplicate entries that share the id are
            // dropped together.
            importantMessagesState.update { current ->
                current.copy(messages = current.messages.filterNot { it.id == importantMessage.id })
            }

            if (moveToNormal) {
                val restored = importantMessage.copy(
                    isRead = true,
                    type = MessageType.STANDARD,
                )
                // Skips the insert when a message with the same id is already in the standard
                // list, so restoring twice does not create a duplicate.
                messagesState.update { current ->
                    if (current.messages.any { it.id == restored.id }) return@update current
                    val updatedMessages = current.messages.toMutableList()
                    // Picks the first message older than the restored one, which keeps a
                    // newest-first list in order. For example, timestamps [300, 200, 100] and a
                    // restored 150 give index 2 and the list [300, 200, 150, 100]. When nothing is
                    // older, indexOfFirst returns -1, which becomes null here.
                    val insertionIndex = updatedMessages.indexOfFirst { it.timestamp < restored.timestamp }
                        .takeIf { it != -1 }
                    // Without a newer-than slot, only append when there are no further pages to load
                    if (insertionIndex == null && current.nextCursor != null) return@update current
                    // With [300, 200] and a restored 50 there is no older slot. The message is
                    // appended only when nextCursor is null; otherwise the check above has already
                    // returned the state unchanged.
                    if (insertionIndex != null) {
                        updatedMessages.add(
                            index = insertionIndex,
                            element = restored,
                        )
                    } else {
                        updatedMessages.add(restored)
                    }
                    current.copy(messages = updatedMessages)
                }
            }
        }
    }

    /**
     * Does not call the backend DELETE API. Instead, the message is removed from the
     * local cache and recorded in [pendingDeletes].
     */
    override suspend fun deleteMessage(id: String): Result2<Unit> {
        // Always returns Success, even when the id is not in the standard list and nothing is
        // recorded in pendingDeletes.
        return withContext(dispatcherProvider.defaultDispatcher) {
            removeMessageFromCache(id)
            Result2.Success(Unit)
        }
    }

    override suspend fun fetchMessages(forceRefresh: Boolean): Messages {
        return withContext(dispatcherProvider.defaultDispatcher) {
            fetchNormalMessages(forceRefresh) { fetchStandardMessages() }
        }
    }

    override suspend fun getNumberOfNewMessages(): NumberOfNewMessages {
        return withContext(dispatcherProvider.defaultDispatcher) {
            // Calls the same categories endpoint as fetchMessageCategories but only derives counts
            // from it. categoriesState is left untouched.
            when (val response = service.getMessagesCategories()) {
                is SuccessResult -> {
                    authStateHolder.setForceLogin(false)
                    val categories = NotificationCategoryMapper.toCategories(response.data.data)
                    // Adds up the per-category counts. For example, categories with 2, 0 and 3 new
                    // messages give a count of 5.
                    val totalCount = categories.sumOf { it.newMessagesCount }
                    val hasUnread = categories.isNotEmpty()
                    NumberOfNewMessages(
                        count = totalCount,
                        hasUnreadMessages = hasUnread,
                        status = OperationStatus.SUCCESS,
                    )
                }

                is ErrorResult -> {
                    handleError(response.errorType)
                    // On error only the status is supplied, so every other field takes the default
                    // of NumberOfNewMessages.
                    NumberOfNewMessages(
                        status = OperationStatus.ERROR,
                    )
                }
            }
        }
    }

    // ── Messages fetch logic ──────────────────────────────────────────────────

    override suspend fun fetchNextMessages(): Messages {
        return withContext(dispatcherProvider.defaultDispatcher) {
            fetchNextNormalMessages { cursor, size ->
                fetchNextMessagesRequest(
                    cursor = cursor,
                    limit = size,
                )
            }
        }
    }

    override suspend fun fetchMessageCategories(forceRefresh: Boolean): MessageCategories {
        return withContext(dispatcherProvider.defaultDispatcher) {
            // A forced refresh replaces the state with an empty LOADING one, dropping cached
            // categories. Otherwise the cached list stays visible while the status is UPDATING.
            categoriesState.update { current ->
                if (forceRefresh) MessageCategories(status = OperationStatus.LOADING) else current.copy(status = OperationStatus.UPDATING)
            }

            when (val response = service.getMessagesCategories()) {
                is SuccessResult -> {
                    authStateHolder.setForceLogin(false)
                    val categories = NotificationCategoryMapper.toCategories(response.data.data)
                    categoriesState.update {
                        it.copy(
                            categories = categories,
                            status = OperationStatus.SUCCESS,
                        )
                    }
                }

                is ErrorResult -> {
                    handleError(response.errorType)
                    // Keeps whatever categories the state already holds, so after a non-forced
                    // refresh the old list survives an error.
                    categoriesState.update {
                        it.copy(
                            status = OperationStatus.ERROR,
                        )
                    }
                }
            }

            // Returns the state as it stands after this call's update. A concurrent update may
            // already have changed it.
            categoriesState.value
        }
    }

    override suspend fun markMessageAsRead(messageId: String, isRead: Boolean): Result2<Unit> {
        // Marking as unread updates the state on the caller's context without switching
        // dispatcher, while marking as read switches to the default dispatcher. Both paths change
        // only the local list and always report Success.
        if (!isRead) {
            updateMessageReadState(false, messageId)
            return Result2.Success(Unit)
        }
        return withContext(dispatcherProvider.defaultDispatcher) {
            updateMessageReadState(true, messageId)
            Result2.Success(Unit)
        }
    }

    /**
     * Sets isRead on every message in the standard list whose id matches. A null isRead leaves
     * each flag as it was, and the important list is not touched.
     */
    fun updateMessageReadState(isRead: Boolean?, messageId: String) {
        messagesState.update { current ->
            val updated = current.messages.map {
                if (it.id == messageId) it.copy(isRead = isRead ?: it.isRead) else it
            }
            current.copy(messages = updated)
        }
    }

    override suspend fun fetchMessageDetails(id: String): Result2<MessageData> {
        return withContext(dispatcherProvider.defaultDispatcher) {
            val response = service.getMessage(messageId = id)
            // Side effects run first: success clears force login and an error goes through
            // handleError. The when below then builds the Result2 that is returned.
            response
                .onSuccess { authStateHolder.setForceLogin(false) }
                .onError { tag, _ -> handleError(tag) }
            // A failure carries only the string form of the error tag as its exception message.
            when (response) {
                is SuccessResult -> Result2.Success(messageDataMapper.mapMessage(response.data.message))
                is ErrorResult -> Result2.Failure(Exception(response.errorType.toString()))
            }
        }
    }

    override suspend fun fetchNextMessagesByCategory(categoryId: Int): Messages {
        return withContext(dispatcherProvider.defaultDispatcher) {
            fetchNextNormalMessages { cursor, size ->
                fetchNextMessagesByCategoryRequest(
                    categoryId = categoryId,
                    cursor = cursor,
                    limit = size,
                )
            }
        }
    }

    override suspend fun trackEngagementEvent(
        id: String,
        channelType: CommunicationChannelType,
        hasClicked: EngagementType,
        clickedAt: Long,
    ) {
        // Engagement tracking runs on the IO dispatcher, unlike the other dispatcher switches in
        // this class, which use the default dispatcher.
        withContext(dispatcherProvider.ioDispatcher) {
            trackEngagement(hasClicked, clickedAt, id, channelType)
        }
    }

    override suspend fun fetchMessagesByCategory(categoryId: Int, forceRefresh: Boolean): Messages {
        return withContext(dispatcherProvider.defaultDispatcher) {
            fetchNormalMessages(forceRefresh) { fetchMessagesByCategoryRequest(categoryId) }
        }
    }

    override suspend fun commitPendingDelete(id: String) {
        withContext(dispatcherProvider.defaultDispatcher) {
            // Drops the pending entry first, then removes the id from the important list without
            // moving it back. The standard list is not changed here, because deleteMessage already
            // removed the message from it.
            pendingDeletes.remove(id)
            removeFromImportant(messageId = id, moveToNormal = false)
        }
    }


    // ── Private helpers ───────────────────────────────────────────────────────

    private suspend fun fetchNextNormalMessages(
        fetchMessages: suspend (cursor: String, size: Int) -> Outcome<MessageResponseDto, Unit>,
    ): Messages {
        val currentCursor = messagesState.value.nextCursor
        // With no cursor there is no next page to request, so the call marks NEXT_PAGE_ERROR and
        // returns without any network call.
        if (currentCursor == null) {
            messagesState.update { it.copy(paginationStatus = PaginationStatus.NEXT_PAGE_ERROR) }
            return messagesState.value
        }

        messagesState.update { it.copy(paginationStatus = PaginationStatus.NEXT_PAGE_LOADING) }

        // The cursor's value and type are passed as the lambda's cursor and size arguments.
        return when (val response = fetchMessages(currentCursor.value, currentCursor.type)) {
            is SuccessResult -> {
                authStateHolder.setForceLogin(false)
                // A snapshot of the pending-delete ids, taken before the update and handed to the
                // mapper.
                val deletedIds = pendingDeletes.keys()
                // Unlike fetchNormalMessages, this passes the mapper the messages already in the
                // state rather than an empty list.
                messagesState.update { current ->
                    messagesMapper.mapPage(
                        messageResponseDto = response.data,
                        currentMessages = current.messages,
                        status = OperationStatus.SUCCESS,
                        pendingDeleteIds = deletedIds,
                    )
                }
                messagesState.value
            }

            is ErrorResult -> {
                handleError(response.errorType)
                // An error keeps the loaded messages and flags only the pagination status.
                messagesState.update {
                    it.copy(
                        paginationStatus = PaginationStatus.NEXT_PAGE_ERROR,
                    )
                }
                messagesState.value
            }
        }
    }

    internal suspend fun fetchNormalMessages(
        forceRefresh: Boolean,
        fetchMessages: suspend () -> Outcome<MessageResponseDto, Unit>,
    ): Messages {
        // A forced refresh clears the list into a LOADING state. Otherwise the current messages
        // stay visible with status UPDATING until the response arrives.
        messagesState.update { current ->
            if (forceRefresh) Messages(status = OperationStatus.LOADING) else current.copy(status = OperationStatus.UPDATING)
        }

        when (val response = fetchMessages()) {
            is SuccessResult -> {
                authStateHolder.setForceLogin(false)
                val deletedIds = pendingDeletes.keys()
                // Maps against an empty list, so the new page replaces whatever messages were
                // loaded before.
                messagesState.update { _ ->
                    messagesMapper.mapPage(
                        messageResponseDto = response.data,
                        currentMessages = emptyList(),
                        status = OperationStatus.SUCCESS,
                        pendingDeleteIds = deletedIds,
                    )
                }
            }

            is ErrorResult -> {
                handleError(response.errorType)
                // After a forced refresh the error state keeps the empty list; otherwise the
                // earlier messages remain.
                messagesState.update {
                    it.copy(
                        status = OperationStatus.ERROR,
                    )
                }
            }
        }

        return messagesState.value
    }


    /**
     * Does nothing when the id is not in the standard list. Otherwise it moves the message out of
     * the list and into pendingDeletes.
     */
    private suspend fun removeMessageFromCache(id: String) {
        // Remove from active list for immediate UI feedback
        messagesState.update { current ->
            val existingMessage = current.messages.firstOrNull { it.id == id } ?: return@update current
            // update may re-run this block if the state changed concurrently. The put is keyed by
            // id, so a retry writes to the same entry rather than adding another.
            pendingDeletes.put(key = id, value = existingMessage)
            val updatedMessages = current.messages.filterNot { it.id == id }
            current.copy(messages = updatedMessages)
        }
    }

    internal fun handleError(errorType: NetworkTag) {
        // Only an ApiError whose code equals the Unauthorized status code sets force login. Other
        // errors leave the flag as it is, and successful calls elsewhere reset it to false.
        if (errorType is ApiError && errorType.code == StatusCode.Unauthorized.code)
            authStateHolder.setForceLogin(true)
    }
}
