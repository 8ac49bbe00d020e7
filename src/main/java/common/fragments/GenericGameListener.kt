/*
 * Relays callbacks from a generic game fragment to its container. Calls that go through the
 * nullable container callbacks do nothing when none are set.
 */
package common.fragments

import com.selrinix.casino.model.enums.GameCloseReason
import casino.models.GameSession

class GenericGameListener(private val container: GenericGamesContainerFragment) : GenericGameFragment.GenericGameCallbacks {
    override fun onUrlLoaded(footerText: String) {
        container.callbacks?.onError(footerText)
    }

    override fun onSessionDuration(millis: Long) {
        // The session length in milliseconds is wrapped in a GameSession and reported to the view
        // model as a closed game.
        container.gameContainerViewModel.onGameClosed(GameSession(millis))
    }

    override fun onGameClosed(gameCloseReason: GameCloseReason) {
        container.handleClose()
    }

    override fun onGameIdentified(relativeUrl: String) {
        container.callbacks?.onGameUrl(relativeUrl)
    }

    override fun onCloseRequested() {
        container.callbacks?.onDismiss()
    }
}
