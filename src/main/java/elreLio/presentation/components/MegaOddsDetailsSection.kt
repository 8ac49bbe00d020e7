/*
 * Draws the mega odds block of the reward details screen: a heading, the card for the model's
 * active reward, and a smaller closing line pointing to past rewards, with theme spacing between
 * them. The card's callbacks are turned into Event values for onEvent, so the caller handles every
 * action.
 */
@file:JvmName("MegaOddsDetailsSection")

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
import elreLio.presentation.uiModels.ActiveRewardUiModel.MegaOddsDetailsUiModel

@Composable
fun MegaOddsDetails(
    megaOddsDetailsUiModel: MegaOddsDetailsUiModel,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    onEvent: (Event) -> Unit,
) {
    Column {
        // A medium gap comes above the heading, and a small one between the heading and the card.
        Spacer(modifier = Modifier.height(KdsTheme.semanticsLocal.spaceMedium))
        Text(
            text = stringResource(R.string.my_active_rewards_details___mega_odds),
            color = KdsTheme.colorScheme.text.standard.primary,
            style = KdsTheme.typography.heading.medium,
        )
        Spacer(modifier = Modifier.height(KdsTheme.semanticsLocal.spaceSmall))

        // isEnabled goes to the card as it is. An action click keeps both the reward and the
        // action in Event.OnActionButtonClick, while navigation becomes the argument-less
        // Event.OnNavigate.
        ActiveRewardCard(
            activeRewardUiModel = megaOddsDetailsUiModel.activeReward,
            isEnabled = isEnabled,
            onActionButtonClick = { reward, action ->
                onEvent(Event.OnActionButtonClick(reward, action))
            },
            onNavigate = {
                onEvent(Event.OnNavigate)
            },
        )

        // A large gap separates the card from the footer text, which uses tertiary colour and
        // small body style.
        Spacer(modifier = Modifier.height(KdsTheme.semanticsLocal.spaceLarge))
        Text(
            text = stringResource(R.string.my_active_rewards_details___check_past_rewards),
            color = KdsTheme.colorScheme.text.standard.tertiary,
            style = KdsTheme.typography.body.small,
        )
    }
}
