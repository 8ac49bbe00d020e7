package casino.viewModels

import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.ui.uimodels.GameCardModel
import kotlinx.coroutines.withContext

/**
 * Looks up the cached domain model whose id matches the given game's id and returns a copy of it
 * carrying the given index, or null if no cached game matches.
 */
internal suspend fun BetanoJackpotsOptedOutViewModel.getDomainGameFromCachedData(game: GameCardModel, index: Int): CasinoGameViewModel? {
    // The search runs on the default dispatcher; with duplicate ids, the first cached match wins.
    return withContext(dispatcherProvider.defaultDispatcher) {
        this@getDomainGameFromCachedData.games.find { it.gameId == game.id }?.copy(_indexInList = index)
    }
}
