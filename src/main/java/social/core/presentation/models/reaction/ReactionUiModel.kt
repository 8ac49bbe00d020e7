/*
 * Describes one user's reaction to a post for display, pairing the reactor's profile with a
 * relationship button. Every field has a default, so ReactionUiModel() builds a complete
 * placeholder with ids of -1, type NONE and an UNKNOWN ghost-styled button.
 */
package social.core.presentation.models.reaction

import social.core.domain.models.reaction.ReactionType
import social.profile.presentation.models.ProfileUiModel
import social.profile.presentation.models.RelationshipButtonType
import social.profile.presentation.models.RelationshipButtonUiModel
import social.ui.components.common.button.ButtonStyle

/**
 * The button default is built anew per instance, with type UNKNOWN and
 * ButtonStyle.GhostStyle.GhostDefault, until real relationship data replaces it.
 */
data class ReactionUiModel(
    val id: Long = -1L,
    val type: ReactionType = ReactionType.NONE,
    val userProfileUiModel: ProfileUiModel = ProfileUiModel(),
    val relationshipButtonUiModel: RelationshipButtonUiModel =
        RelationshipButtonUiModel(
            type = RelationshipButtonType.UNKNOWN,
            style = ButtonStyle.GhostStyle.GhostDefault,
        ),
    val postId: Int = -1,
)
