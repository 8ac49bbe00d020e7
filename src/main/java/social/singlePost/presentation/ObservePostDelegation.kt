/*
 * Collects post updates from the post delegate into a SinglePostDelegationCollector.
 */
package social.singlePost.presentation

internal suspend fun SinglePostPageViewModel.observePostDelegation() {
    postDelegate.postUpdatesFlow
        .collect(SinglePostDelegationCollector(this))
}
