/*
 * Draws a reward as a themed card, with the reward title and a fixed label stacked on the left and
 * a reward pill chip on the right, and lays out one such card per reward in a horizontal pager.
 * RewardsPager builds a single pager state whose page count is read from the size of the rewards
 * list. It passes that state to both the pager and the page indicator below, so the indicator
 * follows swipes. Each page looks its reward up by page index and calls RewardCard with a
 * full-width modifier. The pill gets trailing info content only when its info text is non-empty.
 */
package master.home.ui.components

import androidx.compose.foundation.background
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.betano.sportsbook.R
import com.selrinix.rewards.common.ui.rewardPill.LargePillStyle
import com.selrinix.rewards.common.ui.rewardPill.PillColors
import com.selrinix.rewards.common.ui.rewardPill.RewardPillChip
import com.selrinix.rewards.common.ui.rewardPill.RewardPillUiModel
import com.selrinix.ui.pager.PagerIndicator
import com.raltefen.kds.KdsTheme
import master.home.ui.models.HomeReward
import master.home.ui.models.HomeRewardsList

@Composable
fun RewardCard(
    reward: HomeReward,
    modifier: Modifier,
) {

    // The background is applied before the padding, so the rounded colored shape covers the padded
    // area and the content sits inside it.
    Row (
        modifier = modifier
            .background(
                KdsTheme.getColorsLocal().components.rewardCard.background.primary,
                RoundedCornerShape(KdsTheme.getShapesLocal().cardRadius)
            )
            .padding(KdsTheme.getSemanticsLocal().cardPadding)
            .testTag("master-campaign-card-reward-row"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column only the width left after the spacer and pill are
        // measured, so a long title wraps and ellipsizes instead of pushing the pill out of the
        // row.
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            // The title is capped at two lines and any overflow is cut with an ellipsis.
            Text(
                text = reward.title,
                modifier = Modifier.testTag("master-campaign-card-reward-predictions"),
                color = KdsTheme.getColorsLocal().text.onSurface.primary,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = KdsTheme.getTypographyLocal().heading.bold
            )
            Spacer(modifier = Modifier.height(
                KdsTheme.getSemanticsLocal().textSpacing
            ))
            Text(
                text = stringResource(R.string.master_v2___home_labels_correct_predictions),
                modifier = Modifier.testTag("master-campaign-card-reward-label"),
                color = KdsTheme.getColorsLocal().text.onSurface.secondary,
                textAlign = TextAlign.Start,
                style = KdsTheme.getTypographyLocal().body.regular
            )
        }
        Spacer(modifier = Modifier.width(
            KdsTheme.getSemanticsLocal().pillSpacing
        ))
        val pill = reward.pill
        // The model is built positionally from the pill's reward: its type icon, name, value
        // amount and value currency, plus two fixed arguments.
        val pillModel = RewardPillUiModel.Standard(
            pill.reward.type.icon,
            34,
            pill.reward.name,
            pill.reward.value.amount,
            pill.reward.value.currency,
            false
        )
        // The info content is only shown when the pill has info text
        val infoContent: (@Composable () -> Unit)? = if (pill.info.isNotEmpty()) {
            { RewardInfo(reward) }
        } else {
            // A null trailing content means the chip is given no trailing content.
            null
        }
        // The caller's modifier is applied to the row only; the chip is given no modifier of its
        // own.
        RewardPillChip(
            pillModel,
            LargePillStyle.INSTANCE,
            PillColors.Default,
            trailingContent = infoContent
        )
    }
}

@Composable
fun RewardsPager(
    rewards: HomeRewardsList,
    modifier: Modifier,
) {
    // The page count is a lambda, so the state reads the current list size rather than a copy
    // taken once. An empty list gives zero pages, and the indicator then receives a count of 0.
    val pagerState = rememberPagerState(pageCount = { rewards.items.size })

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The horizontal content padding insets pages from the pager's edges, and pageSpacing
        // separates adjacent pages.
        val horizontalPadding = PaddingValues(
            horizontal = KdsTheme.getSemanticsLocal().pagerPadding
        )
        val pageSpacing = KdsTheme.getSemanticsLocal().pageSpacing
        // The caller's modifier goes to the outer Column, while the pager builds its own modifier
        // to fill the width.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("master-campaign-card-rewards-pager"),
            contentPadding = horizontalPadding,
            pageSpacing = pageSpacing,
            pageContent = { page ->
                // An index outside the rewards list renders an empty page instead of throwing.
                rewards.items.getOrNull(page)?.let { RewardCard(it, modifier = Modifier.fillMaxWidth()) }
            }
        )
        Spacer(modifier = Modifier
            .height(
                KdsTheme.getSemanticsLocal().sectionPadding
            ),
        )
        // Both arguments come from the same pager state, so the highlighted position changes as
        // currentPage changes during swiping.
        PagerIndicator(pagerState.pageCount, pagerState.currentPage)
    }
}
