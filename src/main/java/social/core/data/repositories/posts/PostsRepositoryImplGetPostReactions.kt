/*
 * Fetches one page of a post's reactions and maps the service response into an Outcome of
 * Reactions.
 */
package social.core.data.repositories.posts

import com.selrinix.network.utils.Outcome
import social.core.domain.models.reaction.Reactions
import social.core.helpers.handleResponse

/**
 * Fetches reactions for a specific post, converting the [social.core.data.models.reaction.ReactionsResponseDto]
 * into a domain-layer [Reactions].
 */
internal suspend fun PostsRepositoryImpl.getPostReactions(
    postId: Int,
    page: Int,
    pageSize: Int
): Outcome<Reactions> {
    val response = postsService.getPostReactions(postId, page, pageSize)
    // The error branch first passes the response's first error entry, or null, to
    // disablePostIfNotFound with this postId, so a failed fetch runs that call before the
    // ErrorResult is returned.
    return response.handleResponse(
        successMapper = { mapReactions(it) },
        failureMapper = { mapReactionsError(it) },
        errorMapper = { getPostReactionsError<Reactions>(postId, it) }
    )
}
