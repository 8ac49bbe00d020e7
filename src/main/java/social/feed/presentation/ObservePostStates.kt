package social.feed.presentation

/**
 * Collects and observes post state changes from the reactions delegate of [FeedViewModel.pagination].
 *
 * This function handles various [PaginationState] events during the feed paginationState process,
 * including success states, loading indicators, errors, and empty list scenarios.
 *
 * Behavior based on [PaginationState]:
 * - [PaginationState.Success]: Updates the feed with fetched posts via [FeedViewModel.updateFeedPosts].
 * - [PaginationState.LoadingMore]: Sets loading indicator.
 * - [PaginationState.Error]: Updates state to reflect an error.
 * - [PaginationState.EmptyList]: Updates state to reflect an empty list.
 *
 * @receiver FeedViewModel The ViewModel containing the pagination and state update methods.
 *
 */
suspend fun FeedViewModel.observePostStates() {
    // Suspends while the pagination flow is being collected; each emission is handled in order by
    // one PostStatesCollector bound to this ViewModel.
    pagination.reactionsDelegate.collect(PostStatesCollector(this@observePostStates))
}
