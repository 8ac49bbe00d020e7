/*
 * Collects non-null user updates into an OwnProfileCollector bound to this view model.
 */
package social.feed.presentation

import kotlinx.coroutines.flow.filterNotNull

suspend fun FeedViewModel.observeOwnProfile() {
    socialUserHelper.userUpdates.filterNotNull().collect(OwnProfileCollector(this))
}
