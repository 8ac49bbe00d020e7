/*
 * Handles a failed mutual-connections request by updating that state for the page.
 */
package social.followers.presentation

internal suspend fun FollowersViewModel.onMutualConnectionsError(
    page: Int,
) {
    updateMutualConnectionsState(page)
}
