/*
 * After a successful CTA interaction, opens the event's URL as a deeplink, or does nothing if it
 * has none.
 */
package social.feed.presentation

import social.core.domain.models.posts.PostInteractionCount
import social.ui.components.posts.common.PostsEvent

internal fun FeedViewModel.handleGenericCtaSuccess(postEvent: PostsEvent, interactionCount: PostInteractionCount) {
    // Throws ClassCastException for any other event type.
    postEvent as PostsEvent.GenericCtaClick
    postEvent.url?.let { url ->
        socialDeeplinkHelper.handleDeeplink(url)
    }
}
