/*
 * Maps a single post response to its domain model, attaching the cached post reactions.
 */
package social.core.data.repositories.posts

import social.core.data.models.post.SinglePostResponseDto

internal suspend fun PostsRepositoryImpl.postFetch(response: SinglePostResponseDto) = socialBetBonusHelper.getPostDomainModel(
    response.post,
    postReactions = getCachedPostReactions()
)
