/*
 * Wraps a remote comments service behind the CommentRepository contract and keeps a small
 * in-memory record of each comment's latest reaction. Every network call switches to the IO
 * dispatcher and passes three branches to handleOutcome: one for success, one for redirects and
 * one for API failures. Callers record an optimistic reaction with cacheLatestReactionForComment
 * before calling reactToComment or deleteReactionFromComment. If that call fails, the private
 * revert helper rewrites the cache and emits the restored state on commentsFlow, so observers undo
 * the optimistic change.
 */
package social.core.data.repositories.comments

import com.selrinix.network.base.Converter2
import com.selrinix.network.base.NetworkModel
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import social.core.data.mappers.comments.CommentMapper
import social.core.data.mappers.comments.CommentsPageMapper
import social.core.data.mappers.reaction.ReactionMapper2
import social.core.data.models.comments.CommentUpload
import social.core.data.models.reaction.upload.ReactionUpload
import social.core.data.models.report.ReportReasonsUpload
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.domain.models.comments.Comment
import social.core.domain.models.comments.Comments
import social.core.domain.models.reaction.CachedCommentReaction
import social.core.domain.models.reaction.Reaction
import social.core.domain.models.reaction.ReactionType
import social.core.domain.repositories.comments.CommentRepository
import social.core.helpers.ExecutionResult
import social.core.helpers.handleOutcome
import social.core.service.comments.CommentsService

/**
 * Carries no comment data between calls apart from the per-comment reaction map and the last
 * reaction event.
 */
class CommentsRepositoryImpl(
    private val commentMapper: CommentMapper,
    private val commentsResponseMapper: CommentsPageMapper,
    private val redirectionMapper: Converter2<SocialErrorResponseDto, NetworkModel>,
    private val reactionMapper: ReactionMapper2,
    private val dispatcherProvider: DispatcherProvider,
    private val commentsService: CommentsService
) : CommentRepository {

    /**
     * Holds the most recent cached or reverted reaction event and starts as null until the first
     * one arrives. Observers see only the latest event, not the whole map.
     */
    private val reactionsState = MutableStateFlow<CachedCommentReaction?>(null)
    /**
     * Guards reactionCache, a plain mutable map, so concurrent coroutines never read and write it
     * at the same time.
     */
    private val mutex = Mutex()

    override val commentsFlow: StateFlow<CachedCommentReaction?> = reactionsState
    /**
     * Maps a comment id to the reaction last recorded for it. The revert helper reads it to skip
     * redundant reverts.
     */
    private val reactionCache = mutableMapOf<Long, ReactionType>()

    /**
     * Records the caller's optimistic reaction so that a later failed request can be compared
     * against it and rolled back.
     */
    override suspend fun cacheLatestReactionForComment(cachedReaction: CachedCommentReaction) {
        mutex.withLock {
            reactionCache[cachedReaction.commentId] = cachedReaction.newReactionType
        }
        // Runs after the lock is released, so two concurrent callers may emit in a different order
        // than they wrote the map.
        reactionsState.update { cachedReaction }
    }

    override suspend fun reportComment(
        commentId: Long,
        reportReasons: ArrayList<Int>
    ): ExecutionResult<Unit> {
        return withContext(dispatcherProvider.ioDispatcher) {
            // When the error body has no entries, firstOrNull gives null, so the failure branch
            // yields ErrorResult(null, null, null).
            commentsService.reportComment(commentId, ReportReasonsUpload(reportReasons)).handleOutcome(
                onSuccess = { /* No specific data to return */ },
                onRedirect = { errorResponse -> errorResponse?.let { redirectionMapper.convert(it) } },
                onApiFailure = { errorResponse ->
                    with(errorResponse?.errors?.firstOrNull()) {
                        ExecutionResult.ErrorResult(
                            this?.status,
                            this?.code,
                            this?.details
                        )
                    }
                }
            )
        }
    }

    override suspend fun addComment(postId: Int, commentText: String): ExecutionResult<Comment> {
        // Perform the REST API call to post the comment
        return withContext(dispatcherProvider.ioDispatcher) {
            // Only the comment inside the response is mapped; the rest of the response body is
            // dropped.
            commentsService.postComment(postId, CommentUpload(commentText)).handleOutcome(
                onSuccess = { response -> commentMapper.convert(response.comment) },
                onRedirect = { errorResponse -> errorResponse?.let { redirectionMapper.convert(it) } },
                onApiFailure = { errorResponse ->
                    with(errorResponse?.errors?.firstOrNull()) {
                        ExecutionResult.ErrorResult(
                            this?.status,
                            this?.code,
                            this?.details
                        )
                    }
                }
            )
        }
    }

    override suspend fun deleteComment(commentId: Long): ExecutionResult<Unit> {
        return withContext(dispatcherProvider.ioDispatcher) {
            // The success branch returns Unit, so callers learn only whether the delete went
            // through.
            commentsService.deleteComment(commentId).handleOutcome(
                onSuccess = { },
                onRedirect = { errorResponse -> errorResponse?.let { redirectionMapper.convert(it) } },
                onApiFailure = { errorResponse ->
                    with(errorResponse?.errors?.firstOrNull()) {
                        ExecutionResult.ErrorResult(
                            this?.status,
                            this?.code,
                            this?.details
                        )
                    }
                }
            )
        }
    }

    override suspend fun deleteReactionFromComment(
        commentId: Long,
        reactionType: Int
    ): ExecutionResult<Boolean> {
        return withContext(dispatcherProvider.ioDispatcher) {
            // On success the result is simply true.
            commentsService.deleteReactionFromComment(commentId, reactionType).handleOutcome(
                onSuccess = {
                    true
                },
                onRedirect = { errorResponse ->
                    errorResponse?.let {
                        // Restores the reaction whose removal failed. For example, deleting
                        // reaction 2 on comment 7 and getting a redirect puts fromValue(2) back in
                        // the cache for comment 7. Here this happens only when an error body is
                        // present; the API-failure branch below reverts in every case.
                        revertCachedReactionForComment(
                            CachedCommentReaction(
                                commentId = commentId,
                                newReactionType = ReactionType.fromValue(reactionType),
                                oldReactionType = ReactionType.NONE
                            )
                        )
                        redirectionMapper.convert(it)
                    }
                },
                onApiFailure = { errorResponse ->
                    revertCachedReactionForComment(
                        CachedCommentReaction(
                            commentId = commentId,
                            newReactionType = ReactionType.fromValue(reactionType),
                            oldReactionType = ReactionType.NONE
                        )
                    )

                    val error = errorResponse?.errors?.firstOrNull()
                    ExecutionResult.ErrorResult(
                        error?.status,
                        error?.code,
                        error?.details
                    )
                }
            )
        }
    }

    override suspend fun reactToComment(
        commentId: Long,
        reactionType: Int
    ): ExecutionResult<Reaction?> {
        return withContext(dispatcherProvider.ioDispatcher) {
            // The request goes to likeComment no matter which reaction type is sent.
            commentsService.likeComment(commentId, ReactionUpload(reactionType)).handleOutcome(
                onSuccess = { response ->
                    reactionMapper.convert(response.reaction)
                },
                onRedirect = { errorResponse ->
                    errorResponse?.let {
                        // Undoes the optimistic reaction by setting the comment back to NONE, the
                        // reverse of the pair used in deleteReactionFromComment.
                        revertCachedReactionForComment(
                            CachedCommentReaction(
                                commentId = commentId,
                                newReactionType = ReactionType.NONE,
                                oldReactionType = ReactionType.fromValue(reactionType)
                            )
                        )
                        redirectionMapper.convert(it)
                    }
                },
                onApiFailure = { errorResponse ->

                    revertCachedReactionForComment(
                        CachedCommentReaction(
                            commentId = commentId,
                            newReactionType = ReactionType.NONE,
                            oldReactionType = ReactionType.fromValue(reactionType)
                        )
                    )
                    with(errorResponse?.errors?.firstOrNull()) {
                        ExecutionResult.ErrorResult(
                            this?.status,
                            this?.code,
                            this?.details
                        )
                    }
                }
            )
        }
    }

    override suspend fun getPostComments(
        postId: Int,
        page: Int,
        pageSize: Int
    ): ExecutionResult<Comments?> {
        return withContext(dispatcherProvider.ioDispatcher) {
            // Page numbering and size are passed through unchanged, and the whole page response
            // goes to the page mapper.
            commentsService.getPostComments(postId, page, pageSize).handleOutcome(
                onSuccess = { response ->
                    commentsResponseMapper.convert(response)
                },
                onRedirect = {
                    it?.let { errorsResponse ->
                        redirectionMapper.convert(errorsResponse)
                    }
                },
                onApiFailure = {
                    with(it?.errors?.firstOrNull()) {
                        ExecutionResult.ErrorResult(
                            this?.status,
                            this?.code,
                            this?.details
                        )
                    }
                }
            )
        }
    }

    /**
     * Takes the lock so that the check and the write happen as one step, even when several failed
     * requests revert the same comment at once.
     */
    private suspend fun revertCachedReactionForComment(cachedReaction: CachedCommentReaction) {
        mutex.withLock {
            val currentCachedReactionType = reactionCache[cachedReaction.commentId]
            val newReactionType = cachedReaction.newReactionType

            // A missing entry reads as null, which never equals newReactionType, so a comment that
            // was never cached still gets written and emitted. The return exits the whole
            // function; because withLock is inline, the lock is still released.
            if (currentCachedReactionType == newReactionType) {
                return // No need to revert if the current state matches the new state
            }

            // The event is emitted while the lock is held. Its oldReactionType is the value the
            // caller supplied, not the value the cache held a moment ago.
            reactionCache[cachedReaction.commentId] = newReactionType
            reactionsState.update { cachedReaction }
        }
    }
}
