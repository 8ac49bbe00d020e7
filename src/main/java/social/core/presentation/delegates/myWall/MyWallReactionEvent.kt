/*
 * Routes a reaction intent to the reactions delegate and then updates the value hint for the page
 * type.
 */
package social.core.presentation.delegates.myWall

import social.core.presentation.delegates.reaction.ReactionIntent

private suspend fun MyWallDelegateImpl.handleReactionEvent(event: ReactionIntent) {
    when (event) {
        is ReactionIntent.OnFollowButtonClick,
        is ReactionIntent.OnCloseModal,
        is ReactionIntent.OnLoadMoreReactions,
        is ReactionIntent.Refresh,
        -> {
            reactionsDelegate.onAction(event)
        }

        is ReactionIntent.OnProfileClick -> {
            reactionsDelegate.onAction(event)
            // Emitted after the reactions delegate has handled the click, so OpenProfile comes
            // second.
            actionFlow.emit(MyWallAction.OpenProfile(event.profileId))
        }
    }

    // Runs after whichever branch matched, with no destination URL.
    valueHintUpdater.update(
        event = event,
        destinationUrl = null,
        pageType = pageType,
    )
}
