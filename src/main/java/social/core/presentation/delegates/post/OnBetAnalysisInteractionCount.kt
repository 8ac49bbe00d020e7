/*
 * Ignores the count response and only asks the screen to open that post's details.
 */
package social.core.presentation.delegates.post

import social.core.domain.models.posts.PostInteractionCount

internal suspend fun PostDelegate.onBetAnalysisInteractionCount(response: PostInteractionCount, postId: Int) {
    postUpdateChannel.send(PostAction.NavigateToPostDetails(postId))
}
