/*
 * Lays out one betslip selection row: a leg icon pinned to the top, then a row split between a
 * name group and an odds-and-actions group. The name group holds the selection name, offer type
 * icons and an optional leg counter badge. The right group shows struck-through previous odds when
 * enhanced, then the current odds, an optional banker toggle and the delete button. The composable
 * keeps no state of its own, and every action goes out through the caller's callbacks.
 */
package gr.valdelor.sportsbook.betslip.ui.content

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betting_common.model.OddsMovement
import com.selrinix.sportsbook.betting_common.model.OfferTypeCollection
import com.selrinix.sportsbook.betting_common.presentation.common.LegIconSize
import com.selrinix.sportsbook.betting_common.presentation.leg.BankerIcon
import com.selrinix.sportsbook.betslip.model.BetslipLegCounter
import com.selrinix.ui.label.LabelField
import gr.valdelor.sportsbook.betslip.ui.LegCounterBadge
import gr.valdelor.sportsbook.betslip.ui.OddsText
import gr.valdelor.sportsbook.helpers.BetEnhancedOddsUIModel
import gr.valdelor.sportsbook.myBets.ui.body.legs.common.OfferTypeIcons

@Composable
fun SimpleBetLeg(
    @DrawableRes iconRes: Int,
    selectionName: String,
    offerTypeCollection: OfferTypeCollection,
    odds: String,
    showBanker: Boolean,
    isBanker: Boolean,
    enhancedOdds: BetEnhancedOddsUIModel?,
    onDeleteLeg: () -> Unit,
    onBankerToggled: () -> Unit,
    modifier: Modifier = Modifier,
    oddsColor: Color,
    oddsMovement: OddsMovement?,
    selectionNameColor: Color = KdsTheme.colorScheme.text.primary.main,
    legCount: BetslipLegCounter? = null,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spaceLocal.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Top alignment keeps the icon level with the first line of the name when the name wraps,
        // instead of centring it against the taller row.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(LegIconSize)
                .align(Alignment.Top)
        )
        // SpaceBetween pushes the odds group to the far end, however short the name group is.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight without fill makes this group take only the width left after the odds
            // group is measured. A long name therefore shrinks here rather than squeezing the
            // odds, while a short name does not stretch the group.
            Row(
                modifier = Modifier
                    .padding(end = KdsTheme.spaceLocal.xs)
                    .weight(1f, fill = false),
                horizontalArrangement = Arrangement.spacedBy(KdsTheme.spaceLocal.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This weight without fill gives the shrinking to the name itself, so the offer
                // icons and badge after it keep their natural width.
                LabelField(
                    selectionName,
                    Modifier
                        .weight(1f, fill = false)
                        .testTag("simple_bet_selection_name"),
                    KdsTheme.typography.body.medium,
                    selectionNameColor,
                    2,
                    false,
                    TextOverflow.Ellipsis,
                    0
                )
                OfferTypeIcons(offerTypeCollection, false, Modifier.align(Alignment.Top))
                // The badge appears only for a non-null counter, and legCount defaults to null.
                legCount?.let { nonNullLegCount ->
                    LegCounterBadge(
                        nonNullLegCount,
                        Modifier.testTag("bet_builder_leg_count"),
                        0.dp
                    )
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Previous odds are shown struck through next to the current odds
                if (enhancedOdds != null && enhancedOdds.isEnhanced) {
                    Text(
                        text = enhancedOdds.previousOdds,
                        color = KdsTheme.colorScheme.text.primary.main,
                        textDecoration = TextDecoration.LineThrough,
                        style = KdsTheme.typography.caption.regular
                    )
                    Spacer(modifier = Modifier.width(KdsTheme.spaceLocal.xs))
                }
                OddsText(odds, oddsColor, oddsMovement, Modifier.testTag("bet_odds_text"))
                // The banker icon and its leading spacer appear only when showBanker is true.
                // isBanker just sets the icon's state, and a tap reports through onBankerToggled
                // without changing anything here.
                if (showBanker) {
                    Spacer(modifier = Modifier.width(KdsTheme.spaceLocal.small))
                    BankerIcon(
                        modifier = Modifier.clickable { onBankerToggled() },
                        isBanker = isBanker
                    )
                }
                // This spacer is unconditional, so the delete button keeps the same gap whether or
                // not the banker icon is shown.
                Spacer(modifier = Modifier.width(KdsTheme.spaceLocal.small))
                DeleteLegButton(onDeleteLeg)
            }
        }
    }
}
