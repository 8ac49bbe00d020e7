/*
 * Routes a reaction intent to the reactions delegate, and also emits a profile navigation effect
 * when a profile is clicked. Every intent is then tracked for analytics.
 */
package social.singlePost.presentation

import social.core.presentation.delegates.reaction.ReactionIntent
import social.profile.presentation.models.ProfileTab

internal suspend fun SinglePostPageViewModel.onReactionEvent(event: ReactionIntent) {
    when (event) {
        is ReactionIntent.OnProfileClick -> {
            reactionsDelegate.onAction(event)
            // The navigation effect always opens the clicked profile on its feed tab.
            setEffect {
                SinglePostPageAction.NavigateToProfile(
                    profileId = event.profileId,
                    profileTab = ProfileTab.FEED
                )
            }
        }

        is ReactionIntent.OnFollowButtonClick,
        is ReactionIntent.OnCloseModal,
        is ReactionIntent.OnLoadMoreReactions,
        is ReactionIntent.Refresh,
            -> reactionsDelegate.onAction(event)
    }
    // Tracking runs after each branch has handled the event.
    analyticsHelper.track(event, null, reactionsAnalyticsMapper)
}
