/*
 * Asks the reactions delegate to observe its pagination state; nothing is collected here.
 */
package social.singlePost.presentation

internal suspend fun SinglePostPageViewModel.observeReactionDelegation() {
    reactionsDelegate.observeReactionsPaginationState()
}
