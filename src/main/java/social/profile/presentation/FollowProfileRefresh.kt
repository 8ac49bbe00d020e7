/*
 * Reloads profile data after a follow, refreshing relationship status first in one case only.
 */
package social.profile.presentation

internal class FollowProfileRefresh(
    private val viewModel: ProfileViewModel,
    private val profileId: Long
) {
    suspend operator fun invoke(httpCode: Int?) {
        // Only a code of exactly 2 refreshes status; null or any other value skips it.
        if (httpCode == 2) {
            viewModel.followersManager.updateRelationshipStatus(profileId)
        }

        viewModel.loadProfileData(false)
    }
}
