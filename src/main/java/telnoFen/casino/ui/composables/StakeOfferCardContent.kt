/*
 * Draws the inside of a casino stake offer card in Compose: a watermark image sits behind a header
 * row, then the offer title, a countdown timer and a divider. Below the divider, a progress bar
 * appears in one of two ways. It animates in when the card is expanded, or it shows without
 * animation when showExtraLabel is set. An optional rewards block follows, with the amount picked
 * out in the title. The expanded item at the bottom animates with `visible` and receives the same
 * expandedState object the caller passes in, so that state is shared between this card and
 * StakeOfferExpandedItem.
 */
package telnoFen.casino.ui.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.KdsFontFamilies
import com.selrinix.rewards.common.ui.labels.ProductLabel
import com.selrinix.rewards.common.ui.rewardPill.PillColors
import com.selrinix.rewards.common.ui.rewardPill.RewardPill
import com.selrinix.rewards.common.ui.timer.TimerSize
import telnoFen.casino.domain.model.CasinoStakeOfferWidgetCardModel
import telnoFen.common.domain.model.StakeOfferProgressState
import telnoFen.common.ui.composables.StakeOfferTimer

/**
 * Declared on ColumnScope, so it can only be called from inside a Column's content lambda. Both
 * MutableState parameters are owned by the caller and are only read here.
 */
@Composable
internal fun ColumnScope.StakeOfferCardContent(
    offer: CasinoStakeOfferWidgetCardModel,
    showExtraLabel: Boolean,
    product: StakeOfferProgressState.Placement,
    visible: Boolean,
    expandedState: MutableState<Boolean>,
    contentVisibleState: MutableState<Boolean>,
    onClick: () -> Unit
) {
    // Reading the state during composition subscribes this composable to it, so a change to
    // expandedState recomposes the card and re-runs the when below.
    val isExpanded = expandedState.value
    // Box draws its children in order, so the watermark is drawn first and the content column is
    // layered on top of it, with the 117 dp image pinned to the top-right corner.
    Box {
        Image(
            painter = painterResource(R.drawable.stake_offer_watermark),
            contentDescription = null,
            modifier = Modifier.size(117.dp).align(Alignment.TopEnd)
        )
        Column(modifier = Modifier.padding(KdsTheme.spacing.large)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ProductLabel(
                    stringResource(R.string.stake_offer___casino_label),
                    R.drawable.ic_offer_casino
                )
                // The weighted spacer takes all leftover row width, which pushes the exclusive
                // badge and the chevron to the right edge whatever the label's length.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = stringResource(R.string.stake_offer___exclusive_label),
                    modifier = Modifier
                        .wrapContentSize()
                        .background(
                            KdsTheme.colors.background.accent.tertiary,
                            RoundedCornerShape(KdsTheme.radius.full)
                        )
                        .padding(
                            horizontal = KdsTheme.spacing.small,
                            vertical = KdsTheme.spacing.xSmall
                        ),
                    color = KdsTheme.colors.text.neutral.primary,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = KdsTheme.typography.label.small
                )
                Spacer(modifier = Modifier.width(KdsTheme.spacing.xSmall))
                Icon(
                    painter = painterResource(R.drawable.ic_chevron_right),
                    contentDescription = null,
                    modifier = Modifier.size(KdsTheme.spacing.xLarge),
                    tint = KdsTheme.colors.foreground.neutral.primary
                )
            }
            Spacer(modifier = Modifier.height(KdsTheme.spacing.small))
            Text(
                text = offer.title,
                color = KdsTheme.colors.text.neutral.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = KdsTheme.typography.heading.small
            )
            Spacer(modifier = Modifier.height(KdsTheme.spacing.small))
            StakeOfferTimer(offer.endDate, TimerSize.SMALL)
            Spacer(modifier = Modifier.height(KdsTheme.spacing.medium))
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = KdsTheme.colors.foreground.divider.primary
            )
            Spacer(modifier = Modifier.height(KdsTheme.spacing.medium))

            // The first true branch wins, so expansion takes priority over showExtraLabel. With
            // isExpanded false and showExtraLabel true, the bar shows without animation. With both
            // false, no progress bar is composed.
            when {
                isExpanded -> {
                    // Even while expanded, the bar stays hidden until contentVisibleState.value
                    // becomes true. On enter, it fades in over 300 ms while expanding vertically.
                    AnimatedVisibility(
                        visible = contentVisibleState.value,
                        enter = fadeIn(tween(300)) + expandVertically(),
                        exit = fadeOut() + shrinkVertically()
                    ) {
                        StakeOfferProgressBar(product)
                    }
                }

                showExtraLabel -> {
                    StakeOfferProgressBar(product)
                }
            }

            // When rewards is null, the whole block is skipped, including the title and the pill.
            offer.rewards?.let { reward ->
                Column {
                    val titleResId = offer.rewardsTitleResId
                    // A resource id of 0 is treated as having no title and gives an empty string.
                    // Otherwise product.amount is passed as the format argument of the string
                    // resource.
                    val title = if (titleResId == 0) "" else stringResource(titleResId, product.amount)
                    val highlightStyle = SpanStyle(
                        color = KdsTheme.colors.text.neutral.primary,
                        fontFamily = KdsFontFamilies.bold
                    )
                    Text(
                        // The amount inside the title is shown in the highlight style
                        text = buildAnnotatedString {
                            append(title)
                            // Only the first occurrence of each highlight is styled, and a
                            // highlight that is not found is skipped. For example, the title "Win
                            // 10 € bonus" with amount "10 €" gives start 4, so the bold style
                            // covers indices 4 to 8.
                            for (highlight in listOf(product.amount)) {
                                val start = title.indexOf(highlight)
                                if (start < 0) continue
                                addStyle(highlightStyle, start, start + highlight.length)
                            }
                        },
                        color = KdsTheme.colors.text.neutral.tertiary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = KdsTheme.typography.body.medium
                    )
                    Spacer(modifier = Modifier.height(KdsTheme.spacing.xxSmall))
                    // The pill takes its icon and texts from the reward, but the extra count comes
                    // from the offer itself.
                    RewardPill(
                        icon = reward.rewardIcon,
                        value = reward.text,
                        type = reward.typeText,
                        colors = PillColors.Default,
                        extra = offer.extraRewardsNumber
                    )
                }
            }

            Spacer(modifier = Modifier.height(KdsTheme.spacing.medium))
            // Whether the expanded item shows depends only on `visible`, not on expandedState. Its
            // exit fades over 300 ms, matching the 300 ms fade-in of the progress bar above.
            // expandedState is handed through so the item works with the same state object.
            AnimatedVisibility(
                visible = visible,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut(tween(300)) + shrinkVertically()
            ) {
                StakeOfferExpandedItem(offer, onClick, expandedState)
            }
        }
    }
}
