/*
 * Handles only GenericCtaClick events; any other post event is ignored. It asks the delegate to
 * update the interaction count, then opens the link on success or shows an error toast.
 */
package social.feed.presentation

import social.ui.components.posts.common.PostsEvent

private suspend fun FeedViewModel.handleGenericPostEvent(postEvent: PostsEvent) {
    if (postEvent is PostsEvent.GenericCtaClick) {
        postDelegate.updateInteractionCount(
            postEvent,
            onSuccess = { interactionCount -> handleGenericCtaSuccess(postEvent, interactionCount) },
            onError = { _, errorCode, _ -> handleGenericCtaError(errorCode) }
        )
    }
}
