/*
 * Implements PrePostModel with its four shared fields, plus an AI card model carried as the
 * entry's payload.
 */
package social.core.presentation.models.prePost

import social.core.domain.models.posts.PostType
import social.core.presentation.models.aiCard.AiCardUiModel

data class RenlaFenPrePostUiModel(
    override val id: String,
    override val date: String,
    override val postType: PostType,
    override val isUsedByPost: Boolean,
    val aiCardUiModel: AiCardUiModel,
) : PrePostModel
