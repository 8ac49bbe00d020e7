/*
 * Responds to a filter selection by fetching the feed data again.
 */
package social.feed.presentation

internal suspend fun FeedViewModel.filterSelected() {
    fetchFeedData()
}
