/*
 * Renders one betslip leg as a Compose card, stacking an optional statistics banner, the header,
 * the market name and odds row, an optional description, the free bets block, an optional renbeTo
 * row and finally a caller-supplied trailing control. All displayed data is read from the
 * BetslipLegModel, and every interaction is passed out through callbacks. The only state kept here
 * is a remembered odds provider. Suspension or freezing dims the whole card at once, because the
 * alpha is applied to the outer column.
 */
package gr.valdelor.sportsbook.betslip.ui.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betting_common.model.LegBadges
import com.selrinix.sportsbook.betting_common.model.Odds
import com.selrinix.sportsbook.betting_common.presentation.common.LegDimens
import com.selrinix.sportsbook.betting_common.presentation.leg.LegOddsLabel
import com.selrinix.sportsbook.betting_common.presentation.leg.LegStatisticsBanner
import gr.valdelor.sportsbook.betslip.model.BetslipLegModel
import gr.valdelor.sportsbook.betslip.ui.betBuilderBooster.RenbeToRow

object BetslipLegContent {

    /**
     * Odds arrive as a lambda rather than a value, so they are read only where the label and info
     * button call it; with the defaults, every callback does nothing and the odds are null.
     */
    @JvmStatic
    @Composable
    fun renderLeg(
        leg: BetslipLegModel,
        isOpenedFrombetslip: Boolean,
        isCashout: Boolean,
        modifier: Modifier = Modifier,
        freeze: Boolean = false,
        onLegClicked: () -> Unit = {},
        odds: () -> Odds? = { null },
        onLegRemoved: () -> Unit = {},
        onFreeBetClick: (String?) -> Unit = {},
        onCouponClean: () -> Unit = {},
        btmCoefficientInfoClicked: (Boolean) -> Unit = {},
        onBoostInfoClicked: () -> Unit = {},
        trailingControl: @Composable () -> Unit = {}
    ) {
        val statistics = leg.statistics
        val isVirtual = leg.isVirtual
        // A non-null statistics title is the single test for statistics here: it decides whether
        // the banner is drawn and also feeds the flag passed to LegFreeBets.
        val hasStatistics = statistics.title != null

        // The caller's modifier comes first, then the alpha, clip, click and padding; because clip
        // precedes clickable, the click ripple stays inside the rounded corners, and because
        // padding comes last, the whole padded area responds to clicks, including while dimmed.
        Column(
            // Dimmed when the leg is suspended or frozen
            modifier = (if (!leg.isSuspended && !freeze) modifier else modifier.then(Modifier.alpha(0.5f)))
                .clip(RoundedCornerShape(KdsTheme.shapes.cornerRadius))
                .clickable(onClick = onLegClicked)
                .padding(KdsTheme.spacing.m),
        ) {

            if (hasStatistics) {
                val legStatistics = leg.statistics
                // The negative offset of spacing.m cancels the card's own padding of m on the
                // left, so the banner starts at the card edge; the same m is also passed as the
                // final argument.
                LegStatisticsBanner(
                    legStatistics.title,
                    legStatistics.statistics,
                    legStatistics.statisticsError,
                    Modifier.offset(x = -KdsTheme.spacing.m),
                    KdsTheme.spacing.m
                )

                // Space between the statistics and the leg content
                Spacer(Modifier.height(KdsTheme.spacing.xs))
            }

            // IntrinsicSize.Min makes this column measure its children at their minimum intrinsic
            // height instead of letting height-filling children stretch it.
            Column(
                modifier = Modifier.height(IntrinsicSize.Min)
            ) {
                // When eventName is null, the bet builder title string is shown instead; the
                // badges passed are always an empty list, so no badges come from this call.
                BetslipLegHeader(
                    leg.sportId,
                    leg.eventName ?: stringResource(R.string.bet_builder___title),
                    LegBadges(emptyList()),
                    leg.eventDescription,
                    isOpenedFrombetslip,
                    leg.liveScore,
                    leg.statistics,
                    onLegRemoved,
                    onCouponClean,
                    null,
                    leg.eventStartTime,
                    leg.oddsMovement,
                    KdsTheme.colors.text.primary,
                    leg.additionalStyleInfo
                )

                Spacer(Modifier.height(KdsTheme.spacing.xxs))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xxs)
                ) {
                    // A virtual leg gets the virtuals icon at the start of the row; a non-virtual
                    // leg gets no icon and is indented instead (below).
                    if (isVirtual) {
                        Icon(
                            painter = painterResource(R.drawable.ic_virtuals_hub),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(horizontal = LegDimens.iconHorizontalPadding)
                                .size(LegDimens.iconSize),
                            tint = KdsTheme.colors.icon.virtual.primary
                        )
                    }

                    var contentModifier = Modifier.fillMaxWidth()
                    // The start padding for non-virtual legs lines their text up with the
                    // description, free bets and renbeTo blocks, which all use
                    // contentStartPadding.
                    if (!isVirtual) {
                        contentModifier = contentModifier.then(
                            Modifier.padding(start = LegDimens.contentStartPadding)
                        )
                    }

                    Column(
                        modifier = contentModifier
                    ) {
                        // The spacer sits inside the let block, so a leg without a market name
                        // leaves no extra gap above the odds.
                        leg.marketName?.let { marketName ->
                            Text(
                                text = marketName,
                                modifier = Modifier.testTag("simple_bet_market_name"),
                                color = KdsTheme.colors.text.secondary.default,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = KdsTheme.typography.body.small
                            )
                            Spacer(Modifier.height(KdsTheme.spacing.xxs))
                        }

                        // Min intrinsic height keeps this row as tall as its tallest content, so
                        // the info button's fillMaxHeight matches the odds label instead of
                        // growing without bound.
                        Row(
                            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Row(
                                modifier = Modifier.weight(1f),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Keyed on leg and odds, the wrapper lambda is rebuilt only when
                                // either one changes; it calls odds() each time it runs, so the
                                // label always reads the current value.
                                val oddsProvider = remember(leg, odds) { { odds() } }
                                LegOddsLabel(
                                    oddsProvider,
                                    Modifier.weight(1f)
                                )
                            }

                            // Odds info button
                            LegOddsInfoButton(
                                odds,
                                Modifier
                                    .fillMaxHeight()
                                    .padding(end = KdsTheme.spacing.xxs)
                            )
                        }
                    }
                }

                // Optional description shown under the leg
                val legDescription = leg.legDescription
                // isNullOrBlank skips null, empty and whitespace-only descriptions, so nothing,
                // not even the spacer, is added for them.
                if (!legDescription.isNullOrBlank()) {
                    Spacer(Modifier.height(KdsTheme.spacing.xxs))

                    Text(
                        text = legDescription,
                        modifier = Modifier.padding(start = LegDimens.contentStartPadding),
                        color = KdsTheme.colors.text.secondary.default,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = KdsTheme.typography.body.small
                    )
                }
            }

            Spacer(Modifier.height(KdsTheme.spacing.xs))

            Column(
                modifier = Modifier.padding(start = LegDimens.contentStartPadding)
            ) {
                // The third argument is true if any one of the cashout, statistics or read-only
                // conditions holds; for example, a leg with a statistics title opened outside
                // cashout still passes true.
                LegFreeBets(
                    leg.freeBets,
                    onFreeBetClick,
                    isCashout || hasStatistics || leg.isReadOnly,
                    null
                )
            }

            // The large spacer is inside the let block, so the gap appears only when renbeTo is
            // non-null.
            leg.renbeTo?.let { boost ->
                Spacer(Modifier.height(KdsTheme.spacing.l))

                RenbeToRow(
                    boost,
                    Modifier.padding(start = LegDimens.contentStartPadding),
                    btmCoefficientInfoClicked,
                    onBoostInfoClicked
                )
            }

            // The trailing control is drawn last inside the outer column, so it shares the card's
            // dimming, its click target and its padding.
            trailingControl()
        }
    }
}
