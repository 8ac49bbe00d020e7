/*
 * Builds the full bet section with the same heading, card and footer layout as the other reward
 * detail sections. The card receives only two callbacks, adding a bet selection and seeing more
 * selections. Both are turned into ElreLioUiEvent values and sent to onEvent.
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
fun FullBetDetails(
    fullBetDetailsUiModel: ActiveRewardUiModel.FullBetDetailsUiModel,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    onEvent: (ElreLioUiEvent) -> Unit,
) {
    Column {
        Spacer(modifier = Modifier.height(KdsTheme.semanticsLocal.sectionTopSpacing))
        Text(
            text = stringResource(R.string.my_active_rewards_details___full_bet),
            color = KdsTheme.colorScheme.text.primary,
            style = KdsTheme.componentSemantics.heading.small
        )
        // The spacing below the title separates the heading from the card.
        Spacer(modifier = Modifier.height(KdsTheme.semanticsLocal.titleBottomSpacing))
        // The add-bet callback receives two values, the reward and the selection, and passes both
        // into OnAddBetClicked so the handler knows which selection of which reward was tapped.
        // Unlike the free spins and golden chips sections, no game, event or token button
        // callbacks are passed here. The remember(onEvent) wrappers keep each lambda stable until
        // onEvent changes.
        ActiveRewardCardComposables.ActiveRewardCard(
            activeRewardUiModel = fullBetDetailsUiModel.activeReward,
            isEnabled = isEnabled,
            onAddBetSelectionClicked = remember(onEvent) { { reward, selection -> onEvent(ElreLioUiEvent.OnAddBetClicked(reward, selection)) } },
            onSeeMoreClicked = remember(onEvent) { { onEvent(ElreLioUiEvent.OnSeeMoreSelectionsClicked) } },
        )
        // Spacing before the footer separates it from the card.
        Spacer(modifier = Modifier.height(KdsTheme.semanticsLocal.footerTopSpacing))
        Text(
            text = stringResource(R.string.my_active_rewards_details___check_past_rewards),
            color = KdsTheme.colorScheme.text.secondary,
            style = KdsTheme.componentSemantics.body.large
        )
    }
}
