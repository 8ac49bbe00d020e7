/*
 * Forwards a reaction intent unchanged to the wall delegate's reaction handler.
 */
package social.profile.presentation

import social.core.presentation.delegates.reaction.ReactionIntent

internal suspend fun ProfileViewModel.handleReactionEvent(event: ReactionIntent) {
    myWallDelegate.onReactionEvent(event)
}
