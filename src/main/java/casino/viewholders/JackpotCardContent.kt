/*
 * Renders a jackpot card for one pool. It passes the current JackpotUiState flags to JackpotCard,
 * along with the owner's intro controller, click callbacks and method references for lifecycle
 * registration and contribution-animation timing. Because stateHolder.value is read inside the
 * composable, a change to that state recomposes the card with the new flags.
 */
package casino.viewholders

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.selrinix.casino.ui.composables.jackpots.card.JackpotCard
import com.selrinix.casino.ui.uimodels.JackpotPool

class JackpotCardContent(
    val owner: JackpotViewHolder,
    val stateHolder: MutableState<JackpotViewHolder.JackpotUiState>
) {
    @Composable
    operator fun invoke(
        modifier: Modifier,
        pool: JackpotPool,
        startAnimationIsRunning: Boolean,
        itemIsVisible: Boolean
    ) {
        val state = stateHolder.value
        JackpotCard(
            pool = pool,
            animateJackpotWinnerText = state.isJackpotLevelAnimationEnabled,
            onLifecycleRegister = owner::registerLifecycleObserver,
            introController = owner.jackpotIntroController,
            introEligible = itemIsVisible && !startAnimationIsRunning,
            modifier = modifier.testTag("casinoJackpotCard"),
            pixelPlusIsEnabled = state.pixelPlusIsEnabled,
            onClickMyPixelPlus = owner.onClickMyPixelPlus,
            onClickFindOutMore = owner.onClickFindOutMore,
            onClickedJackpot = owner.onClickedJackpot,
            collectContributionAnimationDuration = owner::collectContributionAnimationDuration,
            collectContributionDelayMillis = owner::collectContributionAnimationDelay
        )
    }
}
