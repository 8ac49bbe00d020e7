package com.selrinix.casino.betanojackpots.presentation.mapper

import com.selrinix.casino.betanojackpots.presentation.uimodels.JackpotsGamesState
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.ui.mapper.CasinoGameUiMapper

internal class GameUiModelListMapper(
    private val gameUiModelMapper: CasinoGameUiMapper
) {
    /**
     * Both null and empty game lists hide the games section rather than showing an empty list.
     */
    fun mapGames(games: List<CasinoGameViewModel>?): JackpotsGamesState {
        return if (games.isNullOrEmpty()) {
            JackpotsGamesState.HiddenGames
        } else {
            JackpotsGamesState.LoadedGames(
                games.map(gameUiModelMapper::toUiModel)
            )
        }
    }
}
