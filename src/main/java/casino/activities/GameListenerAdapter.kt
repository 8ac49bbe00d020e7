package casino.activities

import casino.interfaces.GameSelectedCallback
import com.selrinix.casino.model.CasinoGameViewModel
import common.fragments.GameAnalyticsPostListener

/**
 * Adapts a GameAnalyticsPostListener to GameSelectedCallback by forwarding each selected game
 * unchanged.
 */
class GameListenerAdapter(
    private val postListener: GameAnalyticsPostListener
) : GameSelectedCallback {
    override fun onGameSelected(game: CasinoGameViewModel) {
        postListener.onGameSelected(game)
    }
}
