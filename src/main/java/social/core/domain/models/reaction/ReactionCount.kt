/*
 * Pairs a reaction type with how many times it occurs.
 */
package social.core.domain.models.reaction

data class ReactionCount(
    val type: ReactionType,
    val count: Int,
)
