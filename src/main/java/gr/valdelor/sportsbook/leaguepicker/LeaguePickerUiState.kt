/*
 * Models the league picker screen as loading, success or error, and each state fixes the save
 * button type: disabled while loading, enabled on success and on error.
 */
package gr.valdelor.sportsbook.leaguepicker

import gr.valdelor.sportsbook.foryou.model.ForYouComponentType
import gr.valdelor.sportsbook.foryou.model.empty.ui.EmptyUiModel
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeaguesUiModel
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouSaveButtonType

sealed class LeaguePickerUiState {
    data object Loading : LeaguePickerUiState() {
        val saveButtonType = ForYouSaveButtonType.DISABLED_LOADING

    }

    /**
     * Success carries the built items, the selected-league count, the edit-mode flag and the
     * favorites block, which is null when there are no favorites.
     */
    data class Success(
        val uiModels: ArrayList<Any>,
        val numberOfSelectedLeagues: Int,
        val isEditModeEnabled: Boolean,
        val favoriteLeaguesUiModel: ForYouFavoriteLeaguesUiModel?
    ) : LeaguePickerUiState() {
        val saveButtonType = ForYouSaveButtonType.ENABLED
    }

    data object Error : LeaguePickerUiState() {
        val saveButtonType = ForYouSaveButtonType.ENABLED

        /**
         * On error, the screen shows a single empty-state component of type FAVORITE_LEAGUES.
         */
        val components = listOf(
            EmptyUiModel(
                type = ForYouComponentType.FAVORITE_LEAGUES
            )
        )
    }
}
