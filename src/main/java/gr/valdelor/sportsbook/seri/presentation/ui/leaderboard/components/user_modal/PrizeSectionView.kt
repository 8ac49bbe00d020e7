/*
 * Lays out one prize section of the user modal. The top row holds the title and an optional info
 * icon. Below it, a second row pairs a prize grid with an optional round rules button. The grid
 * body comes from PrizeGridContent, which receives subtitle as its first stats text and text as
 * its second. Taps are not handled here: tooltipClick and navigateToRules(articleId) hand them
 * back to the caller.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.user_modal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import common.helpers.AppUtils
import common.helpers.RewardsHelper
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.domain.progress_prizes.PrizeSection

@Composable
fun PrizeSectionDetails(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    text: String?,
    articleId: Int,
    rewards: List<RewardModel>,
    showRewards: Boolean,
    showTooltip: Boolean,
    sectionType: PrizeSection.SectionType,
    campaignColor: String,
    rewardsHelper: RewardsHelper,
    navigateToRules: (Int) -> Unit,
    tooltipClick: () -> Unit
) {

    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = title,
                color = KdsTheme.getTextSemantics().label.primary,
                textAlign = TextAlign.Center,
                style = TextStyles.Caption2
            )
            // The info icon is drawn only when showTooltip is true. It is 10dp, sits 4dp after the
            // title and is tinted with the theme's secondary icon color.
            if (showTooltip) {
                Image(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(10.dp)
                        .clickable { tooltipClick() },
                    colorFilter = ColorFilter.tint(color = KdsTheme.getColorScheme().palette().icon.secondary),
                    painter = painterResource(R.drawable.ic_game_info),
                    contentDescription = null
                )
            }
        }
        Spacer(modifier = Modifier.height(4.dp))

        // Column count example: showRewards true with three rewards gives two columns, so the
        // cells fill two then one. A single reward, or showRewards false, gives one column.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) leaves room for the 32dp rules button on the right. Two columns are used
            // only when rewards are shown and there are 2 or more, so the stats cell alone spans
            // the full width.
            LazyVerticalGrid(
                modifier = Modifier.weight(1f),
                columns = if (showRewards && rewards.size > 1) GridCells.Fixed(2) else GridCells.Fixed(1),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = PrizeGridContent(
                    showRewards = showRewards,
                    rewards = rewards,
                    sectionType = sectionType ,
                    rewardsHelper = rewardsHelper,
                    firstText = subtitle,
                    secondText = text
                )
            )
            // The rules button depends only on the first reward: it appears when the list is
            // non-empty and that reward is a prize pool. The isNotEmpty check keeps rewards[0]
            // from throwing on an empty list.
            if (rewards.isNotEmpty() && rewards[0].isPrizePool) {
                Spacer(modifier = Modifier.width(8.dp))
                // campaignColor is parsed through AppUtils.parseColor and painted behind the icon
                // after clipping to a circle. The 24dp image therefore shows as a colored disc
                // with the icon inset 4dp.
                Image(
                    painterResource(R.drawable.ic_question_white),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(24.dp)
                        .background(Color(AppUtils.parseColor(campaignColor)))
                        .padding(4.dp)
                        .clickable { navigateToRules(articleId) }
                )
            }
        }
    }
}
