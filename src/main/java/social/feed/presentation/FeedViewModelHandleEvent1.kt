/*
 * Retries whatever feed load last failed, once a null event arrives while the feed shows posts;
 * non-null events and other states do nothing here.
 */
package social.feed.presentation

import social.feed.presentation.FeedState.FeedPosts

suspend fun FeedViewModel.handleEvent(event: FeedEvent?) {
    val currentState = state
    if (event == null && currentState is FeedPosts) {
        currentState.feedListUiModel.feedFailedEvent?.let { event ->
            updateState { currentState.copy(feedListUiModel = currentState.feedListUiModel.copy(feedFailedEvent = null)) }
            when (event) {
                FeedFailedEventUiModel.HOME_FEED_ERROR -> retryHomeFeed()
                // Both parts failed, so both loads are retried.
                FeedFailedEventUiModel.FOR_YOU_RECOMMENDED_BOTH_ERROR -> {
                    retryForYou()
                    retryHomeRecommendedUsers()
                }

                FeedFailedEventUiModel.FOR_YOU_RECOMMENDED_USERS_ERROR -> retryHomeRecommendedUsers()
                FeedFailedEventUiModel.FOR_YOU_SPORTS_UPDATES_GAMES_ERROR -> retryForYou()
                else -> {}
            }
        }
    }
}
