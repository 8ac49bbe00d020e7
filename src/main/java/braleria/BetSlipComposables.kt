/*
 * Builds the Compose pieces of a bet slip card. BetComposable wraps a bordered CardWithSections
 * and passes a remembered expanded flag and its toggle to BetSlipSheetContent. BetBuilderSection
 * shows one combined header row with a radio toggle and, when expanded, one BetDetailRow per leg,
 * linked on the left by DividedIconBlock connectors and separated by DashedDivider lines. Both
 * toggles call trackBetSlipToggle before flipping their remembered state, so the event reports the
 * state being entered. Colours come from the LocalSettings theme and switch to the n1 shared
 * palette when a bet is marked as shared.
 */
package braleria

import ag.obraria.virtualstadium.datasdk.model.Bet2
import ag.obraria.virtualstadium.datasdk.model.BetType
import ag.obraria.virtualstadium.braleria.model.UiBetData
import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType
import ag.obraria.virtualstadium.braleria.settings.LocalSettings
import app.compose.holders.AnalyticsTracker
import analytics.LocalAnalyticsTracker
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R

/**
 * Draws a 1dp high bar in the theme divider colour. The width comes only from the caller's
 * modifier, so without something like fillMaxWidth the bar gets no width.
 */
@Composable
internal fun Divider(modifier: Modifier) {
    Box(
        modifier = modifier
            .background(LocalSettings.current.themeSettings.n1.divider)
            .height(1.dp),
    )
}

/**
 * Shows the stake on the left and the return on the right, each half taking equal width through
 * weight(1f). When isPossibleWinnings is true, values and labels take the n1 shared colours,
 * otherwise the plain text colours. For stake "10.00" and currency "EUR" the value reads "10.00
 * EUR".
 */
@Composable
internal fun StakeReturnRow(
    modifier: Modifier = Modifier,
    stake: String,
    returnAmount: String,
    currency: String?,
    isPossibleWinnings: Boolean,
) {
    val themeSettings =
        LocalSettings.current.themeSettings
    val valueTextColor = if (isPossibleWinnings) {
        themeSettings.n1.sharedPrimary
    } else {
        themeSettings.textPrimary
    }
    val labelTextColor =
        if (isPossibleWinnings) { themeSettings.n1.sharedSecondary } else { themeSettings.textSecondary }

    // Padding is applied only at the start, end and bottom, so the row sits directly under
    // whatever precedes it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 8.dp,
                end = 8.dp,
                bottom = 8.dp,
            ),
    ) {
        Column(
            modifier = Modifier
                .weight(1f),
        ) {
            Text(
                text = stringResource(id = R.string.bet),
                color = labelTextColor,
                style = MaterialTheme.typography.bodyMedium,
            )

            // A null currency is left out, so only the amount is shown.
            Text(
                text = "$stake${currency?.let { " $it" } ?: ""}",
                color = valueTextColor,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.End,
        ) {
            Text(
                text = stringResource(id = R.string.winnings),
                color = labelTextColor,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The same template as the stake, so a null currency is left out here too.
            Text(
                text = "$returnAmount${currency?.let { " $it" } ?: ""}",
                color = valueTextColor,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Puts the bet type at the start and the odds at the end, with a weighted spacer taking the free
 * width between them. Both texts use the shared primary colour when isShared is true.
 */
@Composable
internal fun BetTypeAndOdds(
    modifier: Modifier,
    betType: String,
    betOdds: String,
    isShared: Boolean,
) {
    val themeSettings =
        LocalSettings.current.themeSettings
    val betOddsColor =
        if (isShared) { themeSettings.n1.sharedPrimary } else { LocalSettings.current.themeSettings.textPrimary }
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = betType,
            color = betOddsColor,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(modifier = Modifier.weight(1f))
        // For shared bets a confirmation tick and label are inserted after the spacer, so they sit
        // just before the odds. The 16dp end padding keeps them apart from the odds text.
        if (isShared) {
            Icon(
                imageVector = Icons.Outlined.Done,
                contentDescription = null,
                tint = themeSettings.n1.sharedConfirmation,
            )
            Text(
                modifier = Modifier.padding(start = 4.dp, end = 16.dp),
                text = stringResource(R.string.already_shared),
                fontWeight = FontWeight.Bold,
                color = themeSettings.n1.sharedConfirmation,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Text(
            text = betOdds,
            color = betOddsColor,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Track the [BetSlipLocation] that the click came from.
 *
 * In order to track the event, it needs to first check if the bet slip is expanded or not and track the right event
 * based on that.
 */
internal fun trackBetSlipToggle(
    analytics: AnalyticsTracker,
    betSlipLocation: BetSlipLocation,
    betPayload: Bet2,
    isExpanding: Boolean,
    uiBetData: UiBetData.MultiBetItem?,
) {
    // Each location maps to one expand event and one collapse event. The when is used as an
    // expression with no else branch, so it must cover every BetSlipLocation value to compile.
    val eventType = when (betSlipLocation) {
        BetSlipLocation.CHAT -> {
            if (isExpanding) {
                AnalyticEventType.ExpandBetSlipInChatMessageClick
            } else {
                AnalyticEventType.CollapseBetSlipInChatMessageClick
            }
        }
        BetSlipLocation.QUOTED -> {
            if (isExpanding) {
                AnalyticEventType.ExpandBetSlipInQuotedMessageClick
            } else {
                AnalyticEventType.CollapseBetSlipInQuotedMessageClick
            }
        }
        BetSlipLocation.SHARE_LIST -> {
            if (isExpanding) {
                AnalyticEventType.ExpandBetSlipInBetShareListClick
            } else {
                AnalyticEventType.CollapseBetSlipInBetShareListClick
            }
        }
    }
    // This is null when no item is passed, as BetComposable does.
    val sharedBy = uiBetData?.sharedBy
    // The event goes to two receivers, the optional callback in analyticsSettings and the optional
    // sink. Each is called only when present, so either, both or neither may record it.
    analytics.analyticsSettings.trackBetEvent?.invoke(
        eventType,
        betPayload,
        sharedBy,
    )
    analytics.analyticsSink?.trackBetEvent(
        eventType,
        betPayload,
        sharedBy,
    )
}

/**
 * Renders a bet builder. With one item it shows that leg as a single flat row carrying the
 * builder's odds and no toggle. Otherwise it shows a header row with a radio toggle, and the legs
 * appear under it only while expanded. The list must not be empty, since first() throws
 * NoSuchElementException on an empty list.
 */
@Composable
internal fun BetBuilderSection(
    betBuilder: UiBetData.MultiBetItem,
    betItems: List<UiBetData.MultiBetItem>,
    betSlipLocation: BetSlipLocation?,
    betPayload: Bet2,
    isExpanded: Boolean = false,
    isShared: Boolean,
) {
    if (betItems.size <= 1) {
        val multiBetItem = betItems.first()
        BetDetailRow(
            modifier = Modifier,
            eventName = multiBetItem.eventName,
            icon = multiBetItem.sportId,
            betOdds = betBuilder.betOdds,
            description = multiBetItem.description,
            market = multiBetItem.market,
            click = null,
            selected = false,
            isFirst = true,
            isLast = true,
            hasRightDivider = false,
            isShared = isShared,
        )
        return
    }
    // isExpanded seeds the state only on first composition. Because remember has no key, later
    // changes to isExpanded do not reset it.
    var expandableSection by remember { mutableStateOf(isExpanded) }
    val analytics = LocalAnalyticsTracker.current
    val headerTitle = betBuilder.betOdds
    // The combined header is always labelled as a bet builder.
    val betTypeLabel = when (BetType.BET_BUILDER) {
        BetType.BET_BUILDER -> R.string.bet_type_bet_builder
        BetType.MULTI_BET -> R.string.bet_type_multi_bet
        BetType.SAME_GAME_MULTI -> R.string.bet_type_bet_same_game_multi
        BetType.SINGLE -> R.string.bet_type_single
        BetType.NONE -> null
    }?.let { stringResource(id = it) } ?: ""
    // The lambda reads expandableSection through the state delegate at click time, so it sees the
    // current value even though the lambda itself is remembered. The event is sent with the
    // negated value, which is the state about to be entered. With no location, nothing is tracked
    // but the section still toggles.
    val headerClick = remember(betBuilder, betSlipLocation, analytics, betPayload) {
        {
            betSlipLocation?.let {
                trackBetSlipToggle(
                    analytics,
                    it,
                    betPayload,
                    !expandableSection,
                    betBuilder,
                )
            }
            expandableSection = !expandableSection
        }
    }

    // In the header row the type label fills the description slot and the combined odds go on the
    // right. Passing click makes BetDetailRow show the radio button and colour the text with
    // leftBlockBackground.
    BetDetailRow(
        eventName = betBuilder.eventName,
        icon = betBuilder.sportId,
        betOdds = headerTitle,
        description = betTypeLabel,
        market = betBuilder.market,
        click = headerClick,
        selected = expandableSection,
        isShared = isShared,
    )

    if (expandableSection) {
        // Legs use the compact style and leave eventName and betOdds null, so they show no odds.
        // For three legs, index 0 is first, index 2 is last, and indexes 0 and 1 get a dashed
        // divider below them, so no divider trails the last leg.
        betItems.forEachIndexed { idx, value ->
            BetDetailRow(
                description = value.description,
                market = value.market,
                isClickEnabled = true,
                isLast = idx == betItems.size - 1,
                hasRightDivider = idx < betItems.size - 1,
                isFirst = idx == 0,
                isShared = isShared,
            )
        }
    }
}

/**
 * Renders one slip line: a DividedIconBlock dot on the left, then a column with the description,
 * optional odds, market and event name. isClickEnabled selects the nested-leg look. That means a
 * 20dp indent, an 8dp dot, visible connector lines and a 16dp minimum title height. Otherwise the
 * row has no indent, a 16dp dot, transparent connectors and a 20dp minimum title height.
 */
@Composable
internal fun BetDetailRow(
    modifier: Modifier = Modifier,
    eventName: String? = null,
    icon: String? = null,
    betOdds: String? = null,
    description: String,
    market: String,
    click: (() -> Unit)? = null,
    selected: Boolean = false,
    isClickEnabled: Boolean = false,
    hasRightDivider: Boolean = false,
    isLast: Boolean = true,
    isFirst: Boolean = true,
    isShared: Boolean,
) {
    val themeSettings = LocalSettings.current.themeSettings

    val primaryTextColor = themeSettings.n1.sharedPrimary
    val nameColor =
        if (isShared) primaryTextColor else themeSettings.textPrimary
    val oddsColor =
        if (isShared) themeSettings.n1.sharedSecondary else themeSettings.textSecondary
    val leftBlockBackground =
        if (isShared) primaryTextColor else themeSettings.n1.accent
    // height(IntrinsicSize.Min) gives the row the height of its tallest child. This bounded height
    // lets the weighted connector in DividedIconBlock stretch to the full row height.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        DividedIconBlock(
            modifier = Modifier.padding(
                start = if (isClickEnabled) 20.dp else 0.dp,
            ),
            isFirst = isFirst,
            isLast = isLast,
            hasDivider = isClickEnabled,
            icon = { iconModifier ->
                Box(
                    modifier = iconModifier
                        .size(if (isClickEnabled) 8.dp else 16.dp)
                        .background(leftBlockBackground, shape = CircleShape),
                )
            },
        )
        Column(
            modifier = Modifier.weight(1f).padding(start = 4.dp, top = 8.dp),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.heightIn(min = if (isClickEnabled) 16.dp else 20.dp),
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.heightIn(min = if (isClickEnabled) 16.dp else 20.dp).weight(1f),
                ) {
                    // When click is present the row acts as a header, so description and odds take
                    // leftBlockBackground instead of the name colour.
                    Text(
                        text = description,
                        fontWeight = FontWeight.Bold,
                        color = if (click != null) leftBlockBackground else nameColor,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    click?.let {
                        BetRadioButton(
                            selected = selected,
                            onClick = it,
                            color = leftBlockBackground,
                        )
                    }
                }
                betOdds?.let {
                    Text(
                        text = it,
                        color = if (click != null) leftBlockBackground else nameColor,
                        style = MaterialTheme.typography.bodyMedium,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
            // An empty market and a null or empty event name are skipped, leaving empty Boxes that
            // take no height.
            Box {
                if (market.isNotEmpty()) {
                    Text(
                        text = market,
                        color = oddsColor,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            Box {
                if (!eventName.isNullOrEmpty()) {
                    Text(
                        text = eventName,
                        color = nameColor,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The dashed divider comes after the 8dp spacer, so it sits at the bottom of the text
            // column.
            if (hasRightDivider) {
                DashedDivider(
                    modifier = Modifier.height(1.dp),
                )
            }
        }
    }
}

/**
 * Stacks header, a full-width Divider, body and footer in one column on the card background. The
 * whole card becomes clickable only when onClick is non-null.
 */
@Composable
internal fun CardWithSections(
    modifier: Modifier,
    onClick: (() -> Unit)?,
    header: @Composable () -> Unit,
    body: @Composable () -> Unit,
    footer: @Composable () -> Unit,
) {
    val backgroundColor = LocalSettings.current.themeSettings.n1.cardBackground
    // The 16dp rounded background and click handling are applied to the caller's modifier first.
    // The later clip and background then add an 8dp rounded layer around the content.
    var clickableModifier = modifier.background(backgroundColor, RoundedCornerShape(16.dp))

    if (onClick != null) {
        clickableModifier = clickableModifier.clickable { onClick() }
    }
    Column(
        modifier = clickableModifier
            .height(IntrinsicSize.Min)
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor),
        verticalArrangement = Arrangement.Center,
    ) {
        header()
        Divider(Modifier.fillMaxWidth())
        body()
        footer()
    }
}

/**
 * Shows one bet as a bordered card. A tap anywhere on the card runs dialogClick, which calls
 * openDialog and then selectItem. Since dialogClick is never null, the card is always clickable,
 * even when both callbacks are null.
 */
@Composable
internal fun BetComposable(
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    selectItem: ((UiBetData) -> Unit)? = null,
    openDialog: (() -> Unit)? = null,
    bet: UiBetData,
    tag: BetSlipLocation? = null,
) {
    // Expansion starts collapsed. The MutableState itself is passed to BetSlipSheetContent, so the
    // body can read it and onToggle can flip it.
    val expand = remember { mutableStateOf(false) }
    val analytics = LocalAnalyticsTracker.current

    // Reads expand.value at click time, so the tracked event names the state being entered. No
    // UiBetData item is passed, so sharedBy is tracked as null.
    val onToggle = remember(tag, analytics, bet) {
        {
            tag?.let {
                trackBetSlipToggle(
                    analytics,
                    it,
                    bet.payload,
                    !expand.value,
                    null,
                )
            }
            expand.value = !expand.value
        }
    }

    val themeSettings =
        LocalSettings.current.themeSettings
    // Shared bets pass the shared primary colour to the body, and other bets pass the highlight
    // colour.
    val backgroundColor = if (bet.payload.isShared) {
        themeSettings.n1.sharedPrimary
    } else {
        themeSettings.n1.highlight
    }
    val borderColor = themeSettings.n1.divider

    val dialogClick = remember(bet, openDialog, selectItem) {
        {
            openDialog?.invoke()
            selectItem?.invoke(bet)
        }
    }

    // The 1dp border and the 8dp rounded card background are drawn on the caller's modifier before
    // CardWithSections adds its own background and click.
    CardWithSections(
        modifier = modifier
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(8.dp),
            )
            .background(
                color = themeSettings.n1.cardBackground,
                shape = RoundedCornerShape(8.dp),
            ),
        onClick = dialogClick,
        header = {
            BetEventHeader(bet)
        },
        body = {
            BetSlipSheetContent(
                isShared = bet.payload.isShared,
                location = tag,
                onClick = onToggle,
                isNestedValueExpanded = expand,
                backgroundColor = backgroundColor,
                bet = bet,
            )
        },
        footer = {
            PointsDetailsSlot(
                pickedPoints = isSelected,
                payload = bet,
            )
        },
    )
}

/**
 * Draws the left marker column for a slip line, with the icon between an upper and a lower
 * connector. Connectors take the divider colour only when hasDivider is true. Otherwise they are
 * transparent, so they keep the spacing without showing.
 */
@Composable
internal fun DividedIconBlock(
    modifier: Modifier,
    isFirst: Boolean,
    isLast: Boolean,
    hasDivider: Boolean,
    icon: @Composable (Modifier) -> Unit,
) {
    val dividerColor = LocalSettings.current.themeSettings.n1.divider
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
        modifier = modifier,
    ) {
        val transparentColor = Color.Transparent
        // Connector line above the icon, left out for the first item.
        Box(modifier = Modifier.height(8.dp)) {
            if (!isFirst) {
                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .height(8.dp)
                        .background(if (hasDivider) dividerColor else transparentColor),
                )
            }
        }
        icon(Modifier)

        // Connector line below the icon, filling the remaining height unless this is the last item.
        if (!isLast) {
            // weight(1f) makes this line take all height left in the column. That height is
            // bounded because BetDetailRow sizes its row with IntrinsicSize.Min.
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .background(if (!hasDivider) transparentColor else dividerColor)
                    .padding(top = 2.dp)
                    .weight(1f),
            )
        }
    }
}

@Composable
internal fun DashedDivider(modifier: Modifier) {
    // Dashes are 10px long with 10px gaps, starting at phase 0.
    val pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
    val color = LocalSettings.current.themeSettings.n1.divider
    // The line runs along y = 0 across the full canvas width, inside a 1dp tall canvas.
    Canvas(modifier = modifier.fillMaxWidth().height(1.dp)) {
        drawLine(
            color = color,
            start = Offset.Zero,
            end = Offset(size.width, 0f),
            pathEffect = pathEffect,
        )
    }
}
