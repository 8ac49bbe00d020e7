/*
 * Turns a domain Reaction into a ReactionUiModel: id, type and postId are copied as they are,
 * while the profile and the relationship button come from the two injected mappers.
 */
package social.core.presentation.mappers.reaction

import social.core.domain.models.reaction.Reaction
import social.core.presentation.models.reaction.ReactionUiModel
import social.profile.presentation.mappers.ProfileUiModelMapper
import social.profile.presentation.mappers.RelationshipButtonMapper

class ReactionUiModelMapper(
    private val profileUiModelMapper: ProfileUiModelMapper,
    private val relationshipButtonUiModelMapper: RelationshipButtonMapper
) {
    fun toReactionUiModel(data: Reaction): ReactionUiModel {
        // Both delegates get fixed arguments: the profile mapper gets an empty list, null and
        // false, and the button mapper gets only relationshipStatus plus three false flags.
        return ReactionUiModel(
            id = data.id,
            type = data.type,
            userProfileUiModel = profileUiModelMapper.mapProfile(data.userProfile, emptyList(), null, false),
            relationshipButtonUiModel = relationshipButtonUiModelMapper.buttonStateFor(
                relationshipStatus = data.relationshipStatus,
                false,
                false,
                false
            ),
            postId = data.postId,
        )
    }
}
