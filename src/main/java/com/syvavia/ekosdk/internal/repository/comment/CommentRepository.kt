/*
 * Manages comments by pairing a local database with socket calls to the server. createComment
 * writes a temporary row first, tracks it through sync states, and marks it FAILED if the call
 * fails. Edits and deletes go through the socket. Read paths observe the comment DAO as Flowables
 * and turn each entity into an AmityComment through CommentRepositoryHelper, calling
 * attachDataToEkoComment and then mapToExternalModel. Paging queries return CommentLoadResult
 * values holding the next token and page ids. After a create or edit, notifyChanges touches the
 * owning post and parent comment rows.
 */
package com.syvavia.ekosdk.internal.repository.comment

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.error.AmityException
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.comment.AmityCommentSortOption
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.CommentDeleteConverter
import com.syvavia.ekosdk.internal.api.socket.call.CommentQueryConverter
import com.syvavia.ekosdk.internal.api.socket.call.CommentSingleConverter
import com.syvavia.ekosdk.internal.api.socket.request.CommentDeleteRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommentQueryRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommentUpdateRequest
import com.syvavia.ekosdk.internal.api.socket.request.CreateCommentRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.boundarycallback.EkoCommentBoundaryCallback
import com.syvavia.ekosdk.internal.data.model.EkoCommentFlagEntity
import com.syvavia.ekosdk.internal.entity.CommentEntity
import com.syvavia.ekosdk.internal.repository.comment.helper.CommentRepositoryHelper
import com.syvavia.ekosdk.internal.repository.comment.helper.EkoCommentFactory
import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import org.amity.types.ObjectId
import org.joda.time.DateTime

/**
 * Holds no fields; each method fetches the database through UserDatabase.get() when it runs.
 */
internal class CommentRepository : EkoObjectRepository() {

    /**
     * Optimistic create. The chain inserts the row as SYNCING, calls the server, and on error
     * marks the row FAILED and rethrows. On success it bumps the post's comment count, notifies,
     * and maps the server's entity.
     */
    fun createComment(
        referenceType: String,
        referenceId: String,
        parentId: String?,
        commentId: String?,
        data: JsonObject?,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?
    ): Single<AmityComment> {
        val tempCommentEntity =
            createTempComment(referenceType, referenceId, parentId, commentId,data, metadata, mentionees)
        // The flag row is keyed by the temporary id, which is also the id sent in the request, so
        // local and server records share one id.
        val tempCommentFlagEntity = createTempFlag(tempCommentEntity.commentId)
        val request = CreateCommentRequest(
            tempCommentEntity.commentId,
            referenceType,
            referenceId,
            parentId,
            data,
            metadata,
            mentionees
        )
        // The insert sits inside fromCallable, so nothing is written until the Single is
        // subscribed. The entity it returns is ignored by flatMap.
        return Single.fromCallable { insertOrUpdate(tempCommentEntity, tempCommentFlagEntity, AmityComment.State.SYNCING.stateName); tempCommentEntity }
            .flatMap {
                EkoSocket.call(Call.create(request, CommentSingleConverter()))
            }.onErrorResumeNext { throwable: Throwable ->
                updateSyncState(tempCommentEntity, AmityComment.State.FAILED.stateName)
                // Only failures from the insert or the socket call reach this handler. Errors
                // thrown in the later map step pass through without marking the row FAILED.
                Single.error(throwable)
            }
            .map {
                // Uses the temporary entity's referenceId, and runs for every reference type, not
                // only posts.
                incrementCommentCount(tempCommentEntity)
                notifyChanges(tempCommentEntity)
                val repositoryHelper = CommentRepositoryHelper()
                // The result exposed to the caller is built from the server's entity, not from the
                // temporary one.
                repositoryHelper.mapToExternalModel(repositoryHelper.attachDataToEkoComment(it))
            }
    }

    /**
     * A row in FAILED state never reached the server, so it is deleted locally and the Completable
     * finishes at once. Any other state sends a delete request. The comment must already be in the
     * local table, because firstOrError needs an emission from getById.
     */
    fun deleteComment(commentId: String, hardDelete: Boolean): Completable {
        val commentDao = UserDatabase.get().commentDao()
        return commentDao.getById(commentId).firstOrError()
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                if (it.syncState == AmityComment.State.FAILED.stateName) {
                    commentDao.delete(it)
                    Completable.complete()
                } else {
                    // ignoreElement discards the converter's result. Any local effect of the
                    // delete depends on CommentDeleteConverter, which receives the same id and
                    // hardDelete flag.
                    EkoSocket.call(
                        Call.create(
                            CommentDeleteRequest(
                                commentId,
                                hardDelete
                            ), CommentDeleteConverter(commentId, hardDelete)
                        )
                    ).ignoreElement()
                }
            }
    }

    /**
     * No local write happens before the server answers. notifyChanges and the mapping run on the
     * server's returned entity.
     */
    fun editComment(commentId: String,data: JsonObject?, metadata: JsonObject?, mentionees: List<AmityMentioneeTarget>?): Single<AmityComment> {
        return EkoSocket.call(
            Call.create(
                CommentUpdateRequest(commentId,data, metadata, mentionees),
                CommentSingleConverter()
            )
        )
            .map {
                notifyChanges(it)
                val repositoryHelper = CommentRepositoryHelper()
                repositoryHelper.mapToExternalModel(repositoryHelper.attachDataToEkoComment(it))
            }
    }

    fun getCommentCollection(
        referenceId: String,
        referenceType: String,
        includeDeleted: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        sortOption: AmityCommentSortOption
    ):
            Flowable<PagedList<AmityComment>> {
        // The data source factory and the boundary callback get the same filters and sort, so the
        // pages loaded match what the local source shows.
        val dataSourceFactory =
            EkoCommentFactory().getFactory(
                referenceId,
                referenceType,
                includeDeleted,
                parentId,
                isDeleted,
                sortOption
            )
        val boundaryCallback: PublishSubject<Boolean> = PublishSubject.create()
        val ekoCommentBoundaryCallback = EkoCommentBoundaryCallback(
            referenceId,
            referenceType,
            includeDeleted,
            parentId,
            isDeleted,
            sortOption,
            getDefaultPageSize(),
            boundaryCallback
        )
        // The boundary callback object serves both as the factory's map function and as the
        // collection's boundary callback.
        return createRxCollectionWithBoundaryCallback(
            dataSourceFactory.map(ekoCommentBoundaryCallback),
            ekoCommentBoundaryCallback
        )
    }

    /**
     * Returns raw flag entities from the DAO with no mapping.
     */
    fun getCommentFlag(commentId: String): Flowable<EkoCommentFlagEntity> {
        return UserDatabase.get().commentFlagDao().getByCommentId(commentId)
    }

    fun getLatestComment(
        referenceId: String,
        referenceType: String,
        includeDeleted: Boolean
    ): Single<AmityComment> {
        // One item per page, sorted LAST_CREATED, so the single result is the newest comment.
        // parentId is null and isDeleted is false in the request below.
        val options = CommentQueryRequest.CommentQueryRequestOptions(
            limit = 1,
            type = "pagination"
        )
        return EkoSocket.call(
            Call.create(
                CommentQueryRequest(
                    referenceId,
                    referenceType,
                    includeDeleted,
                    null,
                    false,
                    AmityCommentSortOption.LAST_CREATED.apiKey,
                    options
                ),
                CommentQueryConverter()
            )
        ).flatMap {
            // An empty page becomes an AmityException with ITEM_NOT_FOUND instead of an empty
            // Single.
            if (it.comments.isEmpty()) {
                Single.error<AmityComment>(
                    AmityException.create(
                        "item not found",
                        null,
                        AmityError.ITEM_NOT_FOUND
                    )
                )
            } else {
                val commentId = it.comments.first().commentId
                // Only the id is taken from the response; the entity itself is read synchronously
                // from the local comment table.
                val entity = UserDatabase.get().commentDao().getByCommentIdNow(commentId)
                val repositoryHelper = CommentRepositoryHelper()
                Single.just(repositoryHelper.mapToExternalModel(repositoryHelper.attachDataToEkoComment(entity)))
            }
        }
    }

    fun hasInLocal(commentId: String): Boolean {
        // Synchronous lookup that is true whenever getByIdNow finds a row.
        return UserDatabase.get().commentDao().getByIdNow(commentId) != null
    }

    fun loadComments(
        referenceId: String,
        referenceType: String,
        includeDeleted: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        token: String
    ): Single<CommentLoadResult> {
        // Continues paging from a server token. No sort option is passed, so CommentQueryRequest's
        // default applies.
        val options = CommentQueryRequest.CommentQueryRequestOptions()
            .apply {
                type = "pagination"
                this.token = token
            }
        return EkoSocket.call(
            Call.create(
                CommentQueryRequest(
                    referenceId,
                    referenceType,
                    includeDeleted,
                    parentId,
                    isDeleted,
                    options = options
                ), CommentQueryConverter()
            )
        ).map {
            // If the response has no token or no next value, anchorId becomes empty rather than
            // null.
            CommentLoadResult(
                anchorId = it.token?.next.orEmpty(),
                commentIds = it.comments.map { it.commentId }
            )
        }
    }

    /**
     * Parameters come as type then id, while CommentQueryRequest takes id then type; the call
     * below passes them in the request's order.
     */
    fun loadFirstPageComments(
        referenceType: String,
        referenceId: String,
        includeDeleted: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        sortOption: AmityCommentSortOption,
        pageSize: Int
    ): Single<CommentLoadResult> {
        // skip 0 with limit pageSize fetches the first page. For example, pageSize 15 asks for
        // comments 0 to 14.
        val options = CommentQueryRequest.CommentQueryRequestOptions().apply {
            skip = 0
            limit = pageSize
            type = "pagination"
        }
        return EkoSocket.call(
            Call.create(
                CommentQueryRequest(
                    referenceId, referenceType, includeDeleted, parentId, isDeleted, sortOption.apiKey, options
                ), CommentQueryConverter()
            )
        ).map {
            CommentLoadResult(
                anchorId = it.token?.next.orEmpty(),
                commentIds = it.comments.map { comment ->
                    comment.commentId
                }
            )
        }
    }

    fun markDeletedAfterCommentId(commentId: String) {
        // Synchronous DAO update; the selection of rows after the given id is left to the DAO
        // query.
        UserDatabase.get().commentDao().markAllDeletedAfterCommentId(commentId)
    }

    fun markDeletedBeforeCommentId(commentId: String) {
        UserDatabase.get().commentDao().markAllDeletedBeforeCommentId(commentId)
    }

    /**
     * Each emission of the row is mapped again, so observers see every local change as a new
     * AmityComment.
     */
    fun observeComment(commentId: String): Flowable<AmityComment> {
        return UserDatabase.get().commentDao()
            .getById(commentId)
            .map(CommentRepositoryHelper()::attachDataToEkoComment)
            .map(CommentRepositoryHelper()::mapToExternalModel)
    }

    fun observeCommentAfter(
        referenceType: String,
        referenceId: String,
        parentId: String?,
        includeDeleted: Boolean,
        sortOption: AmityCommentSortOption,
        afterCommentId: String?
    ): Flowable<List<AmityComment>> {
        // Filtering, ordering and the afterCommentId cutoff are left to the DAO query. Each
        // emitted list is mapped with one helper.
        return UserDatabase.get().commentDao()
            .observeCommentAfter(
                referenceType,
                referenceId,
                parentId,
                includeDeleted,
                sortOption,
                afterCommentId
            )
            .map {
                val repositoryHelper = CommentRepositoryHelper()
                it.map { ekoCommentEntity ->
                    repositoryHelper.mapToExternalModel(repositoryHelper.attachDataToEkoComment(ekoCommentEntity))
                }
            }
    }

    fun getCommentCollection(
        ids: List<String>,
        sortOption: AmityCommentSortOption
    ): Flowable<List<AmityComment>> {
        // Output order is whatever the DAO returns for sortOption. A fresh helper is created for
        // each element.
        return UserDatabase.get().commentDao().getAllByIds(ids, sortOption).map {
            val collection = mutableListOf<AmityComment>()

            it.forEach { ekoComment ->
                val repositoryHelper = CommentRepositoryHelper()
                collection.add(repositoryHelper.mapToExternalModel(repositoryHelper.attachDataToEkoComment(ekoComment)))
            }
            collection
        }
    }

    private fun createTempComment(
        referenceType: String,
        referenceId: String,
        parentId: String?,
        editedCommentId: String?,
        data: JsonObject?,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?
    ): CommentEntity {
        // A null or blank id gets a new ObjectId hex string; a non-blank id such as "abc" is kept
        // as-is.
        val commentId = if (editedCommentId.isNullOrBlank()) {
            ObjectId.get().toHexString()
        } else {
            editedCommentId
        }
        val creationDate = DateTime()
        // Starts as CREATED; insertOrUpdate then overwrites the state with the value passed in
        // (SYNCING from createComment). Null mentionees become an empty list.
        return CommentEntity(
            commentId,
            referenceType = referenceType,
            referenceId = referenceId,
            userId = AmityCoreClient.getUserId(),
            parentId = parentId,
            data = data,
            metadata = metadata,
            dateAdded = creationDate,
            syncState = AmityComment.State.CREATED.stateName,
            mentionees = getMentioneesDto(mentionees) ?: listOf()
        )
            .also { entity ->
                creationDate.let {
                    // createdAt, updatedAt and dateAdded all share the same instant.
                    entity.createdAt = it
                    entity.updatedAt = it
                }
            }
    }

    private fun createTempFlag(commentId: String?): EkoCommentFlagEntity {
        // Only commentId is set; every other flag field keeps its default.
        return EkoCommentFlagEntity().apply { this.commentId = commentId }
    }

    private fun getMentioneesDto(list: List<AmityMentioneeTarget>?): List<EkoMentioneesDto>? {
        // A null list stays null so that the caller picks the fallback.
        return list?.map { EkoMentioneesDto(it.type, it.userIds) }
    }

    private fun incrementCommentCount(commentEntity: CommentEntity) {
        // Increments the count on the post whose id equals the comment's referenceId.
        UserDatabase.get().postDao().incrementCommentCount(commentEntity.referenceId)
    }

    private fun insertOrUpdate(
        commentEntity: CommentEntity,
        flagEntity: EkoCommentFlagEntity,
        syncState: String
    ) {
        val commentDao = UserDatabase.get().commentDao()
        val commentFlagDao = UserDatabase.get().commentFlagDao()
        // The comment is inserted before its flag row, and the sync state is written after both.
        commentDao.insert(commentEntity)
        commentFlagDao.insert(flagEntity)
        updateSyncState(commentEntity, syncState)
    }

    private fun notifyChanges(tempCommentEntity: CommentEntity) {

        // The !! assertions throw if referenceType or referenceId is null. Post references refresh
        // the post and the parent comment; other types refresh only the parent.
        when (AmityComment.Reference.from(tempCommentEntity.referenceType!!, tempCommentEntity.referenceId!!)) {
            is AmityComment.Reference.POST -> {
                updatePost(tempCommentEntity)
                updateParentComment(tempCommentEntity)
            }

            else -> updateParentComment(tempCommentEntity)
        }
    }

    private fun updateParentComment(commentEntity: CommentEntity) {
        // Comments without a parentId leave the table untouched.
        commentEntity.parentId?.let { parentId ->
            UserDatabase.get().commentDao().updateComment(parentId)
        }
    }

    private fun updatePost(commentEntity: CommentEntity) {
        UserDatabase.get().postDao().updatePost(commentEntity.referenceId)
    }

    private fun updateSyncState(commentEntity: CommentEntity, syncState: String) {
        val commentDao = UserDatabase.get().commentDao()
        // Mutates the passed entity, so the caller's object carries the new state as well.
        commentEntity.syncState = syncState
        commentDao.update(commentEntity)
        commentEntity.syncState = syncState
        commentDao.update(commentEntity)
    }

    private fun getDefaultPageSize(): Int {
        // Page size handed to the boundary callback in getCommentCollection.
        return 15
    }
}
