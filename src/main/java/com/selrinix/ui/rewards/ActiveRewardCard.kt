/*
 * Draws the collapsed card for an active reward: a gradient tile with the reward details, a large
 * reward-type icon that overlaps the tile's start edge, an optional counter at the end and an
 * optional bet builder badge. The children sit in one Box and are drawn in declaration order, so
 * the icon and badge paint over the tile. The reward type picks the gradient's first colour and
 * whether the details show a progress or a date.
 */
package com.selrinix.ui.rewards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.resolveColor
import com.selrinix.ui.rewards.bb_badge.BetBuilderBadge
import com.selrinix.ui.rewards.bb_badge.BetBuilderBadgeStyle
import com.selrinix.ui.rewards.models.ActiveRewardCardDetailsType
import com.selrinix.ui.rewards.models.ActiveRewardCardIconSize
import com.selrinix.ui.rewards.models.ActiveRewardModel
import com.selrinix.ui.rewards.models.RewardType

@Composable
fun ActiveRewardCard(
    activeRewardModel: ActiveRewardModel,
    modifier: Modifier,
    enabled: Boolean = false,
    onClick: () -> Unit,
) {
    // The whole row is the tap target, and the test tag lets UI tests find the card.
    Row(
        modifier = modifier
            .clickable { onClick() }
            .testTag("active_reward_card"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A Box lets the counter, tile, icon and badge be placed on top of each other. Each one is
        // positioned with its own align modifier.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterStart,
        ) {
            val labelText = activeRewardModel.labelText
            val rewardType = activeRewardModel.rewardType

            // counter if there is a label
            if (labelText != null) {
                // The counter is shown whenever labelText is non-null, even if it is empty. The
                // end padding below uses isNullOrEmpty, so an empty label still draws a counter,
                // but the tile then uses the normal cardEndPadding.
                ActiveRewardCardCounter(text = labelText, isNew = activeRewardModel.isNew, modifier = Modifier.align(
                    Alignment.CenterEnd))
            }
            // leave room at the end for the counter
            val backgroundEndPadding = if (!labelText.isNullOrEmpty()) {
                labelEndPadding
            }
            else {
                KdsTheme.spacing.cardEndPadding
            }
            // The gradient runs from the reward-type colour at the start to the card surface
            // colour at the end. rewardTypeColor is used when the colour resource does not
            // resolve.
            val colors = listOf(
                resolveColor(rewardType.gradientColorRes, default = rewardTypeColor(rewardType)),
                KdsTheme.colors.surface.card.primary.color,
            )
            // bonus money shows a progress, the rest a date
            val detailsType = if (rewardType == RewardType.BONUS_MONEY) {
                ActiveRewardCardDetailsType.Progress
            }
            else {
                ActiveRewardCardDetailsType.Date
            }
            // The modifier order matters here. The outer start and end paddings come before clip
            // and background, so they stay transparent and leave space for the icon and the
            // counter. The border is drawn after the background, using the same tileShape. The
            // detailsType paddings come last and only inset the content.
            Row(
                modifier = Modifier
                    .padding(start = KdsTheme.spacing.iconOverlap)
                    .padding(end = backgroundEndPadding)
                    .clip(tileShape())
                    .background(Brush.horizontalGradient(colors))
                    .border(KdsTheme.spacing.borderWidth, KdsTheme.colors.border.card.color, tileShape())
                    .padding(detailsType.paddings),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // room for the icon that overlaps the start of the card
                Spacer(modifier = Modifier.width(KdsTheme.spacing.iconSpacing))
                // The enabled flag is passed through unchanged from the caller, where it defaults
                // to false.
                ActiveRewardCardDetails(
                    activeRewardModel,
                    Modifier.fillMaxWidth(),
                    KdsTheme.typography.title.medium,
                    KdsTheme.typography.body.small,
                    enabled,
                )
            }
            // The icon is declared after the tile, so it paints on top of it. Because it is
            // aligned to CenterStart, it sits inside the iconOverlap gap and across the tile's
            // start edge.
            activeRewardCardIcon(
                rewardType = rewardType,
                modifier = Modifier.align(Alignment.CenterStart),
                size = ActiveRewardCardIconSize.LARGE,
            )
            // add the BB badge (if needed)
            if (activeRewardModel.hasBetBuilderBadge) {
                // The badge is declared last, so it paints over everything at the top-end corner.
                // The collapsed card always uses the minified badge text.
                BetBuilderBadge(
                    badgeStyle = BetBuilderBadgeStyle.MediumStyle,
                    modifier = Modifier.align(Alignment.TopEnd),
                    title = activeRewardModel.betBuilderBadgeMinifiedText
                )
            }
        }
    }
}
