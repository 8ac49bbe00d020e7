/*
 * Describes an embedded video by platform and stream, with an optional thumbnail.
 */
package social.core.presentation.models.posts

import social.core.domain.models.posts.VideoPlatform

data class EmbeddedVideoUiModel(
    val platform: VideoPlatform,
    val streamId: String,
    val origin: String,
    val showLivePill: Boolean,
    val thumbnailUrl: String?,
)
