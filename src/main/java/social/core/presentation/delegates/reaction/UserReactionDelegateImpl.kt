/*
 * Turns reaction taps on posts and comments into debounced network calls plus analytics events.
 * reactToPost and reactToComment only write a cached reaction through the repository.
 * collectLikeClickEvents and collectCommentLikeClickEvents must be collecting to read those
 * entries back. They record each tap's starting reaction in a deque, wait for 350 ms of quiet,
 * then send at most one add or delete request for the post or comment. Per-id job maps stop a
 * second request while one is still active, and request errors go out on shared flows.
 */
package social.core.presentation.delegates.reaction

import common.helpers.DefaultAnalyticsModel
import com.selrinix.utils.concurrency.ThreadSafeDeque
import com.selrinix.utils.concurrency.ThreadSafeJobMap
import common.helpers.AnalyticsEngine
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import social.core.analytics.mappers.AnalyticsPostTypeMapper
import social.core.analytics.models.AnalyticsPageType
import social.core.domain.models.posts.PostType
import social.core.domain.models.reaction.CachedCommentReaction
import social.core.domain.models.reaction.CachedPostReaction
import social.core.domain.models.reaction.ReactionType
import social.core.domain.usecases.comments.CommentCacheUseCase
import social.core.domain.usecases.comments.DeleteReactionFromCommentUseCase
import social.core.domain.usecases.comments.ReactToCommentUseCase
import social.core.domain.usecases.posts.DeleteReactionFromPostUseCase
import social.core.domain.usecases.posts.PostCacheUseCase
import social.core.domain.usecases.posts.ReactToPostUseCase
import social.core.helpers.onErrors
import social.core.helpers.onFailure
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.reaction.ReactionUiModel

/**
 * Post and comment handling are parallel copies with separate job maps, deques and error flows, so
 * a burst on a post never affects comment state. Post ids are Int and comment ids are Long.
 */
class UserReactionDelegateImpl(
    private val reactToPostUseCase: ReactToPostUseCase,
    private val postCacheUseCase: PostCacheUseCase,
    private val deleteReactionFromPostUseCase: DeleteReactionFromPostUseCase,
    private val reactToCommentUserCase: ReactToCommentUseCase,
    private val commentCacheUseCase: CommentCacheUseCase,
    private val deleteReactionFromCommentUseCase: DeleteReactionFromCommentUseCase,
    private val analyticsEngine: AnalyticsEngine,
    private val analyticsPostTypeMapper: AnalyticsPostTypeMapper,
) : ReactionDelegate {

    /**
     * Maps a post id to its in-flight request job, so taps on the same post cannot start
     * overlapping requests.
     */
    private val postLikeJobs = ThreadSafeJobMap<Int>()
    /**
     * Holds the old reaction of every post tap since the last clear. It is emptied only when a
     * burst is skipped or its request coroutine finishes.
     */
    private val postReactionState = ThreadSafeDeque<ReactionType>()
    private val commentLikeJobs = ThreadSafeJobMap<Long>()
    private val commentReactionState = ThreadSafeDeque<ReactionType>()
    /**
     * tryEmit never suspends. With no subscriber the value is dropped, and once the 4 extra slots
     * are full for a slow subscriber it returns false and drops the error too.
     */
    private val postReactionEvents = MutableSharedFlow<PostReactionError>(extraBufferCapacity = 4)
    private val commentReactionEvents = MutableSharedFlow<CommentReactionError>(extraBufferCapacity = 4)

    /**
     * The mutable flow is returned typed as a read-only Flow, so callers can collect errors but
     * not emit them.
     */
    override fun observePostErrors(): Flow<PostReactionError> = postReactionEvents

    override fun observeCommentErrors(): Flow<CommentReactionError> = commentReactionEvents

    override suspend fun reactToPost(
        postId: Int,
        reaction: ReactionUiModel?,
        pageType: AnalyticsPageType,
        postType: PostType,
        userType: AnalyticsUserType
    ) {
        // toggle receives null when the item had no reaction yet, and the same null is stored as
        // NONE just below.
        val newReaction = ReactionType.toggle(reaction?.reactionType)
        val oldReaction = reaction?.reactionType ?: ReactionType.NONE
        // Nothing is sent here; the entry is read back through observeCachedPostReaction in
        // collectLikeClickEvents.
        postCacheUseCase.repository.cachePostReaction(
            CachedPostReaction(
                postId,
                newReaction,
                oldReaction,
                false,
                pageType,
                postType,
                userType
            )
        )
    }

    override suspend fun reactToComment(
        commentId: Long,
        reaction: ReactionUiModel?,
        pageType: AnalyticsPageType,
        userType: AnalyticsUserType,
        commentOwnerUserType: AnalyticsUserType
    ) {
        val newReaction = ReactionType.toggle(reaction?.reactionType)
        val oldReaction = reaction?.reactionType ?: ReactionType.NONE
        commentCacheUseCase.repository.cacheCommentReaction(
            CachedCommentReaction(
                commentId,
                newReaction,
                oldReaction,
                false,
                pageType,
                userType,
                commentOwnerUserType
            )
        )
    }

    /**
     * Collects the events of debounced clicking.
     */
    @OptIn(FlowPreview::class)
    override suspend fun collectLikeClickEvents() {
        // onEach runs for every emission before debounce, so the deque sees every tap even though
        // only the last one in a 350 ms window reaches collectLatest.
        postCacheUseCase.repository.observeCachedPostReaction()
            .filterNotNull()
            .onEach { cachedReaction ->
                // Remember the reaction each click started from
                cachedReaction?.let { postReactionState.push(it.oldReaction) }
            }
            .debounce(350L)
            .collectLatest { cachedReaction ->
                // The oldest queued reaction is the one the post had before this burst of clicks
                val initialReaction = postReactionState.peekFirst()
                // Example: a post starts at NONE and is tapped twice. The cache holds old NONE/new
                // LIKE, then old LIKE/new NONE, and only the second entry survives the debounce.
                // If the deque yields NONE, the final NONE matches it and no request is sent.
                val isSameReaction = initialReaction == cachedReaction?.reaction
                val isAlreadyProcessed = cachedReaction?.isAlreadyProcessed == true
                val shouldSkip = isSameReaction || isAlreadyProcessed

                // Analytics fire even when the request is skipped as a no-op burst; only entries
                // already flagged as processed are left out.
                if (!isAlreadyProcessed) {
                    val pageTypeTitle = cachedReaction?.pageType?.title ?: ""
                    val postTitle = AnalyticsPostTypeMapper.toAnalyticsPostType(cachedReaction?.postType).title
                    val reactionName = cachedReaction?.reaction?.name
                    val userTypeTitle = cachedReaction?.userType?.title ?: ""
                    val event = DefaultAnalyticsModel().apply {
                        eventName = "SocialPost"
                        properties.putString("event_category", "SocialPost")
                        properties.putString("pageType", pageTypeTitle)
                        properties.putString("postType", postTitle)
                        // The title is compared without case, so "highlights" also selects the
                        // Video Highlights action.
                        if (postTitle.equals("HIGHLIGHTS", ignoreCase = true)) {
                            properties.putString("event_action", "Video Highlights")
                        } else {
                            properties.putString("event_action", "Post Bottom Bar")
                        }
                        properties.putString("event_label", "Like Click")
                        // Only a reaction named exactly LIKE reports LIKE; NONE and every other
                        // ReactionType are reported as UNLIKE.
                        properties.putString("optionSelected", if (reactionName == "LIKE") "LIKE" else "UNLIKE")
                        properties.putString("userType", userTypeTitle)
                    }
                    analyticsEngine.trackEvent(event)
                }

                // Clearing here resets the deque, so the next burst starts from a fresh initial
                // reaction.
                if (shouldSkip || cachedReaction == null) {
                    postReactionState.clear()
                    return@collectLatest
                }

                val previousJob = postLikeJobs.get(cachedReaction.postId)
                // Returning while a request for this post is still active drops this burst without
                // clearing the deque, so its old reactions remain for the next burst's comparison.
                if (previousJob != null && previousJob.isActive) {
                    return@collectLatest
                }
                // Only a finished or cancelled job reaches this line. collectLatest cancels this
                // whole block when a new value arrives, so a request can be cancelled before its
                // remove runs. That leaves an inactive entry behind, which does not block the next
                // request.
                previousJob?.cancel()

                // coroutineScope suspends until the launched request finishes, so a later emission
                // cancels it through collectLatest.
                coroutineScope {
                    val reactToPostJob = launch {
                        handlePostReaction(cachedReaction)
                        postLikeJobs.remove(cachedReaction.postId)
                        postReactionState.clear()
                    }
                    // The job is stored right after launch returns, so an emission arriving while
                    // the request runs finds it active.
                    postLikeJobs.put(cachedReaction.postId, reactToPostJob)
                }
            }
    }

    @OptIn(FlowPreview::class)
    override suspend fun collectCommentLikeClickEvents() {
        // Mirrors the post collector, using the comment cache, deque and job map.
        commentCacheUseCase.repository.observeCachedCommentReaction()
            .filterNotNull()
            .onEach { cachedReaction ->
                // Remember the reaction each click started from
                cachedReaction?.let { commentReactionState.push(it.oldReaction) }
            }
            .debounce(350L)
            .collectLatest { cachedReaction ->
                // The oldest queued reaction is the one the comment had before this burst of clicks
                val initialReaction = commentReactionState.peekFirst()
                // The comparison and skip rules are the same as for posts: a burst that ends on
                // its starting reaction sends nothing.
                val isSameReaction = initialReaction == cachedReaction?.reaction
                val isAlreadyProcessed = cachedReaction?.isAlreadyProcessed == true
                val shouldSkip = isSameReaction || isAlreadyProcessed

                if (!isAlreadyProcessed) {
                    val pageTypeTitle = cachedReaction?.pageType?.title ?: ""
                    val userTypeTitle = cachedReaction?.userType?.title ?: ""
                    val commentOwnerUserTypeTitle = cachedReaction?.commentOwnerUserType?.title ?: ""
                    // A missing reaction name becomes an empty string, which is then reported as
                    // UNLIKE.
                    val reactionName = cachedReaction?.reaction?.name ?: ""
                    val event = DefaultAnalyticsModel().apply {
                        eventName = "SocialFeed"
                        properties.putString("event_category", "SocialFeed")
                        properties.putString("pageType", pageTypeTitle)
                        properties.putString("event_action", "Comment Action Buttons")
                        properties.putString("event_label", "Like Click")
                        properties.putString("optionSelected", if (reactionName == "LIKE") "LIKE" else "UNLIKE")
                        properties.putString("userType", userTypeTitle)
                        // Comment events also carry the comment owner's user type, which post
                        // events lack.
                        properties.putString("owner", commentOwnerUserTypeTitle)
                    }
                    analyticsEngine.trackEvent(event)
                }

                // The comment deque is cleared here as well, so skipped bursts do not leak into
                // the next comparison.
                if (shouldSkip || cachedReaction == null) {
                    commentReactionState.clear()
                    return@collectLatest
                }

                // Requests are de-duplicated per comment id, independent of the post job map.
                val previousJob = commentLikeJobs.get(cachedReaction.commentId)
                if (previousJob != null && previousJob.isActive) {
                    return@collectLatest
                }
                previousJob?.cancel()

                // As with posts, a new debounced emission cancels this request through
                // collectLatest before removeJob and clear run.
                coroutineScope {
                    val reactToCommentJob = launch {
                        handleCommentReaction(cachedReaction)
                        commentLikeJobs.removeJob(cachedReaction.commentId)
                        commentReactionState.clear()
                    }
                    commentLikeJobs.put(cachedReaction.commentId, reactToCommentJob)
                }
            }
    }

    /**
     * Handles the like event of the comment.
     */
    private suspend fun handleCommentReaction(commentReaction: CachedCommentReaction) {
        val reaction = commentReaction.reaction
        val commentId = commentReaction.commentId
        // NONE means the user withdrew a reaction, so the delete call needs the previous reaction
        // to know what to remove.
        if (reaction == ReactionType.NONE) {
            // onErrors emits the server's error code, status code and message; onFailure emits the
            // same comment id with all three left null.
            deleteReactionFromCommentUseCase.repository.deleteReactionFromComment(
                commentId,
                commentReaction.oldReaction.reactionType
            ).onErrors { errorCode, statusCode, errorMessage ->
                commentReactionEvents.tryEmit(
                    CommentReactionError(commentReaction.commentId, errorCode, statusCode, errorMessage)
                )
            }.onFailure {
                // Only the comment id is reported, so an observer can match the failure to its
                // comment without details.
                commentReactionEvents.tryEmit(CommentReactionError(commentReaction.commentId, null, null, null))
            }
        } else {
            // Any reaction other than NONE is sent as an add, using the new reaction's
            // reactionType value.
            reactToCommentUserCase.repository.reactToComment(
                commentId,
                reaction.reactionType
            ).onErrors { errorCode, statusCode, errorMessage ->
                commentReactionEvents.tryEmit(
                    CommentReactionError(commentReaction.commentId, errorCode, statusCode, errorMessage)
                )
            }.onFailure {
                commentReactionEvents.tryEmit(CommentReactionError(commentReaction.commentId, null, null, null))
            }
        }
    }

    /**
     * react to post with the specific reaction option.
     */
    private suspend fun handlePostReaction(cachedReaction: CachedPostReaction) {
        val reaction = cachedReaction.reaction
        val postId = cachedReaction.postId
        // Same branching as for comments: NONE deletes using oldReaction, and any other reaction
        // adds the new one.
        if (reaction == ReactionType.NONE) {
            deleteReactionFromPostUseCase.repository.deleteReactionFromPost(
                postId,
                cachedReaction.oldReaction.reactionType
            ).onErrors { errorCode, statusCode, errorMessage ->
                postReactionEvents.tryEmit(
                    PostReactionError(cachedReaction.postId, errorCode, statusCode, errorMessage)
                )
            }.onFailure {
                // Errors are only emitted, never retried; the cached state is left as the user set
                // it.
                postReactionEvents.tryEmit(PostReactionError(cachedReaction.postId, null, null, null))
            }
        } else {
            // The add request sends the new reaction's reactionType for this post id.
            reactToPostUseCase.repository.reactToPost(
                postId,
                reaction.reactionType
            ).onErrors { errorCode, statusCode, errorMessage ->
                postReactionEvents.tryEmit(
                    PostReactionError(cachedReaction.postId, errorCode, statusCode, errorMessage)
                )
            }.onFailure {
                // A failure that carries no server details is reported with null code, status and
                // message.
                postReactionEvents.tryEmit(PostReactionError(cachedReaction.postId, null, null, null))
            }
        }
    }

}
