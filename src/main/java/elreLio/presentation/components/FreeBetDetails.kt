/*
 * Lays out the free-bet section of the active-reward details: a heading, the shared reward details
 * block and a note about past rewards, separated by theme spacings. It holds no state of its own.
 * The clipboard flag comes from the caller, and each click inside the reward block is wrapped as a
 * MyActiveRewardDetailsEvent and handed back through onEvent, so the caller decides what happens
 * next.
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
import common.composables.rewards.RewardDetails
import elreLio.presentation.uiModels.MyActiveRewardDetailsUiModel
import elreLio.presentation.viewmodel.MyActiveRewardDetailsEvent

@Composable
fun FreeBetDetails(
    freeBetDetailsUiModel: MyActiveRewardDetailsUiModel.FreeBet,
    isVoucherCodeCopiedToClipboard: Boolean,
    modifier: Modifier = Modifier,
    onEvent: (MyActiveRewardDetailsEvent) -> Unit
) {
    Column(modifier = modifier) {
        Spacer(modifier = Modifier.height(KdsTheme.spacing.contentPadding))
        Text(
            text = stringResource(R.string.my_active_rewards_details___free_bet),
            color = KdsTheme.colors.text.neutral.primary,
            style = KdsTheme.typography.title.medium
        )
        Spacer(modifier = Modifier.height(KdsTheme.spacing.titleSpacing))

        // An event click passes its navigation URL and contestants into OnEventClick unchanged,
        // while a voucher copy becomes the argument-less OnCopyVoucherCodeClick, so the caller
        // both copies the code and later passes the updated clipboard flag back in.
        RewardDetails(
            reward = freeBetDetailsUiModel.reward,
            isVoucherCodeCopiedToClipboard = isVoucherCodeCopiedToClipboard,
            onEventClick = { eventNavigationUrl, contestants ->
                onEvent(MyActiveRewardDetailsEvent.OnEventClick(eventNavigationUrl, contestants))
            },
            onCopyVoucherCodeClick = { onEvent(MyActiveRewardDetailsEvent.OnCopyVoucherCodeClick) }
        )

        Spacer(modifier = Modifier.height(KdsTheme.spacing.sectionSpacing))
        Text(
            text = stringResource(R.string.my_active_rewards_details___check_past_rewards),
            color = KdsTheme.colors.text.neutral.secondary,
            style = KdsTheme.typography.body.small
        )
    }
}
