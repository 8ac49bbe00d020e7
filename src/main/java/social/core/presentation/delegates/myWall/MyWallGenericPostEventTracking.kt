/*
 * Tracks a generic CTA click's URL and skips tracking when it is null; any other event type fails
 * the cast.
 */
package social.core.presentation.delegates.myWall

import social.ui.components.posts.common.PostsEvent

private suspend fun MyWallDelegateImpl.trackGenericPostCta(postEvent: PostsEvent) {
    (postEvent as PostsEvent.GenericCtaClick).url?.let { tracker.track(it) }
}
