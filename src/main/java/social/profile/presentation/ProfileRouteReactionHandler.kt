/*
 * Wraps onReactionEvent as a ReactionIntent callback that always returns Unit.
 */
package social.profile.presentation

import social.core.presentation.delegates.reaction.ReactionIntent

internal fun ProfileViewModel.reactionHandler() = { event: ReactionIntent ->
    onReactionEvent(event)
    Unit
}
