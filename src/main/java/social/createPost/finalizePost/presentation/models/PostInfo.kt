/*
 * Pairs a PostType with a nullable aiCardId and activityId.
 */
package social.createPost.finalizePost.presentation.models

import social.core.domain.models.posts.PostType

data class PostInfo(
    val postType: PostType,
    val aiCardId: Int?,
    val activityId: String?
)
