/*
 * Builds the Compose UI for a smart-pick selection card and the banner rows that sit above it.
 * SmartPickCard passes its slot lambdas (title, legs, boost, odds, footer) and state flags to
 * SelectionCard, which lays them out. SmartPickHeader and SmartPickMarketHeader draw fixed-height
 * rows, and any info icon in them goes through SmartPicksInfoTooltip. That tooltip owns a
 * persistent tooltip state: a click on the anchor opens it, the optional action closes it, and
 * each change in visibility is reported back to the caller.
 */
package com.selrinix.sportsbook.smartpicks.presentation.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.theme.KdsThemeVariant
import com.selrinix.sportsbook.betbuilder.SelectionCard
import com.selrinix.sportsbook.market.offers.MarketOfferLabel
import com.selrinix.sportsbook.market.offers.MarketOfferType
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardUiModel
import com.selrinix.ui.utils.UiText
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * Size of the leading icon in SmartPickHeader's gradient segment.
 */
val SmartPickHeaderIconSize = 18.dp

/**
 * Arguments reach SelectionCard by position, not by name, so reordering them silently changes
 * which slot or flag each value fills. cardWeight becomes a minimum width, so the card may still
 * grow wider than it. The direct-select flag is true only for cards with zero or one leg that are
 * not disabled.
 */
@Composable
fun SmartPickCard(
    card: SmartPickCardUiModel,
    onSelectionClicked: () -> Unit,
    modifier: Modifier,
    isSelected: Boolean = false,
    cardWeight: Dp = SmartPickCardDefaults.cardWidth,
    disabled: Boolean = false,
    onInfo: () -> Unit = {},
    onPickChanged: (isAdded: Boolean) -> Unit = {},
    onActionChanged: (betOfferId: Long) -> Unit = {},
) {
    val selectionUiData = card.selectionUiData
    // Appending cardId gives each card a distinct string; for example, cardId 42 yields
    // "prime_picks_carousel_card_selection_button_42".
    SelectionCard(
        { SmartPickCardTitle(card) },
        selectionUiData,
        modifier.widthIn(min = cardWeight),
        "prime_picks_carousel_card_selection_button_" + card.cardId,
        { SmartPickCardLegs(card, onActionChanged, onPickChanged) },
        { SmartPickCardBoost(card) },
        { SmartPickCardOdds(card) },
        { SmartPickCardFooter(card) },
        selectionUiData.isSuspended,
        Dp.Unspecified,
        !disabled,
        // Single-leg cards are selectable directly when not disabled
        !disabled && card.legs.size <= 1,
        isSelected,
        remember(card, onInfo) { { onInfo() } },
        remember(onSelectionClicked) { { _: Boolean -> onSelectionClicked() } },
    )
}

/**
 * Draws a market offer label under its own KdsTheme wrapper, shifted right by the theme gap.
 */
@Composable
private fun HighlightedMarketOfferLabel(
    type: MarketOfferType,
    name: String,
    modifier: Modifier = Modifier,
) {
    val labelSize = SmartPickCardDefaults.labelSize
    // graphicsLayer translation is in pixels, so the dp gap is converted with the current density;
    // for example, 4dp at density 2.5 becomes 10px. The translation moves only the drawing, not
    // the layout slot, so neighbouring items keep their positions.
    val labelGapPx = with(LocalDensity.current) { KdsTheme.dimensions.gap.toPx() }
    KdsTheme(KdsThemeVariant(), true, false, null) {
        MarketOfferLabel(
            type,
            labelSize,
            Modifier.graphicsLayer { translationX = labelGapPx },
            name,
        )
    }
}

/**
 * Wraps an anchor in a persistent tooltip placed to the anchor's left, drawn with a caret shape
 * that follows where the position provider put it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SmartPicksInfoTooltip(
    text: String,
    modifier: Modifier = Modifier,
    actionText: String?,
    onAction: (() -> Unit)?,
    onVisibilityChanged: (Boolean) -> Unit,
    anchor: @Composable (Modifier) -> Unit,
) {
    // Persistent means the tooltip stays open until dismiss is called, rather than hiding after a
    // timeout.
    val tooltipState = rememberTooltipState(isPersistent = true)
    val scope = rememberCoroutineScope()
    // The long-running collector below always calls the latest callback without restarting when
    // the caller passes a new lambda.
    val currentOnVisibilityChanged by rememberUpdatedState(onVisibilityChanged)
    // Keyed on tooltipState, so collection restarts only if the state instance changes.
    LaunchedEffect(tooltipState) {
        // Skip the initial visibility value, report only changes
        snapshotFlow { tooltipState.isVisible }
            .drop(1)
            .collect { isVisible -> currentOnVisibilityChanged(isVisible) }
    }
    val basePositionProvider = TooltipDefaults.rememberTooltipPositionProvider(TooltipAnchorPosition.Left)
    // Remembered per base provider, so the same wrapper instance, and its caretPlacement, survives
    // recomposition.
    val positionProvider = remember(basePositionProvider) { CaretPositionProvider(basePositionProvider) }
    // The placement is read during composition, so the shape below is rebuilt through its remember
    // keys whenever the placement read here changes.
    val caretPlacement = positionProvider.caretPlacement.value
    val cornerRadius = KdsTheme.radius.medium
    // The caret is xl wide and md tall in theme spacing.
    val caretSize = DpSize(KdsTheme.spacing.xl, KdsTheme.spacing.md)
    val caretShape = remember(cornerRadius, caretSize, caretPlacement) {
        TooltipCaretShape(cornerRadius, caretSize, caretPlacement)
    }
    // With enableUserInput false, TooltipBox does not open the tooltip from its own gestures; only
    // the anchor click below shows it.
    TooltipBox(
        positionProvider = positionProvider,
        tooltip = {
            PlainTooltip(shape = caretShape) {
                Column {
                    Text(text = text)
                    // The action line appears only when both actionText and onAction are non-null;
                    // if either is null, only the main text shows.
                    if (actionText != null && onAction != null) {
                        Text(
                            text = actionText,
                            modifier = Modifier.clickable {
                                onAction()
                                // dismiss is a suspend call, so it runs in the composition scope
                                // after onAction has returned.
                                scope.launch { tooltipState.dismiss() }
                            },
                        )
                    }
                }
            }
        },
        state = tooltipState,
        focusable = true,
        enableUserInput = false,
    ) {
        anchor(
            modifier.clickable {
                // show suspends, so it is launched in the remembered scope rather than called from
                // the click handler.
                scope.launch { tooltipState.show(MutatePriority.Default) }
            },
        )
    }
}

/**
 * Info anchor drawn as the outlined info icon on a filled circle in the theme's info colours.
 */
@Composable
private fun SmartPicksInfoIcon(
    text: String,
    modifier: Modifier = Modifier,
    actionText: String?,
    onAction: (() -> Unit)?,
    onVisibilityChanged: (Boolean) -> Unit,
) {
    val backgroundColor = KdsTheme.colors.fill.info.container.primary
    val iconColor = KdsTheme.colors.icon.info.content.primary
    SmartPicksInfoTooltip(
        text = text,
        modifier = modifier,
        actionText = actionText,
        onAction = onAction,
        onVisibilityChanged = onVisibilityChanged,
    ) { anchorModifier ->
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            modifier = anchorModifier.background(backgroundColor, CircleShape),
            tint = iconColor,
        )
    }
}

/**
 * Row holding a market offer label and, when infoText is non-null, a plain info icon with a
 * tooltip. The outer modifier goes to the Row, not to the tooltip anchor.
 */
@Composable
fun SmartPickMarketHeader(
    type: MarketOfferType,
    name: String,
    modifier: Modifier = Modifier,
    onVisibilityChanged: (Boolean) -> Unit = {},
    infoText: String?,
    actionText: String? = null,
    onAction: (() -> Unit)? = null,
    highlighted: Boolean = false,
    labelHeight: Dp = KdsTheme.dimensions.labelHeight,
) {
    Row(
        modifier = modifier.height(SmartPickCardDefaults.headerHeight),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.dimensions.gap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (highlighted) {
            // The highlighted branch does not pass labelHeight, so that parameter only affects the
            // plain label.
            HighlightedMarketOfferLabel(type, name)
        } else {
            MarketOfferLabel(type, SmartPickCardDefaults.labelSize, Modifier, name, labelHeight)
        }
        if (infoText != null) {
            SmartPicksInfoTooltip(
                text = infoText,
                actionText = actionText,
                onAction = onAction,
                onVisibilityChanged = onVisibilityChanged,
            ) { anchorModifier ->
                Icon(
                    imageVector = Icons.Outlined.Info,
                    contentDescription = null,
                    modifier = anchorModifier,
                )
            }
        }
    }
}

@Composable
private fun SmartPickHeaderTail(color: Color, modifier: Modifier = Modifier) {
    // The canvas matches the header height, so the tail spans the full banner height.
    Canvas(modifier.size(SmartPickCardDefaults.tailWidth, SmartPickCardDefaults.headerHeight)) {
        // A triangle with its right angle at the top-left corner: on a 10×30 canvas, the slanted
        // edge runs from (10,0) to (0,30). This tapers the banner's end into the row.
        val path = Path().apply {
            moveTo(0f, 0f)
            lineTo(size.width, 0f)
            lineTo(0f, size.height)
            close()
        }
        drawPath(path, color)
    }
}

/**
 * Banner with a gradient segment holding an icon and text, a triangular tail, and an
 * always-present info icon whose tooltip reports its visibility through onVisibilityChanged.
 */
@Composable
fun SmartPickHeader(
    text: UiText,
    iconRes: Int,
    gradient: Brush,
    tailColor: Color,
    infoText: String,
    modifier: Modifier = Modifier,
    onVisibilityChanged: (Boolean) -> Unit = {},
    actionText: String? = null,
    onAction: (() -> Unit)? = null,
) {
    // Negative spacing lets the tail overlap the following content
    Row(
        modifier = modifier.height(SmartPickCardDefaults.headerHeight),
        horizontalArrangement = Arrangement.spacedBy(-SmartPickCardDefaults.tailWidth),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // zIndex 1 draws the banner and its tail above the info icon in the tailWidth-wide overlap
        // created by the negative spacing.
        Row(
            modifier = Modifier.zIndex(1f).fillMaxHeight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxHeight(1f)
                    .background(gradient)
                    .padding(start = KdsTheme.spacing.xl, end = KdsTheme.spacing.sm),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(SmartPickHeaderIconSize),
                    tint = KdsTheme.colors.text.inverse.primary,
                )
                Spacer(Modifier.width(KdsTheme.spacing.xs))
                Text(
                    text = text.asString(),
                    color = KdsTheme.colors.text.inverse.primary,
                    style = KdsTheme.typography.label.semiBold,
                )
            }
            // Placed directly after the gradient segment, so the triangle continues its right
            // edge.
            SmartPickHeaderTail(tailColor)
        }
        // infoText is non-nullable here, so the info icon is always shown, unlike in
        // SmartPickMarketHeader.
        SmartPicksInfoIcon(
            text = infoText,
            actionText = actionText,
            onAction = onAction,
            onVisibilityChanged = onVisibilityChanged,
        )
    }
}
