package casino.navigation

import ag.obraria.virtualstadium.datasdk.services.l1
import ag.obraria.virtualstadium.datasdk.services.m1
import com.selrinix.casino.gameplay.navigation.GameViewNavigator
import com.selrinix.casino.model.CasinoGameViewModel

/**
 * Forwards gameplay reports (game data and session end) to the injected handlers.
 */
class GameNavigationReporter(
    val reportGameData: l1,
    val reportSessionEnded: m1,
) : GameViewNavigator {

    /**
     * The session id is passed unchanged; this class adds no checks or state of its own.
     */
    override fun onSessionEnded(sessionId: Long) {
        reportSessionEnded.invoke(sessionId)
    }

    /**
     * Game data goes straight to the injected handler each time it is sent.
     */
    override fun sendGameData(game: CasinoGameViewModel) {
        reportGameData.invoke(game)
    }
}
