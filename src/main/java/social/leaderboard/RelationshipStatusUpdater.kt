/*
 * Builds a new LeaderboardState in which the entries of both the sportsbook and the casino rank
 * lists have been passed through LeaderboardViewModel.updateRelationshipStatus. Each call uses the
 * same userId and relationship status, both fixed when the object is built. The class is itself a
 * function from state to state, so an instance can be handed to anything that applies state
 * transformations. It reads nothing but the given state and its two constructor values, and it may
 * pass a null status through unchanged. Fields of the state or rank lists other than those named
 * below are carried over by copy.
 */
package social.leaderboard

import social.profile.domain.models.RelationshipStatus

class RelationshipStatusUpdater(
    private val userId: Long,
    private val relationshipStatus: RelationshipStatus?
) : (LeaderboardState) -> LeaderboardState {
    override fun invoke(currentState: LeaderboardState): LeaderboardState {
        // Both lists are taken from the same input state, so the two copies below start from one
        // snapshot.
        val sportbooksRankList = currentState.sportbooksRankList
        val casinoRankList = currentState.casinoRankList

        // The first, second, third, profileRecord and records slots of each list all go through
        // the same call. A slot not named in this copy keeps its old value, so a new entry slot on
        // the rank list needs adding here for both lists.
        return currentState.copy(
            sportbooksRankList = sportbooksRankList.copy(
                first = LeaderboardViewModel.updateRelationshipStatus(
                    sportbooksRankList.first,
                    userId,
                    relationshipStatus
                ),
                second = LeaderboardViewModel.updateRelationshipStatus(
                    sportbooksRankList.second,
                    userId,
                    relationshipStatus
                ),
                third = LeaderboardViewModel.updateRelationshipStatus(
                    sportbooksRankList.third,
                    userId,
                    relationshipStatus
                ),
                profileRecord = LeaderboardViewModel.updateRelationshipStatus(
                    sportbooksRankList.profileRecord,
                    userId,
                    relationshipStatus
                ),
                records = sportbooksRankList.records.map {
                    // map keeps the length and order of records, so an empty list stays empty.
                    LeaderboardViewModel.updateRelationshipStatus(
                        it,
                        userId,
                        relationshipStatus
                    )
                }
            ),
            casinoRankList = casinoRankList.copy(
                first = LeaderboardViewModel.updateRelationshipStatus(
                    casinoRankList.first,
                    userId,
                    relationshipStatus
                ),
                second = LeaderboardViewModel.updateRelationshipStatus(
                    casinoRankList.second,
                    userId,
                    relationshipStatus
                ),
                third = LeaderboardViewModel.updateRelationshipStatus(
                    casinoRankList.third,
                    userId,
                    relationshipStatus
                ),
                profileRecord = LeaderboardViewModel.updateRelationshipStatus(
                    casinoRankList.profileRecord,
                    userId,
                    relationshipStatus
                ),
                records = casinoRankList.records.map {
                    // This is the same per-entry pass as for the sportsbook records, applied to
                    // the casino list.
                    LeaderboardViewModel.updateRelationshipStatus(
                        it,
                        userId,
                        relationshipStatus
                    )
                }
            )
        )
    }
}
