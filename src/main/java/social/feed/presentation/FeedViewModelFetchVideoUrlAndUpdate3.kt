package social.feed.presentation

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import kotlinx.coroutines.withContext
import social.core.domain.models.error.SocialErrorCode
import social.feed.presentation.FeedState.FeedPosts

/**
 * Applies a fetched video URL to one post, or deletes the post when the server reports it as not
 * found.
 */
private suspend fun FeedViewModel.fetchVideoUrlAndUpdate(
    postId: Int,
    videoId: String,
    errorCode: Int?,
    videoUrl: String?
) {
    // The post no longer exists: inform the user and remove it
    if (errorCode == SocialErrorCode.NOT_FOUND.code) {
        showToast(UiText.ResourceText(R.string.social___reaction_like_error_not_found), ToastType.ERROR)
        postDelegate.deletePost(postId)
        return
    }

    // Nothing to update unless the feed is showing posts; other states are left untouched.
    val preState = getState() as? FeedPosts ?: return

    val updatedItems = withContext(dispatcherProvider.ioDispatcher) {
        buildUpdatedFeedWithVideoUrl(preState, postId, videoId, videoUrl)
    }

    // The items are built from preState on io; if the state changed meanwhile, they are rebuilt
    // from the current state so that change is kept.
    withContext(dispatcherProvider.mainDispatcher) {
        val currentState = getState() as? FeedPosts ?: return@withContext
        val items = if (currentState === preState) {
            updatedItems
        } else {
            buildUpdatedFeedWithVideoUrl(currentState, postId, videoId, videoUrl)
        }
        updateState { currentState.copy(feedListUiModel = currentState.feedListUiModel.copy(feedItems = items)) }
    }
}
