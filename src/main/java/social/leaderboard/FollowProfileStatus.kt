/*
 * Ignores the code, status and message it receives and calls followersManager.updateStatus with
 * the stored profile id and currentStatus.
 */
package social.leaderboard

import social.profile.domain.models.RelationshipStatus

class FollowProfileStatus (private val profileId: Long, private val currentStatus: RelationshipStatus, private val viewModel: LeaderboardViewModel) {
     suspend operator fun invoke(code: Int?, statusCode: Int?, message: String?) = viewModel.followersManager.updateStatus(profileId, currentStatus)

}
