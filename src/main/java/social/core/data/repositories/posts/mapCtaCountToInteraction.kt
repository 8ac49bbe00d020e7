/*
 * Turns a CTA count response into a PostInteractionCount through its lookup map.
 */
package social.core.data.repositories.posts

import social.core.data.models.post.PostCtaCountResponseDto
import social.core.domain.models.posts.PostInteractionCount

/**
 * A null count DTO or click result looks up -1, and any key not in map gives Created.
 */
fun PostsRepositoryImpl.mapCtaCountToInteraction(
    response: PostCtaCountResponseDto,
): PostInteractionCount =
    PostInteractionCount.map[
        response.postCtaCountDto?.ctaClickResult ?: -1,
    ] ?: PostInteractionCount.Created
