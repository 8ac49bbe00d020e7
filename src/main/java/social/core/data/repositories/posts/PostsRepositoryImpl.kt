/*
 * Implements the post repository by sending each post, feed and reaction request through
 * postsService on the default dispatcher and turning the reply into an ExecutionResult. It also
 * keeps several pieces of in-memory state that callers observe or read later. A single dummy post
 * is stored by saveDummyPost and taken once by the next successful getFeedPosts, which puts it on
 * top of the feed. Post ids are added to a dismissed set when a delete succeeds or when a request
 * for that post fails with NOT_FOUND. A per-post reaction cache and a latest-reaction flow are
 * updated together. Each of the two non-flow shared structures is guarded by its own Mutex.
 */
package social.core.data.repositories.posts

import androidx.compose.foundation.text.c1
import com.selrinix.logging.Logger
import com.selrinix.network.base.Converter2
import com.selrinix.network.base.NetworkModel
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import social.core.data.helpers.SocialBetBonusHelper
import social.core.data.mappers.reaction.ReactionMapper
import social.core.data.models.aiCard.upload.AiCardUpload
import social.core.data.models.casino.upload.CasinoGameUpload
import social.core.data.models.casino.upload.CasinoWinUpload
import social.core.data.models.post.upload.PostUpload
import social.core.data.models.reaction.upload.ReactionUpload
import social.core.data.models.socialError.SocialErrorDto
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.data.models.sportsbookInfo.upload.SportsbookInfoUpload
import social.core.domain.models.error.SocialErrorCode
import social.core.domain.models.posts.CtaTrackingType
import social.core.domain.models.posts.Post
import social.core.domain.models.posts.PostInteractionCount
import social.core.domain.models.reaction.CachedPostReaction
import social.core.domain.models.reaction.Reaction
import social.core.domain.models.reaction.ReactionType
import social.core.domain.repositories.posts.PostRepository
import social.core.helpers.ExecutionResult
import social.core.helpers.handleResponse
import social.core.service.posts.PostsService
import social.feed.domain.models.FeedItem
import social.feed.domain.models.FeedResult

/**
 * Two error converters are injected. entityRedirectionMapper handles the second response branch of
 * every non-upload call, and eligibilityRedirectionMapper does the same only for post uploads.
 */
class PostsRepositoryImpl(
    internal val entityRedirectionMapper: Converter2<SocialErrorResponseDto, NetworkModel>,
    internal val eligibilityRedirectionMapper: Converter2<SocialErrorResponseDto, NetworkModel>,
    internal val reactionMapper: ReactionMapper,
    private val postUploadMapper: c1,
    private val dispatcherProvider: DispatcherProvider,
    internal val socialBetBonusHelper: SocialBetBonusHelper,
    internal val postsService: PostsService,
) : PostRepository {

    /**
     * Holds at most one pending post. It is read and written only while dummyPostMutex is held, so
     * saving, checking and consuming it cannot interleave.
     */
    private var dummyPost: Post? = null
    private val dummyPostMutex = Mutex()
    /**
     * In the shown code this set only grows. Adding an id that is already present produces an
     * equal set, so the StateFlow does not emit again.
     */
    internal val dismissedPostIdsState = MutableStateFlow<Set<Int>>(emptySet())
    private val dismissedPostIdsFlow: StateFlow<Set<Int>> = dismissedPostIdsState

    /**
     * With replay 0, a subscriber sees only the ids emitted after it subscribes. The 64-slot
     * buffer with DROP_OLDEST means emitters never suspend: if a slow collector has 64 ids
     * pending, a 65th emission discards the oldest one. No method in this class emits into it.
     */
    internal val postEvents = MutableSharedFlow<Int>(
        replay = 0,
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val postEventsFlow: SharedFlow<Int> = postEvents

    /**
     * Being a StateFlow, it conflates, so setting a value equal to the current one does not notify
     * collectors again.
     */
    private val latestReactionState = MutableStateFlow<CachedPostReaction?>(null)
    private val latestReactionFlow: StateFlow<CachedPostReaction?> = latestReactionState
    private val reactionCacheMutex = Mutex()
    /**
     * Holds one entry per post id, and a later reaction for the same post overwrites the earlier
     * one. LinkedHashMap is not synchronized, so every access goes through reactionCacheMutex.
     */
    internal val cachedReactions = LinkedHashMap<Int, ReactionType>()

    /**
     * null means that no post is selected.
     */
    private val selectedPostIdState = MutableStateFlow<Int?>(null)
    private val selectedPostIdFlow: StateFlow<Int?> = selectedPostIdState

    // Returns a FeedItem list with the provided item, if any, placed on top.
    internal suspend fun buildFeedItemsList(
        feedItem: FeedItem?,
        list: List<Post>
    ): List<FeedItem> {
        // listOfNotNull turns a null item into an empty list, so nothing is prepended. For
        // example, a dummy item plus 3 posts yields 4 items with the dummy first, while no dummy
        // plus 3 posts yields 3 items.
        return listOfNotNull(feedItem) + socialBetBonusHelper.getFeedItemDomainModels(
            list,
            emptyMap()
        )
    }

    /**
     * Replaces any dummy post saved earlier, since there is only one slot. The post stays stored
     * until getAndClearDummyFeedItem consumes it.
     */
    override suspend fun saveDummyPost(post: Post): ExecutionResult<Unit> =
        withContext(dispatcherProvider.defaultDispatcher) {
            dummyPostMutex.withLock {
                dummyPost = post
                Logger.log(4, "PostsRepository", "Saved dummy post: $post")
                ExecutionResult.Success(Unit)
            }
        }

    override suspend fun setSelectedPostId(postId: Int?) {
        // The lambda ignores the old value, so this acts as a plain assignment, including setting
        // null to clear the selection.
        selectedPostIdState.update { postId }
    }

    override suspend fun getSelectedPostId(): Int? {
        // A StateFlow always has a value, so first() returns the current one at once without
        // waiting.
        return selectedPostIdFlow.first()
    }

    override suspend fun disablePost(postId: Int) =
        withContext(dispatcherProvider.defaultDispatcher) {
            // update retries its compare-and-set, so concurrent calls for different ids do not
            // lose each other's additions.
            dismissedPostIdsState.update { it + postId }
        }

    override suspend fun deletePost(postId: Int): ExecutionResult<Unit> =
        withContext(dispatcherProvider.defaultDispatcher) {

            // When the delete succeeds, the post is also dismissed locally so collectors of the
            // dismissed-ids flow can hide it without reloading. On the error branch it is
            // dismissed only if the error is NOT_FOUND.
            return@withContext postsService.deletePost(postId).handleResponse(
                {
                    disablePost(postId)
                    ExecutionResult.Success(Unit)
                },
                { ExecutionResult.Error(entityRedirectionMapper.convert(it)) },
                { error ->
                    disablePostIfNotFound(postId, error)
                    ExecutionResult.Error(error)
                }
            )
        }

    override suspend fun deleteReactionFromPost(
        postId: Int,
        reactionType: Int
    ): ExecutionResult<Boolean> = withContext(dispatcherProvider.defaultDispatcher) {

        // Neither branch touches cachedReactions or latestReactionState. Keeping that cache in
        // step is left to the cache and revert methods.
        return@withContext postsService.deleteReactionFromPost(postId, reactionType).handleResponse(
            { ExecutionResult.Success(true) },
            { ExecutionResult.Error(entityRedirectionMapper.convert(it)) },
            { error ->
                disablePostIfNotFound(postId, error)
                ExecutionResult.Error(error)
            }
        )
    }

    override suspend fun uploadCasinoWinPost(
        type: Int,
        description: String,
        activityId: String,
        hideAmounts: Boolean,
        predefinedTextId: Int?
    ): ExecutionResult<Post> = withContext(dispatcherProvider.defaultDispatcher) {

        // Every upload method builds a PostUpload with only its own attachment field set and
        // shares uploadPostResult for the request and result mapping.
        return@withContext uploadPostResult(
            upload = PostUpload(
                postType = type,
                description = description,
                casinoWin = CasinoWinUpload(activityId, hideAmounts),
                predefinedTextId = predefinedTextId,
            )
        )
    }

    override suspend fun uploadCasinoGamePost(
        type: Int,
        description: String,
        activityId: String,
        predefinedTextId: Int?
    ): ExecutionResult<Post> = withContext(dispatcherProvider.defaultDispatcher) {

        return@withContext uploadPostResult(
            upload = PostUpload(
                postType = type,
                description = description,
                casinoGame = CasinoGameUpload(activityId),
                predefinedTextId = predefinedTextId,
            )
        )
    }

    override suspend fun getFeedPosts(params: Map<String, String>): ExecutionResult<FeedResult> =
        withContext(dispatcherProvider.defaultDispatcher) {

            // The dummy post is taken only inside the first branch, so it is cleared only when
            // that branch runs. If the request fails, the dummy stays stored for the next call.
            return@withContext postsService.getFeedFirstPosts(params, "2.0").handleResponse(
                { response ->
                    ExecutionResult.Success(
                        FeedResult(
                            items = buildFeedItemsList(getAndClearDummyFeedItem(), response.posts),
                            nextPageParams = response.nextPageParams,
                        )
                    )
                },
                { ExecutionResult.Error(entityRedirectionMapper.convert(it)) },
                { ExecutionResult.Error(it) }
            )
        }

    override suspend fun getNextPosts(params: Map<String, String>): ExecutionResult<List<FeedItem>> =
        withContext(dispatcherProvider.defaultDispatcher) {

            // Unlike getFeedPosts, following pages never include the dummy post.
            return@withContext postsService.getFeedNextPosts(params, "2.0").handleResponse(
                { response ->
                    ExecutionResult.Success(
                        socialBetBonusHelper.getFeedItemDomainModels(response.posts, emptyMap())
                    )
                },
                { ExecutionResult.Error(entityRedirectionMapper.convert(it)) },
                { ExecutionResult.Error(it) }
            )
        }

    override suspend fun getPost(postId: Int): ExecutionResult<Post> =
        withContext(dispatcherProvider.defaultDispatcher) {

            // A NOT_FOUND error while loading a single post also dismisses it, so a deleted post
            // disappears from feeds that observe the dismissed set.
            return@withContext postsService.getPost(postId = postId).handleResponse(
                { post -> ExecutionResult.Success(post) },
                { ExecutionResult.Error(entityRedirectionMapper.convert(it)) },
                { error ->
                    disablePostIfNotFound(postId, error)
                    ExecutionResult.Error(error)
                }
            )
        }

    override suspend fun getProfileFeedPosts(userId: Long, page: Int): ExecutionResult<List<FeedItem>> {
        // The page size is fixed at 20, and the caller chooses only which page to load.
        val pageSize = 20
        return withContext(dispatcherProvider.defaultDispatcher) {
            postsService.getProfileFeedPosts(userId, page, pageSize).handleResponse(
                { response ->
                    ExecutionResult.Success(
                        socialBetBonusHelper.getFeedItemDomainModels(response.posts, emptyMap())
                    )
                },
                { ExecutionResult.Error(entityRedirectionMapper.convert(it)) },
                { ExecutionResult.Error(it) }
            )
        }
    }

    override suspend fun reactToPost(
        postId: Int,
        reactionType: Int
    ): ExecutionResult<Reaction> = withContext(dispatcherProvider.defaultDispatcher) {
        // Sends only the reaction type. The local reaction cache is not changed here;
        // cacheLatestReactionForPost does that separately.
        return@withContext postsService.reactToPost(
            postId = postId,
            postReaction = ReactionUpload(
                reactionType = reactionType
            )
        ).handleResponse(
            { ExecutionResult.Success(reactionMapper.map(it)) },
            { ExecutionResult.Error(entityRedirectionMapper.convert(it)) },
            { error ->
                disablePostIfNotFound(postId, error)
                ExecutionResult.Error(error)
            }
        )
    }

    override suspend fun hasDummyPost(): Boolean =
        withContext(dispatcherProvider.defaultDispatcher) {
            // The answer reflects the moment the lock is held, and a concurrent getFeedPosts may
            // consume the post right afterwards.
            dummyPostMutex.withLock {
                dummyPost != null
            }
        }

    override suspend fun uploadSportsbookPost(
        type: Int,
        title: String?,
        description: String,
        activityId: String,
        hideAmounts: Boolean,
        predefinedTextId: Int?
    ): ExecutionResult<Post> =
        withContext(dispatcherProvider.defaultDispatcher) {

            return@withContext uploadPostResult(
                upload = PostUpload(
                    postType = type,
                    title = title,
                    description = description,
                    sportsbookInfo = SportsbookInfoUpload(activityId, hideAmounts),
                    predefinedTextId = predefinedTextId,
                )
            )
        }

    override fun getLatestReactionFlow(): StateFlow<CachedPostReaction?> {
        return latestReactionFlow
    }

    override fun getPostUpdates(): SharedFlow<Int> {
        return postEventsFlow
    }

    override suspend fun cacheLatestReactionForPost(reaction: CachedPostReaction) {
        reactionCacheMutex.withLock {
            // The map is written before the flow is updated. This way, a collector that reacts to
            // the new latest reaction and then calls getCachedPostReactions already finds this
            // entry, unless another writer changes the map in between.
            cachedReactions[reaction.postId] = reaction.newReactionType
        }
        latestReactionState.update { reaction }
    }

    internal suspend fun getCachedPostReactions(): Map<Int, ReactionType> {
        // Returns a snapshot copied under reactionCacheMutex, so reads of the result afterwards do
        // not touch the live map.
        return reactionCacheMutex.withLock { cachedReactions.toMap() }
    }

    override suspend fun uploadAiCardPost(
        type: Int,
        description: String,
        aiCardId: Int,
        predefinedTextId: Int?
    ): ExecutionResult<Post> =
        withContext(dispatcherProvider.defaultDispatcher) {

            return@withContext uploadPostResult(
                upload = PostUpload(
                    postType = type,
                    description = description,
                    aiCardInfo = AiCardUpload(aiCardId),
                    predefinedTextId = predefinedTextId,
                )
            )
        }

    override suspend fun getPostReactions(
        postId: Int,
        page: Int
    ): ExecutionResult<Reaction> {
        // The page size is fixed at 30 for reaction pages.
        val pageSize = 30
        return withContext(dispatcherProvider.defaultDispatcher) {
            postsService.getPostReactions(postId, page, pageSize).handleResponse(
                { ExecutionResult.Success(reactionMapper.map(it)) },
                { ExecutionResult.Error(entityRedirectionMapper.convert(it)) },
                { error ->
                    disablePostIfNotFound(postId, error)
                    ExecutionResult.Error(error)
                }
            )
        }
    }

    override suspend fun reportPost(
        postId: Int,
        reasons: ArrayList<String>
    ): ExecutionResult<Unit> =
        withContext(dispatcherProvider.defaultDispatcher) {
            // The reasons list is passed to the service unchanged, and a NOT_FOUND reply dismisses
            // the post locally.
            return@withContext postsService.reportPost(postId, reasons).handleResponse(
                { ExecutionResult.Success(Unit) },
                { ExecutionResult.Error(entityRedirectionMapper.convert(it)) },
                { error ->
                    disablePostIfNotFound(postId, error)
                    ExecutionResult.Error(error)
                }
            )
        }

    override fun getDismissedPostIdsFlow(): StateFlow<Set<Int>> {
        return dismissedPostIdsFlow
    }

    override suspend fun trackCtaInteraction(postId: Int, type: CtaTrackingType): ExecutionResult<PostInteractionCount> =
        withContext(dispatcherProvider.defaultDispatcher) {
            // Only the switch to the default dispatcher happens here; the request and its result
            // come from trackCtaInteractionRequest.
            trackCtaInteractionRequest(postId, type)
        }

    override suspend fun updatePostShare(postId: Int): ExecutionResult<Unit> =
        withContext(dispatcherProvider.defaultDispatcher) {

            // Follows the same three-branch pattern as reportPost, including dismissal on
            // NOT_FOUND.
            return@withContext postsService.updatePostShare(postId).handleResponse(
                { ExecutionResult.Success(Unit) },
                { ExecutionResult.Error(entityRedirectionMapper.convert(it)) },
                { error ->
                    disablePostIfNotFound(postId, error)
                    ExecutionResult.Error(error)
                }
            )
        }

    /**
     * Uploads a post to the backend and processes the result
     *
     * @param upload The PostUpload object containing the post data
     * @return ExecutionResult with the created Post or error
     */
    private suspend fun uploadPostResult(upload: PostUpload): ExecutionResult<Post> {
        // This method does not switch dispatcher itself and relies on each caller's withContext.
        // No NOT_FOUND handling is done because there is no existing post id to dismiss.
        return postsService.uploadPost(postUpload = upload).handleResponse(
            { post -> ExecutionResult.Success(post) },
            { ExecutionResult.Error(eligibilityRedirectionMapper.convert(it)) },
            { ExecutionResult.Error(it) }
        )
    }

    /**
     * Retrieves the dummy post if it exists and converts it to a FeedItem,
     * then clears the dummy post from storage
     *
     * @return The FeedItem created from the dummy post or null if no dummy post exists
     */
    internal suspend fun getAndClearDummyFeedItem(): FeedItem? {
        // Reading and clearing under one lock means that if two feed loads run together, only the
        // first gets the item and the second gets null, so the dummy is never shown twice.
        return dummyPostMutex.withLock {
            val feedItem = dummyPost?.let { dp: Post ->
                socialBetBonusHelper.getFeedItemDomainModel(post = dp)
            }
            dummyPost = null
            feedItem
        }
    }

    internal suspend fun disablePostIfNotFound(postId: Int, error: SocialErrorDto?) {
        // Only an error whose type equals the NOT_FOUND code dismisses the post. Any other error
        // leaves the dismissed set untouched.
        if (error?.type == SocialErrorCode.NOT_FOUND.code) {
            disablePost(postId)
        }
    }

    /**
     * Reverts a cached reaction to its previous state in the internal cache and
     * updates the latest reaction flow if needed
     *
     * @param reaction The reaction to be reverted
     */
    internal suspend fun revertCachedReactionForPost(
        reaction: CachedPostReaction
    ) {
        // Unlike cacheLatestReactionForPost, the flow update here happens inside the lock.
        reactionCacheMutex.withLock {
            val currentReaction = cachedReactions[reaction.postId]
            // The cache is overwritten with reaction.newReactionType and published only when the
            // stored type differs from it. For example, if the cache holds one type and
            // newReactionType is another, the entry changes and the flow emits. If they are equal,
            // nothing changes and no emission happens.
            if (currentReaction != reaction.newReactionType) {
                cachedReactions[reaction.postId] = reaction.newReactionType
                latestReactionState.update { reaction }
            }
        }
    }
}
