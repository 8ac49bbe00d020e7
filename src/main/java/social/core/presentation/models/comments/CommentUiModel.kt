/*
 * Holds the display state of one comment, with timestamps and the reaction total also kept as
 * ready-made strings; every field has a default, so an instance can be built without arguments.
 */
package social.core.presentation.models.comments

import social.core.presentation.models.reaction.ReactionCountUiModel
import social.core.presentation.models.reaction.ReactionUiModel
import social.profile.presentation.models.ProfileUiModel

/**
 * totalReactions and totalReactionsFormatted are set independently, so nothing here keeps them in
 * agreement.
 */
data class CommentUiModel(
    val id: Long = -1L,
    val userProfileUiModel: ProfileUiModel = ProfileUiModel(),
    val text: String = "",
    val createdAt: String = "",
    val updatedAt: String = "",
    val userReaction: ReactionUiModel? = null,
    val postId: Int = -1,
    val reactionCountUiModels: List<ReactionCountUiModel> = emptyList(),
    val totalReactionsFormatted: String = "",
    val totalReactions: Int = 0,
)
