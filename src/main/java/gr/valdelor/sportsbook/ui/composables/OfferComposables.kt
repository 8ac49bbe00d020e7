/*
 * Draws a 20dp-high horizontal ribbon of odds-offer badges from an OffersRibbonUiModel.
 * OffersPanel is the entry point: it draws nothing for an empty offer list, hands off to
 * OffersList when newIconsEnabled is set, and otherwise draws each badge in its own style with
 * optional dual-colour separators. OffersList maps badges to MarketOfferType values, shows every
 * one but the last as an OfferIcon, and shows the last as an OfferLabel, followed by the first
 * tooltip if there is one. OfferBadge fills in theme colours for promotion and campaign badges
 * that leave them null.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.FontSizes
import com.selrinix.sportsbook.betofday.presentation.components.BetOfDayTooltip
import com.selrinix.sportsbook.betofday.presentation.offerIconEndPadding
import com.selrinix.sportsbook.betofday.presentation.offerIconStartPadding
import com.selrinix.sportsbook.event.OddsBadge
import com.selrinix.sportsbook.market.offers.MarketOfferType
import com.selrinix.sportsbook.market.offers.labelRes
import com.selrinix.sportsbook.offers.DualColorRow
import com.selrinix.sportsbook.offers.EnhancedOddsBadge
import com.selrinix.sportsbook.offers.OfferTag
import com.selrinix.sportsbook.offers.SmartPicksBadge
import com.selrinix.sportsbook.offers.badgeTextColor
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.ui.OffersRibbonUiModel

@Composable
fun OffersPanel(
    model: OffersRibbonUiModel,
    modifier: Modifier
) {
    // An empty list returns before any Row is emitted, so no blank 20dp strip takes up space.
    if (model.offers.isEmpty()) return
    // The early return keeps the new icon layout and the per-badge layout below from both drawing.
    if (model.newIconsEnabled) {
        OffersList(model, modifier)
        return
    }

    Row(
        modifier = modifier
            .wrapContentWidth()
            .height(20.dp)
    ) {
        // Badges draw in list order, and each may be followed by its own separator.
        model.offers.forEach { visual ->
            val triangleColors = visual.triangleColors
            // SuperBoost and None reach the else branch and draw nothing here, but the separator
            // check below still runs for them.
            when (val badge = visual.type) {
                is OddsBadge.Promotion -> {
                    OfferBadge(
                        iconResId = badge.iconResId,
                        uiText = badge.text,
                        isSmall = badge.isSmall,
                        backgroundColor = badge.backgroundColor,
                        iconTint = badge.iconTint,
                        textColor = badge.textColor
                    )
                }

                is OddsBadge.Campaign -> {
                    OfferBadge(
                        iconResId = badge.iconResId,
                        uiText = badge.text,
                        isSmall = badge.isSmall,
                        backgroundColor = badge.backgroundColor,
                        iconTint = badge.iconTint,
                        textColor = badge.textColor
                    )
                }

                is OddsBadge.SmartPicks -> {
                    // The gradient brush is painted behind the badge through the modifier, and
                    // null pill or background colours both fall back to surface.secondary.
                    SmartPicksBadge(
                        percentage = badge.percentage,
                        modifier = Modifier
                            .height(20.dp)
                            .background(badge.gradientBrush),
                        isSmall = badge.isSmall,
                        icon = badge.icon,
                        contentPaddingValues = badge.contentPaddingValues,
                        pillColor = badge.pillColor ?: KdsTheme.colors.palette.surface.secondary,
                        backgroundColor = badge.backgroundColor ?: KdsTheme.colors.palette.surface.secondary
                    )
                }

                is OddsBadge.EnhancedOdds -> {
                    // A null percentage shows as zero, so with showPercentageOnly a percentage of
                    // 15 gives "15%" and null gives "0%".
                    val text = if (badge.showPercentageOnly) {
                        "${badge.percentage ?: 0}%"
                    } else {
                        // Otherwise the same percentage, with null again becoming 0, is formatted
                        // into the badge's string resource.
                        stringResource(badge.textResId, badge.percentage ?: 0)
                    }
                    EnhancedOddsBadge(
                        text = text,
                        gradient = badge.gradient,
                        modifier = Modifier.height(20.dp),
                        icon = badge.icon,
                        isSmall = badge.isSmall
                    )
                }

                is OddsBadge.Tooltip -> {
                    BetOfDayTooltip(
                        infoText = badge.text,
                        shouldForceDismissCaret = badge.shouldForceDismissTooltip,
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                else -> Unit
            }

            // A separator needs both the flag and a colour pair, and a missing right colour falls
            // back to background.primary.
            if (visual.showTriangleAfter && triangleColors != null) {
                DualColorRow(
                    leftSideColor = triangleColors.leftSideColor,
                    rightSideColor = triangleColors.rightSideColor
                        ?: KdsTheme.colors.palette.background.primary.color
                )
            }
        }
    }
}

/**
 * Draws one offer icon on a 20dp surface.secondary strip, with start padding that changes
 * depending on whether another item comes before it.
 */
@Composable
fun OfferIcon(
    icon: Int,
    hasLeadingItem: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .height(20.dp)
            .background(KdsTheme.colors.palette.surface.secondary)
            .padding(
                start = offerIconStartPadding(hasLeadingItem),
                end = offerIconEndPadding()
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding the image by a twelfth of the small icon size shrinks the drawn icon inside its
        // box, so a 12dp size leaves 1dp on each side.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .size(KdsTheme.dimensions.iconSizeSmall)
                .padding(KdsTheme.dimensions.iconSizeSmall / 12f)
        )
    }
}

@Composable
fun OfferLabel(
    event: OddsBadge,
    type: MarketOfferType,
    hasLeadingItem: Boolean,
    pillColor: Color
) {
    // This gradient list is also read with last() for the trailing separator, so an empty list
    // would throw there.
    val colors = type.backgroundColors(KdsTheme.colors)

    // Only a SmartPicks badge with a non-null percentage gets the boost string with that
    // percentage, and every other case uses the type's own label.
    val label = (event as? OddsBadge.SmartPicks)?.percentage?.let { percentage ->
        stringResource(R.string.smart_picks_badge_bb_boost, percentage)
    }

    val text = label ?: stringResource(type.labelRes)

    Row(verticalAlignment = Alignment.CenterVertically) {
        Row(
            modifier = Modifier
                .height(20.dp)
                .background(Brush.horizontalGradient(colors))
                .padding(
                    start = offerIconStartPadding(hasLeadingItem),
                    end = offerIconEndPadding()
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(type.iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(KdsTheme.dimensions.iconSizeSmall)
                    .padding(KdsTheme.dimensions.iconSizeSmall / 12f)
            )

            // The label is upper-cased and kept to a single line, and long text is cut with an
            // ellipsis.
            Text(
                text = text.uppercase(),
                modifier = Modifier.padding(start = KdsTheme.spacing.small),
                color = KdsTheme.colors.text.badge.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.label.small.copy(fontSize = FontSizes.xxSmall)
            )
        }

        // The separator starts from the gradient's final colour, so the label runs straight into
        // pillColor without a visible break.
        DualColorRow(
            leftSideColor = colors.last(),
            rightSideColor = pillColor
        )
    }
}

@Composable
fun OffersList(
    offersRibbonModel: OffersRibbonUiModel,
    modifier: Modifier
) {
    // Only the first tooltip is used, and any later tooltips are ignored.
    val tooltip = offersRibbonModel.offers
        .map { it.type }
        .filterIsInstance<OddsBadge.Tooltip>()
        .firstOrNull()

    // Each kept entry pairs the original badge with its offer type, keeps the order of the offers
    // list, and leaves out None and Tooltip.
    val badgeTypes = offersRibbonModel.offers
        .mapNotNull { visual ->
            when (val badge = visual.type) {
                is OddsBadge.Promotion -> MarketOfferType.Promotion
                is OddsBadge.Campaign -> MarketOfferType.Campaign
                is OddsBadge.SmartPicks -> MarketOfferType.RenbeTo.INSTANCE
                is OddsBadge.SuperBoost -> MarketOfferType.GoldenSub.INSTANCE
                is OddsBadge.EnhancedOdds -> {
                    // MegaOdds takes priority, so a badge flagged as both mega and super-enhanced
                    // shows as MegaOdds.
                    when {
                        badge.isMegaOdds -> MarketOfferType.MegaOdds.INSTANCE
                        badge.isSuperEnhanced -> MarketOfferType.SuperEnhanced.INSTANCE
                        else -> MarketOfferType.Enhanced.INSTANCE
                    }
                }

                is OddsBadge.None, is OddsBadge.Tooltip -> null
            }?.let { visual.type to it }
        }

    // When every offer is None or Tooltip, nothing is drawn, not even the tooltip.
    if (badgeTypes.isEmpty()) return

    // The last mapped badge becomes the labelled one, so [Promotion, SmartPicks, EnhancedOdds]
    // gives a Promotion icon, a RenbeTo icon, then an Enhanced label.
    val (event, badgeType) = badgeTypes.last()
    val labelColors = badgeType.backgroundColors(KdsTheme.colors)
    val iconBackgroundColor = KdsTheme.colors.palette.surface.secondary

    Row(
        modifier = modifier
            .wrapContentWidth()
            .height(20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // All offers but the last are shown as icons in front of the label
        badgeTypes.dropLast(1).forEachIndexed { index, (_, type) ->
            OfferIcon(icon = type.iconRes, hasLeadingItem = index > 0)
            DualColorRow(
                leftSideColor = iconBackgroundColor,
                // The icon next to the label blends into the label's gradient
                rightSideColor = if (index == badgeTypes.lastIndex - 1) {
                    labelColors.first()
                } else {
                    iconBackgroundColor
                }
            )
        }

        // hasLeadingItem is true when at least one icon comes before the label, and the pill
        // colour matches the tooltip's highlight when a tooltip follows.
        OfferLabel(
            event = event,
            type = badgeType,
            hasLeadingItem = badgeTypes.size > 1,
            pillColor = if (tooltip != null) {
                KdsTheme.colors.palette.highlight.secondary.color
            } else {
                KdsTheme.colors.palette.background.primary.color
            }
        )

        if (tooltip != null) {
            BetOfDayTooltip(
                infoText = tooltip.text,
                shouldForceDismissCaret = tooltip.shouldForceDismissTooltip,
                modifier = Modifier.fillMaxWidth()
            )
            // A closing separator leads from the tooltip's highlight colour back into the page
            // background.
            DualColorRow(
                leftSideColor = KdsTheme.colors.palette.highlight.secondary.color,
                rightSideColor = KdsTheme.colors.palette.background.primary.color
            )
        }
    }
}

// Resolves the text and falls back to theme colors for the missing ones
@Composable
fun OfferBadge(
    iconResId: Int?,
    uiText: UiText,
    isSmall: Boolean,
    backgroundColor: Color?,
    iconTint: Color?,
    textColor: Color?
) {
    val text = uiText.resolveComposable()

    // Each null colour is replaced on its own, so a badge can set some colours and leave the rest
    // to the theme.
    OfferTag(
        text = text,
        isSmall = isSmall,
        iconResId = iconResId,
        backgroundColor = backgroundColor ?: KdsTheme.colors.palette.surface.secondary,
        iconTint = iconTint ?: KdsTheme.colors.text.icon.secondary,
        textColor = textColor ?: badgeTextColor()
    )
}
