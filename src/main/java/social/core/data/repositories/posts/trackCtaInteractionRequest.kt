/*
 * Sends a CTA tracking event for a post and turns the network reply into an ExecutionResult
 * holding the post's interaction count.
 */
package social.core.data.repositories.posts

import social.core.data.models.post.upload.CtaTrackingUpload
import social.core.domain.models.posts.CtaTrackingType
import social.core.domain.models.posts.PostInteractionCount
import social.core.helpers.ExecutionResult
import social.core.helpers.handleNetworkResponse

suspend fun PostsRepositoryImpl.trackCtaInteractionRequest(
    postId: Int,
    type: CtaTrackingType,
): ExecutionResult<PostInteractionCount> {
    val request = CtaTrackingUpload(type = type.value)
    val result = postsService.trackCtaInteraction(postId, request)

    // The last mapper is a lambda rather than a method reference because mapPostInteractionError
    // also needs postId.
    return result.handleNetworkResponse(
        this::mapCtaCountToInteraction,
        this::mapSocialError,
        { mapPostInteractionError(postId, it) },
    )
}
