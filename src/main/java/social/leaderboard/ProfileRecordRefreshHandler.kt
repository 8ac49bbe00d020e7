/*
 * Clears the profile's own leaderboard row for whichever leaderboard type is selected. It resets
 * that type's rank item to a default model and hides it, leaving the other type's fields
 * untouched.
 */
package social.leaderboard

import social.leaderboard.presentation.models.LeaderboardRankItemUiModel
import social.leaderboard.presentation.models.LeaderboardType
import social.leaderboard.presentation.models.states.ContentVisibility

internal class ProfileRecordRefreshHandler(
    private val viewModel: LeaderboardViewModel,
) {
    suspend operator fun invoke(
        actionRow: Int?,
        actionType: Int?,
        value: String?,
    ) {
        when (viewModel.getState().leaderboardUiConfig.selectedLeaderboardType) {
            LeaderboardType.SPORTSBOOKS -> {
                viewModel.updateState({
                    // A default-constructed rank item is exactly what ProfileRecordUpdater counts
                    // as empty, so that row stays hidden until a real record replaces it.
                    copy(
                        profileSportRankItem = LeaderboardRankItemUiModel(),
                        profileSportRankItemVisibility = ContentVisibility.Hidden.INSTANCE
                    )
                })
            }

            LeaderboardType.CASINO -> {
                viewModel.updateState({
                    copy(
                        profileRankItem = LeaderboardRankItemUiModel(),
                        profileRankItemVisibility = ContentVisibility.Hidden.INSTANCE
                    )
                })
            }
        }
    }
}
