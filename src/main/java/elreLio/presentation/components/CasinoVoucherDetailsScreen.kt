/*
 * Renders the free games section for a casino voucher reward: a heading, one reward card and a
 * past-rewards footer, spaced by theme tokens. Carousel item taps, ranking link taps, terms taps
 * and overflow taps on the card each become a different ElreLioUiEvent sent to onEvent. Each event
 * carries whatever value the card supplies with the tap.
 */
@file:JvmName("CasinoVoucherDetailsScreen")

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
internal fun CasinoVoucherDetails(
    casinoVoucherDetailsUiModel: ActiveRewardUiModel.CasinoVoucherDetailsUiModel,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    onEvent: (ElreLioUiEvent) -> Unit,
) {
    Column(modifier) {
        Spacer(modifier = Modifier.height(KdsTheme.spacing.large))
        Text(
            text = stringResource(R.string.my_active_rewards_details___free_games),
            style = KdsTheme.typography.heading.small,
            color = KdsTheme.colors.text.surface.primary,
        )
        Spacer(modifier = Modifier.height(KdsTheme.spacing.small))
        // No cardAction is passed here, unlike the cash section, so this composable wires no event
        // for a tap on the card body. isDisabled is the inverse of isEnabled.
        ActiveRewardCard(
            model = casinoVoucherDetailsUiModel.activeReward,
            isDisabled = !isEnabled,
            casinoCarouselItemClickListener = { onEvent(ElreLioUiEvent.GamesClick(it)) },
            onRankingLinkTextClick = { onEvent(ElreLioUiEvent.RankingLinkTextClick(it)) },
            tertiaryAction = { onEvent(ElreLioUiEvent.TermsAndConditionsClick(it)) },
            overflowAction = { onEvent(ElreLioUiEvent.OverflowMenuClick) }
        )
        // The extra large gap separates the footer from the card.
        Spacer(modifier = Modifier.height(KdsTheme.spacing.extraLarge))
        Text(
            text = stringResource(R.string.my_active_rewards_details___check_past_rewards),
            color = KdsTheme.colors.text.surface.tertiary,
            style = KdsTheme.typography.body.medium,
        )
    }
}
