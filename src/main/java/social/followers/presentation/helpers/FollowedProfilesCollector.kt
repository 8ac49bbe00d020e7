/*
 * Applies relationship statuses keyed by profile id to the delegate's current followers. The work
 * runs on the computation dispatcher. Each follower whose id is in the emitted map is copied with
 * a freshly mapped relationship button and that status. Other followers pass through as the same
 * objects, and the full list goes to onFollowersUpdated.
 */
package social.followers.presentation.helpers

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import social.followers.presentation.models.FollowerUiModel
import social.profile.domain.models.RelationshipStatus

class FollowedProfilesCollector(
    private val delegate: FollowersDelegate
) : FlowCollector<Map<Long, RelationshipStatus>> {

    override suspend fun emit(value: Map<Long, RelationshipStatus>) = collectFollowedProfiles(value)

    private suspend fun collectFollowedProfiles(followedProfilesStatuses: Map<Long, RelationshipStatus>) {
        // An empty map changes no follower, so the delegate is not notified.
        if (followedProfilesStatuses.isEmpty())
            return

        val updatedFollowers =
            withContext(delegate.dispatchers.computation) {
                delegate.currentFollowers().map {
                    if (followedProfilesStatuses.containsKey(it.id)) {
                        val relationshipStatus = followedProfilesStatuses[it.id] ?: RelationshipStatus.UNKNOWN
                        // These fixed flags build the button as it appears on another user's
                        // follower row, outside a menu.
                        val relationshipButton = delegate.relationshipButtonMapper.map(
                            relationshipStatus = relationshipStatus,
                            isYourCard = false,
                            relationshipButtonColor = false,
                            isMenu = false
                        )
                        // With followers 5 and 9 and an emitted map {9 to FOLLOWING_FOLLOWED},
                        // follower 9 is copied with the new status and button. Follower 5 is kept
                        // as is, and the list order stays the same.
                        FollowerUiModel.copyWithRelationship(
                            follower = it,
                            relationshipButton = relationshipButton,
                            relationshipStatus = relationshipStatus
                        )
                    } else
                        it
                }
            }

        delegate.onFollowersUpdated(updatedFollowers)
    }
}
