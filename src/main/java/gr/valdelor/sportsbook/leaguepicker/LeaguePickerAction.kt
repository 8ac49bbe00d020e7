/*
 * Sealed hierarchy of league picker actions, so a when over them can be exhaustive; three carry
 * data: a selection limit, a set of league ids and a flag for the close analytics event.
 */
package gr.valdelor.sportsbook.leaguepicker

import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouSaveButtonType

sealed class LeaguePickerAction {
    data object ResetSportsViewOnly : LeaguePickerAction()
    data object EnableEditMode : LeaguePickerAction()
    data object LongPressLeagueNotLoggedIn : LeaguePickerAction()
    data class ShowMultipleLeaguesLimitMessage(val selectedLeaguesLimit: Int) :
        LeaguePickerAction()

    data class ShowLeaguesPressed(
        val leagueIds: Set<String>
    ) : LeaguePickerAction()

    data class ResetView(
        val sendCloseAnalyticsEvent: Boolean
    ) : LeaguePickerAction()

    /**
     * While saving, the save button type is fixed to DISABLED_LOADING; the error object below sets
     * it back to ENABLED.
     */
    data object SaveFavoritesLoading : LeaguePickerAction() {
        val saveButtonType: ForYouSaveButtonType = ForYouSaveButtonType.DISABLED_LOADING
    }

    data object SaveFavorites : LeaguePickerAction()

    data object SaveFavoritesError : LeaguePickerAction() {
        val saveButtonType: ForYouSaveButtonType = ForYouSaveButtonType.ENABLED
    }
}
