/*
 * Renders the crash games free bet section: a heading, one reward card and a past-rewards footer,
 * spaced by theme tokens. The card's terms, primary and overflow actions are mapped to
 * ElreLioUiEvent values and sent to onEvent. The caller decides what each event does.
 */
@file:JvmName("FreeBetDetailsScreen")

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
internal fun FreeBetDetails(
    freeBetDetailsUiModel: ActiveRewardUiModel.CrashGamesFreeBetDetailsUiModel,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    onEvent: (ElreLioUiEvent) -> Unit,
) {
    Column(modifier) {
        Spacer(modifier = Modifier.height(KdsTheme.spacing.large))
        Text(
            text = stringResource(R.string.my_active_rewards_details___crash_games_free_bet),
            style = KdsTheme.typography.heading.small,
            color = KdsTheme.colors.text.surface.primary,
        )
        Spacer(modifier = Modifier.height(KdsTheme.spacing.small))
        // primaryAction receives two arguments, but only the first, the reward, is forwarded in
        // ViewFreeBetClick, and the second is dropped. The terms tap passes its value through
        // unchanged. isDisabled is the inverse of isEnabled.
        ActiveRewardCard(
            model = freeBetDetailsUiModel.activeReward,
            isDisabled = !isEnabled,
            tertiaryAction = { onEvent(ElreLioUiEvent.TermsAndConditionsClick(it)) },
            primaryAction = { reward, _ -> onEvent(ElreLioUiEvent.ViewFreeBetClick(reward)) },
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
