package social.feed.presentation

/**
 * Observes errors that occur while reacting to a post.
 *
 * This function collects error messages (`PostReactionError`) emitted by [FeedViewModel.userReactionDelegate]
 * and handles them by showing an error toast.
 *
 * @receiver FeedViewModel The ViewModel containing the [FeedViewModel.userReactionDelegate].
 *
 */
suspend fun FeedViewModel.observePostReactionErrors() {
    // Suspends for as long as the error flow stays open, so call it from a coroutine that may run
    // for the whole ViewModel lifetime.
    userReactionDelegate.observePostErrors().collect(PostReactionCollector(this@observePostReactionErrors))
}
