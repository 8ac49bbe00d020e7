/*
 * Bridges RfsHostFragment events to an optional container callback or to CasinoActivity: a
 * selection goes to the callback when one was supplied, while closing always pops the casino
 * navigator.
 */
package casino.activities

import casino.fragments.RfsHostFragment
import com.selrinix.casino.model.CasinoGameViewModel
import common.fragments.GenericGamesContainerFragment

class GameSelectionListener(
    private val callback: GenericGamesContainerFragment.GameSelectionListener?,
    private val activity: CasinoActivity
) : RfsHostFragment.Listener {
    override fun onGameSelected(game: CasinoGameViewModel) {
        // Prefer the container's callback; otherwise let the activity open the game
        if (callback != null) {
            (callback).onGameSelected(game)
        } else {
            activity.openGame(game)
        }
    }

    override fun close() {
        // Closing ignores the callback and always goes through the activity's navigator.
        activity.casinoNavigator.popInternal(false, false)
    }
}
