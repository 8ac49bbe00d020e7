/*
 * Builds the free spins section of the active rewards details as a single column. The UI model's
 * activeReward is handed to the shared reward card. The card's callbacks contain no logic of their
 * own; each wraps the value it receives in an ElreLioUiEvent and passes it to onEvent, so the
 * caller decides what every tap does.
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

/**
 * Shows the free spins section: a heading, the active reward card, then a footer pointing to past
 * rewards. Each card callback is turned into a ElreLioUiEvent and passed to onEvent.
 */
@Composable
fun FreeSpinsDetails(
    freeSpinsDetailsUiModel: ActiveRewardUiModel.FreeSpinsDetailsUiModel,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    onEvent: (ElreLioUiEvent) -> Unit,
) {
    Column {
        // Spacing before the heading separates this section from the content above it.
        Spacer(modifier = Modifier.height(KdsTheme.semanticsLocal.sectionTopSpacing))
        Text(
            text = stringResource(R.string.my_active_rewards_details___free_spins),
            color = KdsTheme.colorScheme.text.primary,
            style = KdsTheme.componentSemantics.heading.small
        )
        Spacer(modifier = Modifier.height(KdsTheme.semanticsLocal.titleBottomSpacing))
        // Each callback is wrapped in remember keyed on onEvent, so the same lambda instance is
        // kept across recompositions until a different onEvent is passed. Stable lambdas let
        // Compose skip recomposing the card when nothing else has changed.
        ActiveRewardCardComposables.ActiveRewardCard(
            activeRewardUiModel = freeSpinsDetailsUiModel.activeReward,
            isEnabled = isEnabled,
            onGameClicked = remember(onEvent) {
                { onEvent(ElreLioUiEvent.OnGameClicked(it)) }
            },
            onEventClicked = remember(onEvent) {
                { onEvent(ElreLioUiEvent.OnEventClicked(it)) }
            },
            onTokenButtonClicked = remember(onEvent) {
                { onEvent(ElreLioUiEvent.OnTokenButtonClicked(it)) }
            },
            onSeeMoreClicked = remember(onEvent) {
                { onEvent(ElreLioUiEvent.OnSeeMoreSelectionsClicked) }
            },
        )
        // The footer uses the past-rewards string and secondary text color, the same as the other
        // detail sections.
        Spacer(modifier = Modifier.height(KdsTheme.semanticsLocal.footerTopSpacing))
        Text(
            text = stringResource(R.string.my_active_rewards_details___check_past_rewards),
            color = KdsTheme.colorScheme.text.secondary,
            style = KdsTheme.componentSemantics.body.large
        )
    }
}
