/*
 * Converts fetched games into games-row UI state through the view model's mapper; the fetcher
 * calls it on the IO dispatcher.
 */
package casino.viewModels

import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsGamesState
import com.selrinix.casino.model.CasinoGameViewModel

class GamesRowLoader(
    private val viewModel: BetanoJackpotsExitIntentViewModel,
    private val fetchedGames: List<CasinoGameViewModel>,
) {
    fun load(): BetanoJackpotsGamesState = viewModel.gamesRowMapper.mapGames(fetchedGames)
}
