/*
 * Renders the cash section of the active rewards details: a heading, one reward card, then a
 * footer line pointing to past rewards, separated by theme spacers. The caller owns all behaviour,
 * because taps on the card are only turned into ElreLioUiEvent values and handed to onEvent.
 */
package elreLio.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import common.composables.rewards.ActiveRewardCard
import elreLio.presentation.uiModels.ActiveRewardUiModel

@Composable
internal fun CashDetails(
    cashDetailsUiModel: ActiveRewardUiModel.CashDetailsUiModel,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    onEvent: (ElreLioUiEvent) -> Unit,
) {
    Column(modifier) {
        Spacer(modifier = Modifier.height(KdsTheme.spacing.large))
        Text(
            text = stringResource(R.string.my_active_rewards_details___cash),
            style = KdsTheme.typography.heading.small,
            color = KdsTheme.colors.text.surface.primary,
        )
        Spacer(modifier = Modifier.height(KdsTheme.spacing.small))
        // The card takes a disabled flag, so isEnabled is inverted. A tap on the card body sends
        // the whole cashDetailsUiModel in ButtonCta, not only its activeReward.
        ActiveRewardCard(
            model = cashDetailsUiModel.activeReward,
            isDisabled = !isEnabled,
            cardAction = { onEvent(ElreLioUiEvent.ButtonCta(cashDetailsUiModel)) },
            overflowAction = { onEvent(ElreLioUiEvent.OverflowMenuClick) }
        )
        // The extra large gap sets the footer apart from the card above.
        Spacer(modifier = Modifier.height(KdsTheme.spacing.extraLarge))
        Text(
            text = stringResource(R.string.my_active_rewards_details___check_past_rewards),
            color = KdsTheme.colors.text.surface.tertiary,
            style = KdsTheme.typography.body.medium,
        )
    }
}
