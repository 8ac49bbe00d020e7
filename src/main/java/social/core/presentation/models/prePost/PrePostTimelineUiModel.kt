/*
 * Implements PrePostModel with only its four overridden fields and no extra payload.
 */
package social.core.presentation.models.prePost

import social.core.domain.models.posts.PostType

data class PrePostTimelineUiModel(
    override val id: String,
    override val date: String,
    override val postType: PostType,
    override val isUsedByPost: Boolean,
) : PrePostModel
