/*
 * Marks one highlight video as loading by building the new item list on the io dispatcher, then
 * writing it on the main dispatcher.
 */
package social.feed.presentation

import kotlinx.coroutines.withContext
import social.feed.presentation.FeedState.FeedPosts

private suspend fun FeedViewModel.handleFetchVideoUrl(postId: Int, videoId: String) {
    val preState = getState() as? FeedPosts ?: return

    val updatedItems = withContext(dispatcherProvider.ioDispatcher) {
        handleFetchVideoUrlUpdatedItems(preState, postId, videoId)
    }

    withContext(dispatcherProvider.mainDispatcher) {
        // If the state changed during the io work, the list is rebuilt from the current state so
        // that change is not overwritten.
        val currentState = getState() as? FeedPosts ?: return@withContext
        val items = if (currentState === preState) {
            updatedItems
        } else {
            handleFetchVideoUrlUpdatedItems(currentState, postId, videoId)
        }
        applyUpdatedItems(currentState, items)
    }
}
