/*
 * Loads the user's reactions by suspending on the user-reaction delegate.
 */
package social.feed.presentation

internal suspend fun FeedViewModel.loadUserReactions() {
    userReactionDelegate.loadReactions()
}
