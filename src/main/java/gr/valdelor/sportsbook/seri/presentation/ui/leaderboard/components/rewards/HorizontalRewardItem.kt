/*
 * Renders one reward as a rounded card whose content is placed by a ConstraintLayout: the price on
 * top and the reward-type text below it. A divider and a prize-pool label are added only when
 * hasPrizePoolLabel and the model's isPrizePool are both true, and an info icon is pinned to the
 * end edge when shouldShowTooltip is set. The type text comes from RewardsHelper.getRewardText on
 * the model's rewardType, and colors come from KdsTheme.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import common.helpers.RewardsHelper
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.ui.composables.PlainText

@Composable
fun HorizontalRewardItem(
    modifier: Modifier,
    rewardModel: RewardModel,
    rewardsHelper: RewardsHelper,
    titleStyle: TextStyle = TextStyles.Headline3,
    subtitleStyle: TextStyle = TextStyles.Label2,
    rewardPrizePoolStyle: TextStyle = TextStyles.Overline2,
    rewardPriceStyle: TextStyle = TextStyles.Headline3,
    rewardTypeStyle: TextStyle = TextStyles.Label2,
    width: Dp = 48.dp,
    height: Dp = 48.dp,
    shouldShowTooltip: Boolean = false,
    hasPrizePoolLabel: Boolean = false,
    iconRes: Int? = null,
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        color = KdsTheme.colorScheme.background.card.secondary.primary
    ) {
        // Shared 2dp gap: divider-to-type and label-to-divider.
        val constraintMargin2dp = 2.dp
        ConstraintLayout {
            // All five references are created on every composition, but the prize-pool and icon
            // references get constraints only when their branches run.
            val (price, type, prizePoolBackground, prizePoolText, infoIcon) = createRefs()

            PlainText(modifier = Modifier.constrainAs(price) {
                // Bias 0f pushes the price to the start. When the tooltip is shown, a 16dp end
                // margin keeps that much space free at the end for the icon.
                linkTo(
                    start = parent.start,
                    end = parent.end,
                    endMargin = if (shouldShowTooltip) 16.dp else 0.dp,
                    bias = 0f
                )
                // Wraps to the text's width but never beyond the start/end constraints, so a long
                // price stays in bounds and is cut to one line by maxLines.
                this.width = Dimension.preferredWrapContent
            }, text = rewardModel.price, color = KdsTheme.colorScheme.text.surface.primary,
                textAlign = TextAlign.Start, textStyle = rewardPriceStyle, maxLines = 1)

            Text(
                modifier = Modifier.constrainAs(type) {
                    // Stacks directly under the price with no margin, aligned to the parent's
                    // start. It has no end constraint.
                    top.linkTo(price.bottom)
                    start.linkTo(parent.start)
                },
                text = rewardsHelper.getRewardText(rewardModel.rewardType),
                style = rewardTypeStyle,
                color = KdsTheme.colorScheme.text.surface.primary,
                textAlign = TextAlign.Center,
                maxLines = 1
            )

            // Both conditions are required, so a prize-pool reward still hides the label unless
            // the caller opts in.
            if (hasPrizePoolLabel && rewardModel.isPrizePool) {
                HorizontalDivider(
                    modifier = Modifier
                        .constrainAs(prizePoolBackground) {
                            start.linkTo(price.start)
                            end.linkTo(price.end)
                            top.linkTo(type.bottom, margin = constraintMargin2dp)
                            // Start and end are tied to the price, so fillToConstraints makes the
                            // divider exactly as wide as the price text.
                            this.width = Dimension.fillToConstraints
                        }
                        .background(
                            color = KdsTheme.colorScheme.other.divider.primary, shape = RectangleShape
                        ),
                    color = KdsTheme.colorScheme.other.divider.primary
                )
                Text(
                    modifier = Modifier.constrainAs(prizePoolText) {
                        // Chains under the divider. The vertical order is type, 2dp gap, divider,
                        // 2dp gap, label.
                        top.linkTo(prizePoolBackground.bottom, margin = constraintMargin2dp)
                        start.linkTo(parent.start)
                    },
                    text = stringResource(R.string.rewards_classification_prize_pool),
                    style = rewardPrizePoolStyle,
                    color = KdsTheme.colorScheme.text.surface.tertiary,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }

            if (shouldShowTooltip) {
                // Padding comes before size, so the icon takes 4dp of leading gap plus a 14dp
                // square, 18dp wide in all.
                Icon(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(14.dp)
                        .constrainAs(infoIcon) {
                            end.linkTo(parent.end)
                            // Linking both top and bottom to the parent centers the icon
                            // vertically in the card.
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    painter = painterResource(R.drawable.ic_game_info),
                    contentDescription = null,
                    tint = KdsTheme.colorScheme.other.icon.quaternary
                )
            }
        }
    }
}
