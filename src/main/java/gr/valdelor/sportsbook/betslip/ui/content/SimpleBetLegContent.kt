/*
 * Renders one leg of a simple bet as a rounded, clickable card. From top to bottom it shows an
 * optional enhanced-odds label, the selection row (event, market, status and odds), the selection
 * name, a live-score line with a score box, optional outright text, and finally any extra content
 * from the caller. Live scores arrive as a provider lambda and are passed on unread, so the score
 * views can fetch the current values themselves. The info and stake callbacks are handed straight
 * to LegSelectionRow.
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
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.text.style.TextOverflow
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betting_common.model.LiveScores
import com.selrinix.sportsbook.betting_common.presentation.common.LegContentStartPadding
import com.selrinix.sportsbook.betting_common.presentation.common.LegIconHorizontalPadding
import com.selrinix.sportsbook.betting_common.presentation.common.LegIconSize
import com.selrinix.sportsbook.betting_common.presentation.leg.EnhancedOdds
import com.selrinix.sportsbook.betting_common.presentation.leg.LegLiveScore
import gr.valdelor.sportsbook.betslip.model.BetslipSimpleLegItemUiModel

@Composable
fun RenderSimpleBetLeg(
    leg: BetslipSimpleLegItemUiModel,
    isEditable: Boolean,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = false,
    onClick: () -> Unit = {},
    liveScores: () -> LiveScores,
    onInfo: () -> Unit = {},
    onStakeClick: () -> Unit = {},
    content: @Composable () -> Unit = {}
) {
    // Suspended legs, and legs with isEnabled set, are drawn half transparent
    val containerModifier = if (!leg.isSuspended && !isEnabled) {
        modifier
    } else {
        // then() adds the alpha after the caller's modifier, so the fade covers the whole column,
        // including the extra content drawn at the end.
        modifier.then(Modifier.alpha(0.5f))
    }
    val enhancedOdds = leg.enhancedOdds

    // The clip comes before clickable to bound the ripple by the large corners, and the padding
    // comes after it so the whole card, padding included, triggers onClick.
    Column(
        modifier = containerModifier
            .clip(RoundedCornerShape(KdsTheme.shapes.cornerLarge))
            .clickable(onClick = onClick)
            .padding(KdsTheme.spacing.large)
    ) {
        // The label and the spacer after it are drawn only when a label exists, so a leg without
        // one has no empty gap at the top.
        if (enhancedOdds.label != null) {
            // The negative x offset equals the column's start padding, which pulls the label flush
            // to the card's start edge. The same spacing value is also passed as the last
            // argument.
            EnhancedOdds(
                enhancedOdds.label,
                enhancedOdds.labelStyle,
                enhancedOdds.labelIcon,
                Modifier.offset(x = -KdsTheme.spacing.large),
                KdsTheme.spacing.large
            )
            Spacer(modifier = Modifier.height(KdsTheme.spacing.medium))
        }

        // The first nine arguments are positional and must stay in the parameter order of
        // LegSelectionRow; only startTime and oddsMovement are named.
        LegSelectionRow(
            leg.sportId,
            leg.eventName,
            leg.betStatus,
            leg.marketTypeName,
            isEditable,
            leg.isLive,
            enhancedOdds,
            onInfo,
            onStakeClick,
            startTime = leg.startTime,
            oddsMovement = leg.oddsMovement
        )

        Spacer(modifier = Modifier.height(KdsTheme.spacing.small))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small)
        ) {
            if (leg.isVirtual) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_virtuals_hub),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = LegIconHorizontalPadding)
                        .size(LegIconSize),
                    tint = KdsTheme.colors.icon.brand.secondary
                )
            }

            // Non-virtual legs have no icon in front, so this column is indented by
            // LegContentStartPadding instead.
            Column(
                modifier = if (leg.isVirtual) Modifier else Modifier.padding(start = LegContentStartPadding)
            ) {
                Text(
                    text = leg.selectionName,
                    color = KdsTheme.colors.text.neutral.secondary,
                    style = KdsTheme.typography.body.bold,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.testTag("simple_bet_market_name")
                )

                Spacer(modifier = Modifier.height(KdsTheme.spacing.small))

                // IntrinsicSize.Min gives the row a fixed height equal to its tallest child's
                // minimum, which lets LiveScoresBox use fillMaxHeight without growing without
                // limit.
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This stores a lambda, not a value, so liveScores() is read each time
                    // LegLiveScore calls it rather than once here during composition. A new lambda
                    // is built only when leg or the provider changes.
                    val liveScore = remember(leg, liveScores) { { leg.toLiveScore(liveScores()) } }
                    // weight(1f) gives the score text all the width left after the spacer and the
                    // box.
                    LegLiveScore(Modifier.weight(1f), liveScore)

                    Spacer(modifier = Modifier.width(KdsTheme.spacing.small))

                    LiveScoresBox(
                        Modifier
                            .fillMaxHeight()
                            .padding(end = KdsTheme.spacing.small),
                        liveScores
                    )
                }

                // Both null and blank (for example whitespace-only) outright info skip the spacer
                // and the text together.
                if (leg.outrightInfo?.isNotBlank() == true) {
                    Spacer(
                        modifier = Modifier.height(KdsTheme.spacing.small)
                    )

                    Text(
                        text = leg.outrightInfo,
                        color = KdsTheme.colors.text.neutral.secondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = KdsTheme.typography.body.bold
                    )
                }
            }
        }

        // The caller's content sits inside the padded, clipped and clickable column, so it shares
        // the card's fade and its tap area.
        content()
    }
}
