package social.leaderboardPoints.presentation.points

import androidx.compose.material3.ea
import calendar.v3.presentation.ui.components.IndexedLambda
import social.profile.domain.models.RelationshipStatus

internal suspend fun LeaderboardPointsViewModel.observeFollowedProfiles() {
    followersManager.statuses.collect { profileStatus ->
        val newStatus = profileStatus[state.user.id] ?: return@collect
        // Repeated emissions of an unchanged status are skipped, so the count is never adjusted
        // twice.
        if (state.user.relationshipStatus == newStatus) return@collect
        // Following adds one follower to the shown profile, unfollowing removes one
        val updatedFollowersCount = when (newStatus) {
            // Starting to follow counts as a gain: 10 followers becomes 11.
            RelationshipStatus.FOLLOWING_FOLLOWED,
            RelationshipStatus.FOLLOWING_NOT_FOLLOWED,
            RelationshipStatus.FOLLOWING_REQUESTED -> state.user.followersCount +
                if (state.user.relationshipStatus?.isFollowing == true) 0 else 1
            // Stopping to follow lowers the count by one, for example 10 becomes 9.
            RelationshipStatus.NOT_FOLLOWING_FOLLOWED,
            RelationshipStatus.NOT_FOLLOWING_NOT_FOLLOWED,
            RelationshipStatus.NOT_FOLLOWING_REQUESTED -> state.user.followersCount -
                if (state.user.relationshipStatus?.isFollowing == true) 1 else 0
            else -> state.user.followersCount
        }
        updateState(IndexedLambda(updatedFollowersCount, 1))
        // Owners and the current user always count as followed, whatever the status.
        val isUserFollowed = state.isOwner || user.isCurrentUser || (
                relationshipStatusMapper.isFollowing(
                    newStatus
                )
                )
        updateState(ea(3, newStatus, isUserFollowed))
    }
}
