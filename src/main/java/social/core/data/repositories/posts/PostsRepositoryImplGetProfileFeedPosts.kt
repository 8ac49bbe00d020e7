package social.core.data.repositories.posts

import social.core.data.models.post.PostsResponseDto
import social.core.domain.models.posts.Post

/**
 * Maps a [PostsResponseDto] of a profile feed to domain posts, using the cached post reactions.
 */
internal suspend fun PostsRepositoryImpl.getProfileFeedPosts(
    response: PostsResponseDto
): List<Post> {
    // Reactions are read from the cache rather than from this response before the posts are built.
    val cachedReactions = getCachedPostReactions()
    val posts = socialBetBonusHelper.getPostsDomainModels(response, cachedReactions)
    return posts
}
