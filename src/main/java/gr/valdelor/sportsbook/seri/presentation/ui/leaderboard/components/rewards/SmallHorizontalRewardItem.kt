/*
 * Draws a small reward card as a Surface with 16.dp rounded corners and the primary card
 * background colour, holding SmallHorizontalRewardItemContent. The composable only picks the shape
 * and colour and passes its model, helper, width and five text styles on to the content.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import common.helpers.RewardsHelper
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import arch.compose_theme.TextStyles
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun SmallHorizontalRewardItem(
    modifier: Modifier = Modifier,
    rewardModel: RewardModel,
    rewardsHelper: RewardsHelper,
    itemWidth: Dp = 36.dp,
    titleStyle: TextStyle = TextStyles.Title3,
    subtitleStyle: TextStyle = TextStyles.Caption2,
    valueStyle: TextStyle = TextStyles.Overline2,
    captionStyle: TextStyle = TextStyles.Label1,
    accentStyle: TextStyle = TextStyles.Overline2
) {

    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        color = KdsTheme.colorScheme.surface.card.background.primary
    ) {
        // The styles change names on the way: title becomes price, subtitle becomes reward type,
        // value becomes prize pool, caption becomes prizePoolTextStyle and accent becomes
        // rewardTypeTextStyle.
        SmallHorizontalRewardItemContent(
            rewardModel = rewardModel,
            prizePoolTextStyle = captionStyle,
            rewardTypeTextStyle = accentStyle,
            itemWidth = itemWidth,
            rewardsHelper = rewardsHelper,
            rewardPriceStyle = titleStyle,
            rewardTypeStyle = subtitleStyle,
            rewardPrizePoolStyle = valueStyle
        )
    }
}
