package casino.activities

import casino.fragments.CasinoGameInfoFragment
import casino.interfaces.GameSelectionListener
import com.selrinix.casino.model.CasinoGameViewModel
import common.models.LoginRedirectionAction

/**
 * Delegates game-info actions to an optional selection listener or to the CasinoActivity itself.
 */
class CasinoActivityGameInfoListener(
    private val gameSelectionListener: GameSelectionListener?,
    private val casinoActivity: CasinoActivity,
) : CasinoGameInfoFragment.OnGameInfoActionListener {

    /**
     * A non-null selection listener takes over entirely, so the activity never launches or
     * redirects the game itself.
     */
    override fun onGameSelected(casinoGame: CasinoGameViewModel) {
        gameSelectionListener?.let {
            it.onGameSelected(casinoGame)
            // Returning here keeps the login check below from also running for the same selection.
            return
        }

        // Launch directly when logged in, otherwise redirect through login first
        if (casinoActivity.isLoggedIn) {
            casinoActivity.launchGame(casinoGame)
        } else {
            // The redirection carries the game and the current launch params, so login can resume
            // with this same game.
            casinoActivity.onRedirectAction(
                LoginRedirectionAction.getGameLaunchRedirection(casinoGame, casinoActivity.launchParams)
            )
        }
    }

    /**
     * Closing always goes to the activity, even when a selection listener is set.
     */
    override fun onInfoClosed() {
        casinoActivity.closeGameInfo()
    }
}
