/*
 * Maps a game card back to its loaded domain game and stamps the copy with the card's list
 * position.
 */
package casino.viewModels

import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.ui.uimodels.GameCardModel

class DomainGameLookup(
    private val viewModel: BetanoJackpotsExitIntentViewModel,
    private val index: Int,
    private val game: GameCardModel,
) {
    fun find(): CasinoGameViewModel? {
        // Null when no loaded game matches; the first match wins.
        val target = viewModel.games.firstOrNull { it.gameId == game.id } ?: return null
        return target.copy(_indexInList = index)
    }
}
