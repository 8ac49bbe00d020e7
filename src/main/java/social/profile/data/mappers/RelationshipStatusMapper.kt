/*
 * Maps a pair of numeric follow statuses to a single RelationshipStatus and tells whether the
 * viewer follows the profile. resolveStatus checks ownership first, then matches the (follower,
 * following) pair against the nine combinations of 0, 1 and 2. Any other pair, including one with
 * null or -1, becomes UNKNOWN. isFollowing counts only the FOLLOWING_ values as following.
 */
package social.profile.data.mappers

import social.profile.domain.models.RelationshipStatus

class RelationshipStatusMapper {
    companion object {
        fun resolveStatus(
            isOwner: Boolean,
            followerStatus: Int?,
            followingStatus: Int?
        ): RelationshipStatus {

            // Ownership overrides the statuses, so an owner with statuses 2 and 2 still maps to
            // OWNER.
            if (isOwner) {
                return RelationshipStatus.OWNER
            }

            // Pairs are compared by value; follower 2 with following 1 gives FOLLOWING_REQUESTED,
            // and a null in either slot matches no branch.
            return when (followerStatus to followingStatus) {
                0 to 0 -> RelationshipStatus.NOT_FOLLOWING_NOT_FOLLOWED
                1 to 0 -> RelationshipStatus.REQUESTED_NOT_FOLLOWED
                2 to 0 -> RelationshipStatus.FOLLOWING_NOT_FOLLOWED
                0 to 1 -> RelationshipStatus.NOT_FOLLOWING_REQUESTED
                0 to 2 -> RelationshipStatus.NOT_FOLLOWING_FOLLOWED
                1 to 1 -> RelationshipStatus.REQUESTED_REQUESTED
                1 to 2 -> RelationshipStatus.REQUESTED_FOLLOWED
                2 to 1 -> RelationshipStatus.FOLLOWING_REQUESTED
                2 to 2 -> RelationshipStatus.FOLLOWING_FOLLOWED
                else -> RelationshipStatus.UNKNOWN
            }
        }

        fun isFollowing(relationshipStatus: RelationshipStatus): Boolean {
            // The when has no else branch, so a new RelationshipStatus value stops this compiling
            // until it is placed in one of the two groups.
            return when (relationshipStatus) {
                RelationshipStatus.NOT_FOLLOWING_FOLLOWED,
                RelationshipStatus.NOT_FOLLOWING_NOT_FOLLOWED,
                RelationshipStatus.NOT_FOLLOWING_REQUESTED,
                RelationshipStatus.REQUESTED_NOT_FOLLOWED,
                RelationshipStatus.REQUESTED_REQUESTED,
                RelationshipStatus.REQUESTED_FOLLOWED,
                RelationshipStatus.OWNER,
                RelationshipStatus.UNKNOWN,
                    -> false

                RelationshipStatus.FOLLOWING_FOLLOWED,
                RelationshipStatus.FOLLOWING_NOT_FOLLOWED,
                RelationshipStatus.FOLLOWING_REQUESTED,
                    -> true
            }
        }
    }
}
