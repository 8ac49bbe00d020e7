/*
 * Passes a like click's post id, reaction, post type and user type to the reaction delegate,
 * always with the profile posts home page type.
 */
package social.core.presentation.delegates.myWall

import social.core.analytics.models.AnalyticsPageType
import social.ui.components.posts.common.PostsEvent

private suspend fun MyWallDelegateImpl.handleLikeClick(postEvent: PostsEvent.LikePost) {
    postEvent.apply {
        userReactionDelegate.reactToPost(postId, myReaction, AnalyticsPageType.PROFILE_POSTS_HOME_PAGE, postType, analyticsUserType)
    }
}
