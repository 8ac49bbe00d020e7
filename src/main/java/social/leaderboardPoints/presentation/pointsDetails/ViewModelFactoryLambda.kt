/*
 * Wraps the values for one ranked entry so that a points details view model can be created later
 * from any Factory.
 */
package social.leaderboardPoints.presentation.pointsDetails

import social.leaderboard.presentation.models.LeaderboardFilter
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel
import social.leaderboard.presentation.models.LeaderboardType

class ViewModelFactoryLambda(
    private val type: LeaderboardType,
    private val category: LeaderboardFilter,
    private val entry: LeaderboardRankItemUiModel,
    private val rank: Int
) : (PointsDetailsViewModel.Factory) -> PointsDetailsViewModel {
    /**
     * The entry's profileId becomes userId, and rank is passed as pageSize.
     */
    override fun invoke(factory: PointsDetailsViewModel.Factory) =
        factory.create(type, category, entry.profileId, rank)
}
