/*
 * Loading, success or error state for the favorite leagues UI: success holds the UI model, and
 * errors carry an optional numeric code.
 */
package gr.valdelor.sportsbook.foryou.model.favorites.presentation

import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeaguesUiModel

sealed class FavoriteLeaguesState {
    data object Loading : FavoriteLeaguesState()
    data class Success(val data: ForYouFavoriteLeaguesUiModel) : FavoriteLeaguesState()
    data class Error(val exception: Exception, val errorCode: Int?) : FavoriteLeaguesState()
}
