/*
 * Passes each reaction event to the reactions delegate, then records it for analytics. A profile
 * click also emits a navigation effect to that profile's feed tab, after the delegate has handled
 * the click.
 */
package social.feed.presentation

import social.core.presentation.delegates.reaction.ReactionEvent
import social.profile.presentation.models.ProfileTab

internal suspend fun FeedViewModel.handleReactionEvent(event: ReactionEvent) {
    when (event) {
        is ReactionEvent.OnCloseModal,
        is ReactionEvent.OnFollowButtonClick,
        ReactionEvent.Refresh,
        ReactionEvent.OnLoadMoreReactions -> reactionsDelegate.onAction(event)

        is ReactionEvent.OnProfileClick -> {
            reactionsDelegate.onAction(event)
            setEffect { FeedContract.FeedEffect.NavigateToProfile(event.profileId, ProfileTab.FEED) }
        }
    }
    // Tracking sits after the when, so it runs for every branch.
    analyticsHelper.track(event, null, reactionsAnalyticsEventsMapper)
}
