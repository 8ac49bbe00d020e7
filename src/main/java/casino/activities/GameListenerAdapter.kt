package casino.activities

import casino.interfaces.GameSelectionListener
import com.selrinix.casino.model.CasinoGameViewModel
import common.fragments.GameAnalyticsPostListener

/**
 * Adapts a GameAnalyticsPostListener to GameSelectionListener by forwarding each selected game
 * unchanged.
 */
class GameListenerAdapter(
    private val postListener: GameAnalyticsPostListener
) : GameSelectionListener {
    override fun onGameSelected(game: CasinoGameViewModel) {
        postListener.onGameSelected(game)
    }
}
