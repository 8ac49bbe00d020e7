/*
 * Lays out a reward section as a full-width column: a caption title above a compact horizontal
 * reward item. Both are tagged so UI tests can find them.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.challenges.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.raltefen.kds.KdsTheme
import common.helpers.RewardsHelper
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards.SmallHorizontalRewardItem

/**
 * The expression body returns the Column call's result. The caller's modifier comes first,
 * followed by an 8dp top padding and then full width.
 */
@Composable
internal fun renderRewardRow(
    modifier: Modifier = Modifier,
    title: String,
    rewardModel: RewardModel,
    rewardsHelper: RewardsHelper
) =
    Column(
        modifier = modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
    ) {
        // The "prizeText" tag lets tests find the title, and the color comes from the theme's
        // title text color, so it follows the active color scheme.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("prizeText"),
            color = KdsTheme.colorScheme.text.title.color,
            textAlign = TextAlign.Start,
            style = TextStyles.Caption2
        )
        // The reward model and helper are passed through unchanged, an extra 8dp top padding
        // separates the item from the title, and "prizeItem" tags it for tests.
        SmallHorizontalRewardItem(
            modifier = Modifier
                .padding(top = 8.dp)
                .testTag("prizeItem"),
            rewardModel = rewardModel,
            rewardsHelper = rewardsHelper
        )
    }
