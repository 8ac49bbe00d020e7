/*
 * Updates the profile's relationship status through followersManager only when newStatus is
 * non-null; otherwise it returns null.
 */
package social.leaderboard

class FollowProfileUpdate (private val profileId: Long, private val viewModel: LeaderboardViewModel)  {

     suspend operator fun invoke(newStatus: Int?) = newStatus?.let {
        viewModel.followersManager.updateRelationshipStatus(profileId)
    }
}
