/*
 * Loading, success or error state carrying the raw league DTO, unlike FavoriteLeaguesState, which
 * holds a UI model.
 */
package gr.valdelor.sportsbook.foryou.model.favorites.presentation

import gr.valdelor.sportsbook.foryou.model.favorites.data.ForYouFavoriteLeaguesDto

sealed class FavoriteLeaguesDataState {
    data object Loading : FavoriteLeaguesDataState()
    data class Success(val data: ForYouFavoriteLeaguesDto) : FavoriteLeaguesDataState()
    data class Error(val exception: Exception) : FavoriteLeaguesDataState()
}
