/*
 * After a successful deletion, refreshes this profile's relationship status, then reloads profile
 * data with false.
 */
package social.profile.presentation

internal class DeleteFollowRequestRefresh(
    private val viewModel: ProfileViewModel,
    private val profileId: Long
) {
    suspend operator fun invoke() {
        viewModel.followersManager.updateRelationshipStatus(profileId)
        viewModel.loadProfileData(false)
    }
}
