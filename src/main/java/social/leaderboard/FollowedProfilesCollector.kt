/*
 * Applies follow-status changes to the leaderboard screen state. Each emitted map of profile id to
 * relationship status updates both the sportsbook and the casino ranking lists.
 */
package social.leaderboard

import kotlinx.coroutines.flow.FlowCollector
import social.profile.domain.models.RelationshipStatus

class FollowedProfilesCollector(
    private val viewModel: LeaderboardViewModel,
) : FlowCollector<Map<Long, RelationshipStatus>> {
    override suspend fun emit(value: Map<Long, RelationshipStatus>) {
        // Each map entry causes one state update, so an empty map changes nothing.
        value.forEach { (profileId, relationshipStatus) ->
            viewModel.updateState {
                copy(
                    sportsbookRankingList = sportsbookRankingList.updateFollowStatus(
                        profileId = profileId,
                        newFollowStatus = relationshipStatus,
                    ),
                    casinoRankingList = casinoRankingList.updateFollowStatus(
                        profileId = profileId,
                        newFollowStatus = relationshipStatus,
                    ),
                )
            }
        }
    }
}
