/*
 * Serves chat messages by reading rows from the local user database and turning them into Rx
 * streams of AmityMessage. Each row passes through two helper steps: data is attached to the
 * entity, then it is mapped to the external model. Server fetches go over EkoSocket. Paged lists
 * come from either a PagedList with a boundary callback or a Paging 3 Pager with a remote
 * mediator. The two loaders return the next cursor and the loaded ids as a CommentLoadResult.
 * Delete, update, flag and unflag are sent to the server, except that a FAILED message is deleted
 * only from the local store.
 */
package com.syvavia.ekosdk.internal.repository.message

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagedList
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.paging.rxjava2.flowable

import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.MessageQueryConverter
import com.syvavia.ekosdk.internal.api.socket.call.MessageQueryFirstPageConverter
import com.syvavia.ekosdk.internal.api.socket.request.GetMessageRequest
import com.syvavia.ekosdk.internal.api.socket.request.MessageDeleteRequest
import com.syvavia.ekosdk.internal.api.socket.request.MessageFlagRequest
import com.syvavia.ekosdk.internal.api.socket.request.MessageQueryRequest
import com.syvavia.ekosdk.internal.api.socket.request.MessageUnflagRequest
import com.syvavia.ekosdk.internal.api.socket.request.MessageUpdateDataRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.boundarycallback.EkoMessageBoundaryCallback
import com.syvavia.ekosdk.internal.data.model.EkoMessageFlag
import com.syvavia.ekosdk.internal.repository.comment.CommentLoadResult
import com.syvavia.ekosdk.internal.repository.message.helper.AttachDataToMessageHelper
import com.syvavia.ekosdk.internal.repository.message.helper.MapToExternalModelHelper
import com.syvavia.ekosdk.internal.repository.message.helper.MessageRepositoryHelper
import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.Executors

internal class MessageRepository : EkoObjectRepository() {
    /**
     * Page size shared by the boundary callback in getMessagePagedList and by the PagingConfig in
     * getMessagePagingData.
     */
    private val defaultPageSize = 15
    companion object {
        /**
         * Held in the companion, so one single-thread executor is shared by every repository
         * instance. All PagingData element transforms therefore run one at a time on that thread.
         */
        private val pagingMapExecutor = Executors.newSingleThreadExecutor()
    }

    fun getMessage(messageId: String): Flowable<AmityMessage> {
        val request = GetMessageRequest(messageId)
        val messageDao = UserDatabase.get().messageDao()
        // The value EkoSocket.call returns is discarded. The Flowable this method returns comes
        // only from the database row for messageId.
        EkoSocket.call(
            Call.create(
                request,
                MessageQueryConverter()
            )
        )
        // Every emission of the row goes through both helper steps. Each method reference creates
        // its own MessageRepositoryHelper.
        return messageDao.getById(messageId).map(MessageRepositoryHelper()::attachDataToEkoMessage)
            .map(MessageRepositoryHelper()::mapToExternalModel)
    }

    fun getMessagePagedList(
        channelId: String,
        stackFromEnd: Boolean,
        parentId: String?,
        filterByParentId: Boolean,
        isDeleted: Boolean?,
        includingTags: AmityTags,
        excludingTags: AmityTags
    ): Flowable<PagedList<AmityMessage>> {
        val messageDao = UserDatabase.get().messageDao()

        // The DAO data source factory is mapped element by element, first to attach data and then
        // to the external model. The result is mapped once more through the boundary callback when
        // it is passed to createRxCollectionWithBoundaryCallback.
        val pagingDao =
            messageDao.getDataSource(
                channelId,
                filterByParentId,
                parentId,
                includingTags,
                excludingTags,
                isDeleted
            )
                .map(AttachDataToMessageHelper())
                .map(MapToExternalModelHelper())

        // The subject is handed to the boundary callback. Nothing in this method reads from it.
        val paginationResult = PublishSubject.create<Boolean>()
        val boundaryCallback = EkoMessageBoundaryCallback(
            channelId,
            parentId,
            filterByParentId,
            isDeleted,
            includingTags,
            excludingTags,
            stackFromEnd,
            defaultPageSize,
            paginationResult
        )

        // Initial load key: Int.MAX_VALUE when stackFromEnd is true, so the first load starts from
        // the far end of the list. Otherwise it is 0, the start.
        return createRxCollectionWithBoundaryCallback(
            pagingDao.map(boundaryCallback),
            boundaryCallback,
            if (stackFromEnd) Int.MAX_VALUE else 0
        )
    }

    @OptIn(ExperimentalPagingApi::class)
    fun getMessagePagingData(
        channelId: String,
        parentId: String?,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        isFilterByParentId: Boolean,
        isDeleted: Boolean?,
        stackFromEnd: Boolean
    ): Flowable<PagingData<AmityMessage>> {
        // With placeholders disabled, PagingData holds only loaded items and no null slots.
        val config = PagingConfig(pageSize = defaultPageSize, enablePlaceholders = false)
        val queryTokenDao = UserDatabase.get().messageQueryTokenDao()
        // The mediator gets every query filter plus the DAO that stores query tokens, so it can
        // page from the server with the same filters as the local source.
        val remoteMediator = MessageRxRemoteMediator(
            channelId,
            parentId,
            includingTags,
            excludingTags,
            isFilterByParentId,
            isDeleted,
            stackFromEnd,
            queryTokenDao
        )
        // Pager calls the factory each time the source is invalidated. Each call opens a fresh DAO
        // and PagingSource with the same filters.
        val pagingDataStream: Flowable<PagingData<EkoMessageEntity>> = Pager(
            config = config,
            remoteMediator = remoteMediator,
            pagingSourceFactory = {
                val messageDao = UserDatabase.get().messageDao()
                messageDao.getPagingSource(
                    channelId,
                    isFilterByParentId,
                    parentId,
                    includingTags,
                    excludingTags,
                    isDeleted
                )
            }
        ).flowable
        // The PagingData.map calls are lazy per element and run on pagingMapExecutor, not on the
        // thread that collects the Flowable.
        return pagingDataStream.map { pagingData ->
            pagingData.map(pagingMapExecutor) {
                MessageRepositoryHelper().attachDataToEkoMessage(it)
            }.map(pagingMapExecutor) {
                MessageRepositoryHelper().mapToExternalModel(it)
            }
        }
    }

    /**
     * Load first page messages from server
     * @param channelId channel ID
     */
    fun loadFirstPageMessages(
        channelId: String,
        stackFromEnd: Boolean,
        parentId: String?,
        filterByParentId: Boolean,
        isDeleted: Boolean?,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        limit: Int
    ): Single<CommentLoadResult> {

        // First page: skip 0 with the caller's limit, sent with the "pagination" query type. Later
        // pages go through loadMessages, which sends a token instead.
        val options = MessageQueryRequest.MessageQueryOptions().apply {
            skip = 0
            this.limit = limit
            type = "pagination"
        }

        val request = MessageQueryRequest().apply {
            this.channelId = channelId
            this.deleted = isDeleted
            this.parentId = parentId
            this.filterByParentId = filterByParentId
            tags = includingTags
            excludeTags = excludingTags
            this.options = options
        }

        // This uses MessageQueryFirstPageConverter, which takes channelId, rather than the
        // MessageQueryConverter used by loadMessages.
        return EkoSocket.call(
            Call.create(
                request,
                MessageQueryFirstPageConverter(channelId)
            )
        ).map {
            val messageIds = it.messages.map { messageEntity -> messageEntity.messageId }
            // When stackFromEnd is true the cursor points backwards (token.previous); otherwise it
            // points forwards (token.next). A missing token, or a missing cursor in that
            // direction, becomes "". For example, stackFromEnd = true with token.previous = null
            // yields "".
            val loadResult = if (stackFromEnd) {
                it.token?.previous ?: ""
            } else {
                it.token?.next ?: ""
            }
            CommentLoadResult(loadResult, messageIds)
        }
    }

    fun loadMessages(
        channelId: String,
        stackFromEnd: Boolean,
        parentId: String?,
        filterByParentId: Boolean,
        isDeleted: Boolean?,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        token: String
    ): Single<CommentLoadResult> {

        // Later pages carry only the cursor token and the query type. Skip and limit are left at
        // their defaults.
        val options = MessageQueryRequest.MessageQueryOptions().apply {
            this.token = token
            type = "pagination"
        }

        val request = MessageQueryRequest().apply {
            this.channelId = channelId
            this.deleted = isDeleted
            this.parentId = parentId
            this.filterByParentId = filterByParentId
            tags = includingTags
            excludeTags = excludingTags
            this.options = options
        }

        return EkoSocket.call(
            Call.create(
                request,
                MessageQueryConverter()
            )
        ).map {
            // Same id extraction and direction choice as loadFirstPageMessages, so a returned
            // token can be fed back into this method.
            val messageIds = it.messages.map { messageEntity -> messageEntity.messageId }
            val loadResult = if (stackFromEnd) {
                it.token?.previous ?: ""
            } else {
                it.token?.next ?: ""
            }
            CommentLoadResult(loadResult, messageIds)

        }
    }

    fun getLatestMessage(
        channelId: String,
        isDeleted: Boolean?): Flowable<AmityMessage> {
        // Reads only the local database. No server request is made here.
        return UserDatabase.get()
            .messageDao()
            .getLatestMessage(
                channelId,
                isDeleted
            )
            .map(MessageRepositoryHelper()::attachDataToEkoMessage)
            .map(MessageRepositoryHelper()::mapToExternalModel)
    }

    fun observeMessages(
        channelId: String,
        parentId: String?,
        filterByParentId: Boolean,
        isDeleted: Boolean?,
        includingTags: AmityTags,
        excludingTags: AmityTags
    ): Flowable<List<AmityMessage>> {
        // The DAO takes filterByParentId before parentId, which is the reverse of this method's
        // parameter order.
        val messageQueryResult = UserDatabase.get().messageDao().observeMessages(
            channelId,
            filterByParentId,
            parentId,
            includingTags,
            excludingTags,
            isDeleted
        )
        // Every list the DAO emits is converted as a whole. A change to the query result emits a
        // new converted list.
        return messageQueryResult.map(mapMessageResult())
    }

    private fun mapMessageResult()
            : Function<List<EkoMessageEntity>, List<AmityMessage>> {
        // Builds one helper per element and runs both steps in order, because mapping to the
        // external model takes the entity after data has been attached.
        return Function { queryResult: List<EkoMessageEntity> ->
            queryResult.map {
                val helper = MessageRepositoryHelper()
                val ekoMessageEntity = helper.attachDataToEkoMessage(it)
                helper.mapToExternalModel(ekoMessageEntity)
            }
        }
    }

    /**
     * A missing row makes the Completable fail, and no server request is sent in that case.
     */
    fun deleteMessage(messageId: String): Completable {
        val messageDao = UserDatabase.get().messageDao()
        // firstOrError takes the first row the DAO emits and fails if the stream ends without
        // one.
        return messageDao.getById(messageId)
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { message ->
                if (message.syncState == AmityMessage.State.FAILED.stateName) {
                    // Messages whose syncState equals the FAILED state name are removed only from
                    // the local store. This delete runs synchronously on the io scheduler chosen
                    // by subscribeOn, before the Completable completes.
                    messageDao.delete(message)
                    Completable.complete()
                } else {
                    // Any other sync state sends a delete RPC. The response value is dropped, and
                    // only success or error reaches the caller.
                    return@flatMapCompletable EkoSocket.rpc(MessageDeleteRequest(messageId)).ignoreElement()
                }
            }
    }

    fun updateMessage(
        messageId: String,
        data: JsonObject?,
        tags: AmityTags?,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?
    ): Completable {
        // All five fields go into one update request as given, nulls included. The RPC response
        // body is ignored.
        return EkoSocket.rpc(
            MessageUpdateDataRequest(
                messageId,
                data,
                tags,
                metadata,
                mentionees
            )
        ).ignoreElement()
    }

    fun getMessageCollection(messageIds: List<String>): Flowable<List<AmityMessage>> {
        // Takes the same list conversion path as observeMessages, so every id list emission is
        // converted with the helpers.
        return UserDatabase.get().messageDao().getAllByIds(messageIds)
            .map(mapMessageResult())
    }

    fun getMessageFlag(messageId: String): Flowable<EkoMessageFlag?> {
        // Reads the flag state straight from the local flag table, and the stream may emit null.
        // flagMessage and unflagMessage do not touch this table here.
        return UserDatabase.get().messageFlagDao().getByMessageId(messageId)
    }

    fun flagMessage(messageId: String): Completable {
        // Flag and unflag both go through MessageQueryConverter. The converted result is dropped,
        // and only completion or error reaches the caller.
        return EkoSocket.call(Call.create(MessageFlagRequest(messageId), MessageQueryConverter())).ignoreElement()
    }

    fun unflagMessage(messageId: String): Completable {
        return EkoSocket.call(Call.create(MessageUnflagRequest(messageId), MessageQueryConverter())).ignoreElement()
    }
}
