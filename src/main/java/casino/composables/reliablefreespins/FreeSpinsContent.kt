/*
 * Chooses the screen body from one RfsEligibilityState value and turns reward-list callbacks into
 * UiEvent values for the caller. The state flows in, and only the Success branch produces events,
 * so the Loading and Error branches render nothing clickable here.
 */
package casino.composables.reliablefreespins

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import casino.viewModels.reliablefreespins.RfsEligibilityState
import casino.viewModels.reliablefreespins.UiEvent
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.tabletContentSize

/**
 * Per-state content: a placeholder card while loading, an error screen on
 * failure, and the reward list once loaded. Clicks are forwarded via [onEvent].
 */
@Composable
@Suppress("LongMethod")
internal fun FreeSpinsContent(
    state: RfsEligibilityState,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The modifier parameter is applied first; this Column then fills the remaining space with the
    // surface colour.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(KdsTheme.colors.surface.default),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This sits outside the when, so every branch gets the same top gap. Because the Column
        // centres vertically, the spacer and branch content are centred together as one group.
        Spacer(Modifier.height(RewardListTopSpacing))

        // Loading and Error are bounded by TabletMaxContentWidth here, and only the Loading card
        // gets 32dp side padding. Success applies just fillMaxSize, because RewardList bounds its
        // button itself. Its two lambdas wrap the raw callbacks: a claimed reward becomes
        // UiEvent.ClaimReward(reward), and select-later becomes UiEvent.NavigateBack.
        when (state) {
            is RfsEligibilityState.Loading -> AnimatedCard(
                modifier = Modifier
                    .fillMaxSize()
                    .tabletContentSize(TabletMaxContentWidth)
                    .padding(horizontal = 32.dp),
            )
            is RfsEligibilityState.Error ->
                EligibilitiesErrorContent(
                    modifier = Modifier
                        .fillMaxSize()
                        .tabletContentSize(TabletMaxContentWidth),
                )
            is RfsEligibilityState.Success ->
                RewardList(
                    eligibilities = state.eligibilities,
                    onClaimReward = { onEvent(UiEvent.ClaimReward(it)) },
                    onSelectLater = { onEvent(UiEvent.NavigateBack) },
                    modifier = Modifier.fillMaxSize(),
                )
        }
    }
}
