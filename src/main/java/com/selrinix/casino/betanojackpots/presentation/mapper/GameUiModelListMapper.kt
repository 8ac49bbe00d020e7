/*
 * Maps an optional list of casino games to the games section state. The section is hidden when
 * there are no games; otherwise each game goes through CasinoGameUiMapper and the results are
 * wrapped as Loaded.
 */
package com.selrinix.casino.betanojackpots.presentation.mapper

import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsGamesState
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.ui.mapper.CasinoGameUiMapper

internal class GameUiModelListMapper(
    private val gameUiModelMapper: CasinoGameUiMapper
) {
    fun mapGames(games: List<CasinoGameViewModel>?): BetanoJackpotsGamesState {
        // Null and empty lists both give Hidden, so Loaded is never built with an empty list.
        return if (games.isNullOrEmpty()) {
            BetanoJackpotsGamesState.Hidden
        } else {
            BetanoJackpotsGamesState.Loaded(
                ArrayList(games.map(gameUiModelMapper::toUiModel))
            )
        }
    }
}
