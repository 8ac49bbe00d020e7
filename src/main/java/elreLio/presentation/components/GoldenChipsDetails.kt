/*
 * Builds the golden chips section. It follows the same steps as the free spins section, and only
 * the heading string and the UI model type differ. The model's activeReward fills the shared
 * reward card. Game, event, token-button and see-more taps are each wrapped in an ElreLioUiEvent
 * and forwarded to onEvent.
 */
package elreLio.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import common.composables.rewards.ActiveRewardCardComposables
import elreLio.presentation.uiModels.ActiveRewardUiModel

@Composable
fun GoldenChipsDetails(
    goldenChipsDetailsUiModel: ActiveRewardUiModel.GoldenChipsDetailsUiModel,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    onEvent: (ElreLioUiEvent) -> Unit,
) {
    Column {
        // Section spacing comes before the heading, in the same order as the sibling sections, so
        // stacked sections line up evenly.
        Spacer(modifier = Modifier.height(KdsTheme.semanticsLocal.sectionTopSpacing))
        Text(
            text = stringResource(R.string.my_active_rewards_details___golden_chips),
            color = KdsTheme.colorScheme.text.primary,
            style = KdsTheme.componentSemantics.heading.small
        )
        Spacer(modifier = Modifier.height(KdsTheme.semanticsLocal.titleBottomSpacing))
        // Each callback is remembered with onEvent as the key, so its lambda is rebuilt only when
        // a different onEvent arrives.
        ActiveRewardCardComposables.ActiveRewardCard(
            activeRewardUiModel = goldenChipsDetailsUiModel.activeReward,
            isEnabled = isEnabled,
            onGameClicked = remember(onEvent) {
                {
                    // The value the card supplies for the tapped game is placed into OnGameClicked
                    // unchanged.
                    onEvent(ElreLioUiEvent.OnGameClicked(it))
                }
            },
            onEventClicked = remember(onEvent) {
                {
                    // The tapped event's value is forwarded unchanged inside OnEventClicked.
                    onEvent(ElreLioUiEvent.OnEventClicked(it))
                }
            },
            onTokenButtonClicked = remember(onEvent) {
                {
                    // The token button's value is forwarded unchanged inside OnTokenButtonClicked.
                    onEvent(ElreLioUiEvent.OnTokenButtonClicked(it))
                }
            },
            onSeeMoreClicked = remember(onEvent) { { onEvent(ElreLioUiEvent.OnSeeMoreSelectionsClicked) } },
        )
        // The see-more callback sends the argument-less OnSeeMoreSelectionsClicked event.
        Spacer(modifier = Modifier.height(KdsTheme.semanticsLocal.footerTopSpacing))
        Text(
            text = stringResource(R.string.my_active_rewards_details___check_past_rewards),
            color = KdsTheme.colorScheme.text.secondary,
            style = KdsTheme.componentSemantics.body.large
        )
    }
}
