package casino.navigation

import com.selrinix.casino.gameplay.navigation.GameViewNavigator
import com.selrinix.casino.model.CasinoGameViewModel

/**
 * Forwards the game view navigator's two calls to the injected handlers.
 */
class GameNavigationReporter(
    val onOpenGameView: (CasinoGameViewModel) -> Unit,
    val onNavigateToGame: (Long) -> Unit,
) : GameViewNavigator {

    /**
     * The argument is passed unchanged; this class adds no checks or state of its own.
     */
    override fun navigateToGame(masterGameId: Long) {
        onNavigateToGame.invoke(masterGameId)
    }

    /**
     * Game data goes straight to the injected handler each time it is sent.
     */
    override fun openGameView(game: CasinoGameViewModel) {
        onOpenGameView.invoke(game)
    }
}
