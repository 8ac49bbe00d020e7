/*
 * Models the more-games section as hidden, loading, or loaded with a list of cards.
 */
package com.selrinix.sportsbook.moregames.presentation.model

sealed interface MoreGamesUiState {
    data object Hidden : MoreGamesUiState

    data object Loading : MoreGamesUiState

    data class Success(
        val moreGames: ArrayList<MoreGameUi>,
    ) : MoreGamesUiState
}
