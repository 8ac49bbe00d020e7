/*
 * Sends a like reaction for the post, tagged with the feed main page for analytics.
 */
package social.feed.presentation

import social.core.analytics.models.AnalyticsPageType
import social.ui.components.posts.common.PostsEvent

private suspend fun FeedViewModel.handleLikeClick(postEvent: PostsEvent) {
    // Throws ClassCastException unless the event is LikePost.
    postEvent as PostsEvent.LikePost
    userReactionDelegate.reactToPost(
        postEvent.postId,
        postEvent.myReaction,
        AnalyticsPageType.FEED_MAIN_PAGE,
        postEvent.postType,
        postEvent.analyticsUserType
    )
}
