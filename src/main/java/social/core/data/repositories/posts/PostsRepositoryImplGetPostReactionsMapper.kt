package social.core.data.repositories.posts

import social.core.data.models.reaction.ReactionsResponseDto
import social.core.domain.models.reaction.Reactions

/**
 * Maps [ReactionsResponseDto] to the domain model [Reactions], including each reaction entry and
 * the pagination meta.
 */
internal suspend fun PostsRepositoryImpl.mapReactions(
    response: ReactionsResponseDto
): Reactions {
    // A missing reactions list maps to an empty list, so callers never see null reactions.
    val reactions = response.reactions?.map { reactionMapper.map(it) } ?: emptyList()
    // Missing meta or pagination is treated as the last page, which stops further paging.
    val hasMorePages = response.meta?.pagination?.hasNextPage ?: false
    return Reactions(
        reactions = reactions,
        hasMorePages = hasMorePages
    )
}
