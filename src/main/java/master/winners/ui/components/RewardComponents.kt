/*
 * Renders winners' rewards as themed cards using Jetpack Compose. showRewards is the entry point.
 * Based on the list size it draws nothing, a single card, or a swipeable pager with one card per
 * page and an indicator row beneath. Each card has a title and a fixed caption on the left, a
 * reward pill on the right, then a divider and styled settlement text. Sizes, colours and type all
 * come from theme tokens, and the only remembered state is the pager position.
 */
@file:JvmName("RewardComponents")

package master.winners.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.KdsFontFamilies
import com.selrinix.rewards.common.ui.rewardPill.LargePillStyle
import com.selrinix.rewards.common.ui.rewardPill.RewardPill
import com.selrinix.rewards.common.ui.rewardPill.PillColors
import com.selrinix.rewards.common.ui.rewardPill.RewardPillUiModel
import com.selrinix.ui.extensions.annotatedStringWithStyledSubstrings
import com.selrinix.ui.pager.indicatorRow
import master.winners.ui.models.WinnersReward
import master.winners.ui.models.WinnersRewardsList

@Composable
fun showReward(
    reward: WinnersReward,
    modifier: Modifier,
) {
    // One shape is shared by background, border and clip so that the fill, the outline and the
    // clipped content all have the same rounded corners. Padding comes last, so it is applied
    // inside the border.
    val shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(KdsTheme.colorScheme.surface.card, shape)
            .border(KdsTheme.componentSemantics.borderWidth, KdsTheme.colorScheme.border.subtle, shape)
            .clip(shape)
            .padding(
                horizontal = KdsTheme.spacing.large,
                vertical = KdsTheme.spacing.medium,
            )
    ) {
        // The title column takes weight 1f, so it gives up width to the pill, which keeps its
        // natural size. A long title wraps to two lines and then ends in an ellipsis.
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {

            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = reward.title,
                    color = KdsTheme.colorScheme.text.neutral.primary,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = KdsTheme.typography.title.medium,
                )

                Spacer(modifier = Modifier.height(KdsTheme.spacing.extraSmall))

                Text(
                    text = stringResource(R.string.master_v2___prizes_correctPredictions),
                    color = KdsTheme.colorScheme.text.neutral.tertiary,
                    textAlign = TextAlign.Start,
                    style = KdsTheme.typography.body.small,
                )
            }

            Spacer(modifier = Modifier.width(KdsTheme.spacing.large))

            // The pill's icon, amount and detail texts come from reward.rewardPill.reward. A
            // content slot is passed only when rewardPill.info is non-empty; otherwise content is
            // null.
            RewardPill(
                // icon, fixed value 34, amount, detail texts, no bet builder badge
                uiModel = RewardPillUiModel.Standard(
                    reward.rewardPill.reward.type.icon,
                    34,
                    reward.rewardPill.reward.amount,
                    reward.rewardPill.reward.details.primary,
                    reward.rewardPill.reward.details.secondary,
                    false,
                ),
                size = LargePillStyle.INSTANCE,
                theme = PillColors.TransparentPillColors.INSTANCE,
                content = if (reward.rewardPill.info.isNotEmpty()) {
                    {
                    }
                } else null,
            )
        }

        // The divider's vertical padding puts an equal medium gap above and below it. The
        // settlement message that follows combines its text with formatArgs: the styled substrings
        // use the primary colour and bold font, and the rest stays secondary.
        HorizontalDivider(
            modifier = Modifier.padding(vertical = KdsTheme.spacing.medium),
            thickness = KdsTheme.sizes.hairline,
            color = KdsTheme.colorScheme.outline.divider.primary,
        )

        // Settlement Info
        Text(
            text = reward.settlementInfo.message.text.annotatedStringWithStyledSubstrings(
                reward.settlementInfo.message.formatArgs,
                KdsTheme.colorScheme.text.neutral.primary,
                boldFont = KdsFontFamilies.boldFont
            ),
            modifier = Modifier.fillMaxWidth(),
            color = KdsTheme.colorScheme.text.neutral.secondary,
            textAlign = TextAlign.Start,
            style = KdsTheme.typography.body.small,
        )
    }
}

@Composable
fun showRewards(
    rewards: WinnersRewardsList,
    modifier: Modifier,
) {
    // For example, an empty list draws nothing, a list of one draws a single padded card, and a
    // list of three goes to the pager.
    when (rewards.items.size) {
        0 -> {}
        // The lone card gets horizontal padding here because, with no pager, there is no
        // contentPadding to inset it from the edges.
        1 -> showReward(
            rewards.items.first(), modifier.padding(horizontal = KdsTheme.spacing.large)
        )

        else -> showRewardPager(rewards, modifier)
    }

}

@Composable
fun showRewardPager(
    rewards: WinnersRewardsList,
    modifier: Modifier,
) {
    // pageCount is a lambda that the pager state reads, so the count follows rewards.items.size
    // when the list changes. The state itself is remembered across recompositions.
    val pagerState = rememberPagerState(pageCount = { rewards.items.size })


    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentPadding insets the pages by the large spacing, matching the single-card case.
        // pageSpacing adds a small gap between neighbouring cards.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = KdsTheme.spacing.large),
            pageSpacing = KdsTheme.spacing.small,
        ) { page ->
            showReward(
                rewards.items[page],
                Modifier,
            )
        }

        Spacer(modifier = Modifier.height(KdsTheme.spacing.large))

        // The indicators read the same pager state, so the selected indicator follows currentPage
        // and their number matches pageCount.
        indicatorRow(
            selectedPage = pagerState.currentPage,
            indicatorCount = pagerState.pageCount,
        )
    }
}
