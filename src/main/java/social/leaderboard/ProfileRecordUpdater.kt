/*
 * Maps a profile's leaderboard record into a rank row, picks its visibility and stores both under
 * the selected leaderboard type, changing only that type's fields. The mapper gets the record plus
 * the profile id already in state, so the id written by ProfileIdLoader is the one it compares
 * against.
 */
package social.leaderboard

import social.leaderboard.domain.models.LeaderboardItem
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel
import social.leaderboard.presentation.models.LeaderboardType
import social.leaderboard.presentation.models.states.ContentVisibility

internal class ProfileRecordUpdater(
    private val viewModel: LeaderboardViewModel,
) {
    suspend operator fun invoke(profileRecordItem: LeaderboardItem?) {
        // A null record returns early and leaves the current row and visibility as they are.
        profileRecordItem
            ?: return

        val profileRankItem = viewModel.rankItemMapper.map(
            domainModel = profileRecordItem,
            currentUserProfileId = viewModel.getState().profileId,
        )
        val leaderboardUiConfig = viewModel.getState().leaderboardUiConfig
        val pageSize = leaderboardUiConfig.pageSize

        // Compares against a default-constructed model to detect a record that maps to no real
        // content.
        val isEmptyItem = profileRankItem == LeaderboardRankItemUiModel()

        // With pageSize 20, rank 20 is not greater and stays hidden, while rank 21 is shown.
        val rankGreaterPageSize = profileRankItem
            .rank
            .let { rank -> rank > pageSize }

        // The profile row is shown only for a non-empty record ranked outside the loaded page
        val visibility =
            if (!isEmptyItem && rankGreaterPageSize) {
                ContentVisibility.Visible.INSTANCE
            } else {
                ContentVisibility.Hidden.INSTANCE
            }

        when (leaderboardUiConfig.selectedLeaderboardType) {
            LeaderboardType.SPORTSBOOKS -> viewModel.updateState({
                copy(
                    profileSportRankItem = profileRankItem,
                    profileSportRankItemVisibility = visibility,
                )
            })

            LeaderboardType.CASINO -> viewModel.updateState({
                copy(
                    profileRankItem = profileRankItem,
                    profileRankItemVisibility = visibility,
                )
            })
        }
    }
}
