/*
 * Holds a reaction type with its count already formatted as display text.
 */
package social.core.presentation.models.reaction

import social.core.domain.models.reaction.ReactionType

data class ReactionCountUiModel(
    val type: ReactionType,
    val count: String,
)
