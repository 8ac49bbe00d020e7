/*
 * Wraps one page of reactions with a flag for whether more follow.
 */
package social.core.domain.models.reaction

data class Reactions(
    val reactions: List<Reaction>,
    val hasNextPage: Boolean,
)
