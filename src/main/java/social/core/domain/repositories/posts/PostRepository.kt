/*
 * Declares post operations: fetching single posts and feed pages, uploading several kinds of post,
 * reacting, reporting, sharing and tracking CTA interactions. Next to the suspend calls that
 * return an ExecutionResult, it exposes local state: a StateFlow of the latest cached reaction, a
 * StateFlow of dismissed post ids, a SharedFlow of updated post ids, a selected post id and a
 * dummy post.
 */
package social.core.domain.repositories.posts

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import social.core.domain.models.posts.CtaTrackingType
import social.core.domain.models.posts.Post
import social.core.domain.models.posts.PostInteractionCount
import social.core.domain.models.reaction.CachedPostReaction
import social.core.domain.models.reaction.Reaction
import social.core.helpers.ExecutionResult
import social.feed.domain.models.FeedItem
import social.feed.domain.models.FeedResult

interface PostRepository {

    suspend fun getPost(postId: Int): ExecutionResult<Post>
    /**
     * hasDummyPost reports whether a dummy post is held and returns a plain Boolean rather than an
     * ExecutionResult.
     */
    suspend fun saveDummyPost(post: Post): ExecutionResult<Unit>
    suspend fun hasDummyPost(): Boolean
    /**
     * The selected id is nullable in both directions, so callers of getSelectedPostId must handle
     * having no selection.
     */
    suspend fun setSelectedPostId(postId: Int?)
    suspend fun getSelectedPostId(): Int?
    /**
     * Hides the post locally: its id joins the dismissed ids.
     */
    suspend fun disablePost(postId: Int)
    suspend fun deletePost(postId: Int): ExecutionResult<Unit>
    /**
     * Removal is keyed by reaction type here, while comments remove a reaction by its id.
     */
    suspend fun deleteReactionFromPost(postId: Int, reactionType: Int): ExecutionResult<Boolean>
    /**
     * The upload calls share type, description and a nullable predefinedTextId. They differ in the
     * source id they take, activityId or aiCardId, and in whether amounts can be hidden.
     */
    suspend fun uploadCasinoWinPost(
        type: Int,
        description: String,
        activityId: String,
        hideAmounts: Boolean,
        predefinedTextId: Int?
    ): ExecutionResult<Post>
    suspend fun uploadCasinoGamePost(
        type: Int,
        description: String,
        activityId: String,
        predefinedTextId: Int?
    ): ExecutionResult<Post>
    suspend fun uploadSportsbookPost(
        type: Int,
        title: String?,
        description: String,
        activityId: String,
        hideAmounts: Boolean,
        predefinedTextId: Int?
    ): ExecutionResult<Post>
    suspend fun uploadAiCardPost(
        type: Int,
        description: String,
        aiCardId: Int,
        predefinedTextId: Int?
    ): ExecutionResult<Post>
    /**
     * Feed parameters are string key-value pairs.
     */
    suspend fun getFeedPosts(params: Map<String, String>): ExecutionResult<FeedResult>
    /**
     * Returns only the feed items, without the FeedResult wrapper that getFeedPosts returns.
     */
    suspend fun getNextPosts(params: Map<String, String>): ExecutionResult<List<FeedItem>>
    suspend fun getProfileFeedPosts(userId: Long, page: Int): ExecutionResult<List<FeedItem>>
    suspend fun reactToPost(postId: Int, reactionType: Int): ExecutionResult<Reaction>
    fun getLatestReactionFlow(): StateFlow<CachedPostReaction?>
    /**
     * A SharedFlow holds no current value, so post updates are events.
     */
    fun getPostUpdates(): SharedFlow<Int>
    suspend fun cacheLatestReactionForPost(reaction: CachedPostReaction)
    suspend fun getPostReactions(postId: Int, page: Int): ExecutionResult<Reaction>
    suspend fun reportPost(postId: Int, reasons: ArrayList<String>): ExecutionResult<Unit>
    /**
     * As a StateFlow it always holds a current set, so a new collector sees the dismissed ids at
     * once.
     */
    fun getDismissedPostIdsFlow(): StateFlow<Set<Int>>
    suspend fun trackCtaInteraction(postId: Int, type: CtaTrackingType): ExecutionResult<PostInteractionCount>
    suspend fun updatePostShare(postId: Int): ExecutionResult<Unit>
}
