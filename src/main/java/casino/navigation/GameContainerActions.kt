/*
 * Implements GamePlayActions by forwarding each gameplay request to a handler given to the
 * constructor: closing, exit intents and play-something go to the game container, while the
 * account and session-limit pages open in the casino host.
 */
package casino.navigation

import ag.obraria.virtualstadium.datasdk.services.a2
import androidx.compose.animation.core.h1
import androidx.compose.foundation.lazy.q0
import androidx.compose.foundation.pager.g0
import com.selrinix.casino.gameplay.domain.model.SensitiveText
import com.selrinix.casino.gameplay.navigation.GamePlayActions
import com.selrinix.casino.model.enums.GameCloseReason

/**
 * Gameplay navigation actions, forwarded to the game container or the casino host.
 */
class GameContainerActions(
    val closeContainer: () -> Unit,
    val showExitIntentInContainer: a2,
    val playSomethingInContainer: h1,
    val openMyAccountInHost: g0,
    val openSessionLimitsInHost: q0,
) : GamePlayActions {
    /**
     * The close reason is ignored, so every reason closes the container the same way.
     */
    override fun closeGame(reason: GameCloseReason) { closeContainer() }
    override fun openMyAccount(relativeUrl: String) { openMyAccountInHost.invoke(relativeUrl) }
    override fun openSessionLimits(footer: SensitiveText) { openSessionLimitsInHost.invoke(footer) }
    override fun showExitIntent(gameId: String) { showExitIntentInContainer.invoke(gameId) }
    override fun playSomething() { playSomethingInContainer.invoke() }
}
