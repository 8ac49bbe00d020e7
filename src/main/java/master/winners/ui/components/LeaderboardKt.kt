/*
 * Builds the leaderboard section from a PrizesUiModel by choosing an error, loading or loaded
 * layout. LeaderboardContent picks the branch. The error and loaded branches open with
 * LeaderboardHeader, while loading shows only PrizesSkeleton. In the loaded branch, PlayersSummary
 * lays out the rewards and then a centred, highlighted total player count. The composables hold no
 * state, so what they show depends only on the model passed in, and retry is just forwarded to
 * ErrorState.
 */
package master.winners.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.HighlightStyles
import com.selrinix.rewards.common.models.FormattedString
import com.selrinix.ui.extensions.buildHighlightedString
import com.selrinix.ui.utils.UiText
import master.common.ui.ErrorState
import master.details.ui.overview.components.StatusHeader
import master.winners.ui.models.PrizesUiModel
import master.winners.ui.models.WinnersRewardsList

@Composable
fun LeaderboardContent(
    uiModel: PrizesUiModel,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // Branches are checked in order, so the error layout wins when error and isLoading are
        // both true.
        when {
            uiModel.error -> {
                LeaderboardHeader()
                ErrorState(
                    onRetry = onRetry,
                    modifier = Modifier
                        .padding(horizontal = KdsTheme.spacing.large, vertical = KdsTheme.spacing.xxLarge)
                )
            }

            // The skeleton replaces the header as well, so no title shows while loading.
            uiModel.isLoading -> PrizesSkeleton(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp))

            else -> {
                LeaderboardHeader()
                PlayersSummary(
                    totalPlayers = uiModel.totalPlayers,
                    rewards = uiModel.rewards
                )
            }
        }
    }
}

@Composable
fun PlayersSummary(
    totalPlayers: FormattedString,
    rewards: WinnersRewardsList,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        showRewards(rewards = rewards, modifier = Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.height(KdsTheme.spacing.small))
        // The text and highlight ranges come from totalPlayers. These, the strong text colour and
        // the primary highlight style go to buildHighlightedString, while color gives the regular
        // tone as the Text default.
        Text(
            text = buildHighlightedString(
                totalPlayers.text,
                totalPlayers.highlights,
                KdsTheme.colors.text.neutral.strong,
                HighlightStyles.primary
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = KdsTheme.spacing.medium),
            color = KdsTheme.colors.text.neutral.regular,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun LeaderboardHeader(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
    ) {
        // Title, subtitle and icon are fixed resources, so the header reads the same whatever the
        // model holds.
        StatusHeader(
            title = UiText.ResourceText(R.string.master_v2___leaderboard_title),
            subtitle = UiText.ResourceText(R.string.master_v2___leaderboard_subtitle),
            iconResId = R.drawable.ic_status_success,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = KdsTheme.spacing.xLarge)
        )
        Spacer(modifier = Modifier.height(KdsTheme.spacing.large))
        Text(
            text = stringResource(R.string.master_v2___prizes_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = KdsTheme.spacing.medium),
            color = KdsTheme.colors.text.neutral.regular,
            style = KdsTheme.typography.title.bold,
        )
        // The trailing small gap separates the prizes title from what the caller places next,
        // either the error state or the rewards list.
        Spacer(modifier = Modifier.height(KdsTheme.spacing.small))
    }
}
