package social.core.domain.repositories.posts

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import social.core.domain.models.posts.CtaTrackingType
import social.core.domain.models.posts.Post
import social.core.domain.models.reaction.CachedPostReaction
import social.core.domain.models.reaction.Reaction
import social.core.helpers.ExecutionResult
import social.feed.domain.models.FeedItem
import social.feed.domain.models.FeedResult

interface PostRepository {

    suspend fun getPost(id: Int): ExecutionResult<Post?>
    /**
     * parentId defaults to null.
     */
    suspend fun createPost(
        type: Int,
        title: String,
        description: String,
        ckAllowedCallToAction: Boolean,
        parentId: Int? = null
    ): ExecutionResult<Post?>
    suspend fun createPostWithDetails(
        type: Int,
        title: String?,
        description: String,
        attachment: String,
        ckAllowedCallToAction: Boolean,
        parentId: Int?
    ): ExecutionResult<Post?>
    /**
     * Feed parameters are string key-value pairs whose values may be null.
     */
    suspend fun fetchFeed(params: Map<String, String?>): ExecutionResult<FeedResult?>
    suspend fun sharePost(postId: Int, message: String, privacyType: Int, socialType: Int?):
        ExecutionResult<Post?>
    suspend fun editPost(postId: Int, title: String, description: String, categoryId: Int?):
        ExecutionResult<Post?>
    suspend fun updatePost(post: Post): ExecutionResult<Unit>
    /**
     * Returns a plain Boolean rather than an ExecutionResult, so failures are not reported through
     * a result here.
     */
    suspend fun checkNewPosts(): Boolean
    suspend fun reactToPost(postId: Int, type: Int): ExecutionResult<Reaction?>
    suspend fun getPostShares(postId: Int): ExecutionResult<List<SharePostOption>>
    suspend fun updatePostShare(postId: Int): ExecutionResult<Unit>
    suspend fun fetchFeedItems(params: Map<String, String?>): ExecutionResult<List<FeedItem>>
    /**
     * A null postId is accepted.
     */
    suspend fun setSelectedPostId(postId: Int?)
    suspend fun addPostMedia(postId: Int, media: ArrayList<String>): ExecutionResult<Any?>
    suspend fun deletePost(postId: Int): ExecutionResult<Unit>
    suspend fun trackCtaClick(postId: Int, type: CtaTrackingType): ExecutionResult<Unit?>
    suspend fun getPostLikes(postId: Int, page: Int): ExecutionResult<List<PostLike>?>
    suspend fun getPostCount(userId: Long, type: Int): ExecutionResult<Int?>
    suspend fun saveReaction(cachedPostReaction: CachedPostReaction): ExecutionResult<Unit?>
    suspend fun deleteReactionFromPost(postId: Int, reactionId: Int): ExecutionResult<Boolean>
    /**
     * A SharedFlow holds no required current value, so post updates are events; postsFlow and
     * selectedPostFlow always hold current state.
     */
    val postUpdates: SharedFlow<PostUpdate>
    val postsFlow: StateFlow<List<Post>>
    val selectedPostFlow: StateFlow<Post?>
    suspend fun loadPosts()
}
