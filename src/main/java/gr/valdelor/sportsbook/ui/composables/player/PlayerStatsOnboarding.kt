/*
 * Draws a one-time onboarding overlay for player stats inside a focusable popup.
 * showOnboardingPopup hands the anchor offset and three callbacks through tooltipOverlay to
 * tooltipPopup. tooltipPopup derives an anchor centre from that offset, dims the whole screen
 * except a circle around it, and sorts each tap into inside or outside the circle. It then places
 * a fixed-width card under the circle, clamped to the screen, with an arrow kept pointing at the
 * anchor. The card shows an optional badge when isActive is true and a button that reports through
 * onGotItClicked.
 */
package gr.valdelor.sportsbook.ui.composables.player

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.extensions.toTextStyle
import kotlin.math.roundToInt

/**
 * componentState is an offset in pixels that tooltipPopup adds to the anchor centre. Taps are
 * reported only through the three callbacks, and the overlay has no state of its own, so the
 * caller decides when to stop composing it.
 */
@Composable
fun showOnboardingPopup(
    componentState: Offset,
    isActive: Boolean,
    onGotItClicked: () -> Unit,
    onInsideClicked: () -> Unit,
    onOutsideClicked: () -> Unit
) {
    // TopStart alignment with no offset makes the popup's origin the window's top-left, so the
    // pixel offsets computed in tooltipPopup line up with componentState.
    Popup(
        alignment = Alignment.TopStart,
        properties = PopupProperties(focusable = true)
    ) {
        tooltipOverlay(
            componentState = componentState,
            isActive = isActive,
            onGotItClicked = onGotItClicked,
            onInsideClick = onInsideClicked,
            onOutsideClick = onOutsideClicked
        )
    }
}

@Composable
private fun tooltipOverlay(
    componentState: Offset,
    isActive: Boolean,
    onGotItClicked: () -> Unit,
    onInsideClick: () -> Unit,
    onOutsideClick: () -> Unit
) {
    tooltipPopup(
        isActive = isActive,
        componentState = componentState,
        onGotItClicked = onGotItClicked,
        onInsideClick = onInsideClick,
        onOutsideClick = onOutsideClick
    )
}

/**
 * The border repeats the clip's 8dp radius so the outline follows the clipped corners. The row
 * fills the card width and is at least 24dp tall.
 */
@Composable
private fun gotItButton(onClick: () -> Unit) {
    val shape = RoundedCornerShape(8.dp)

    Box(
        modifier = Modifier
            .clip(shape)
            .defaultMinSize(minHeight = 24.dp)
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = KdsTheme.colors.border.accent.strong,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable(onClick = onClick)
            .testTag("player_stats_onboarding_got_it_button"),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.player_stats_onboarding_got_it),
            color = KdsTheme.colors.text.accent.primary,
            maxLines = 1,
            style = KdsTheme.typography.label.smallBold.toTextStyle()
        )
    }
}

/**
 * arrowOffset is in pixels from the body's left edge and marks where the arrow's centre goes. If
 * content is null, only the empty rounded body and the arrow are drawn.
 */
@Composable
private fun tooltipBody(
    primaryTextColor: Color,
    modifier: Modifier = Modifier,
    arrowOffset: Float,
    content: (@Composable () -> Unit)?
) {
    val positionItemLookup = LocalDensity.current

    val barWidth = 12.dp
    val barHeightTooltip = 4.dp

    Box(modifier = modifier) {
        // Arrow: a rotated square centred on arrowOffset, partly covered by the body below
        Column(
            modifier = Modifier
                .align(Alignment.TopStart)
                .offset {
                    with(positionItemLookup) {
                        // Subtracting half of barWidth centres the square on arrowOffset. The
                        // negative y lifts it 4dp above the body's top edge.
                        IntOffset(
                            x = (arrowOffset - barWidth.toPx() / 2).roundToInt(),
                            y = -barHeightTooltip.roundToPx()
                        )
                    }
                }
        ) {
            // A 12dp square rotated 45 degrees has its corners about 8.5dp from its centre, so the
            // upper corner sticks out above the body as a pointer.
            Box(modifier = Modifier.rotate(45f)) {
                Box(
                    modifier = Modifier
                        .size(barWidth)
                        .clip(RoundedCornerShape(3.dp))
                        .background(primaryTextColor)
                )
            }
        }

        // This is declared after the arrow, so it is drawn on top and hides the arrow's lower
        // half.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(primaryTextColor)
        ) {
            content?.invoke()
        }
    }
}

/**
 * The text style is the shared small bold label with its font size reduced to 9sp.
 */
@Composable
private fun newBadge() {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(18.dp))
            .background(KdsTheme.colors.surface.accent.primary)
            .padding(horizontal = 4.dp, vertical = 1.dp)
    ) {
        Text(
            text = stringResource(R.string.tab_filter_new_badge),
            color = KdsTheme.colors.text.onAccent,
            maxLines = 1,
            style = KdsTheme.typography.label.smallBold.toTextStyle().copy(fontSize = 9.sp)
        )
    }
}

/**
 * primaryTextColor here is the dim colour for the scrim. The card gets its own tooltip colour from
 * tooltipCard.
 */
@Composable
private fun tooltipPopup(
    isActive: Boolean,
    componentState: Offset,
    onGotItClicked: () -> Unit,
    onInsideClick: () -> Unit,
    modifier: Modifier = Modifier,
    primaryTextColor: Color = KdsTheme.colors.surface.overlay.primary,
    onOutsideClick: () -> Unit
) {
    val positionItemLookup = LocalDensity.current

    // Radius of the highlighted hole around the anchor
    val thresholdPx: Float = with(positionItemLookup) { BottomSheetMeasureBlock.toPx() } * 1.5f
    val screenWidthPx: Float =
        with(positionItemLookup) { LocalConfiguration.current.screenWidthDp.dp.toPx() }

    // The anchor centre is componentState moved right and down by half of BottomSheetMeasureBlock,
    // then moved up by 24dp.
    val positionX: Float =
        with(positionItemLookup) { BottomSheetMeasureBlock.toPx() } / 2.0f + componentState.x
    val positionY: Float =
        with(positionItemLookup) { BottomSheetMeasureBlock.toPx() } / 2.0f + componentState.y -
            with(positionItemLookup) { 24.dp.toPx() }
    val anchorCenter = Offset(positionX, positionY)

    // The gesture detector is keyed on anchorCenter and thresholdPx, so it restarts when either
    // changes. A tap exactly on the circle's edge (distance equal to thresholdPx) counts as
    // inside.
    Box(
        modifier = modifier
            .fillMaxSize()
            .pointerInput(anchorCenter, thresholdPx) {
                detectTapGestures { tap ->
                    if ((tap - anchorCenter).getDistance() <= thresholdPx) {
                        onInsideClick()
                    } else {
                        onOutsideClick()
                    }
                }
            }
    ) {
        // Dims the screen and clears a circle around the anchor; offscreen so the clear blend applies
        Canvas(
            modifier = Modifier
                .matchParentSize()
                .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
        ) {
            // The rect must be drawn before the circle, because BlendMode.Clear can only erase
            // pixels that already exist in the layer.
            drawRect(color = primaryTextColor)
            drawCircle(
                color = Color.Transparent,
                radius = thresholdPx,
                center = anchorCenter,
                blendMode = BlendMode.Clear
            )
        }

        val tooltipWidth = 250.dp
        val arrowSize = 12.dp
        val arrowSizePx: Float = with(positionItemLookup) { arrowSize.toPx() }

        // Clamps the card's left edge between 0 and screen width minus card width. Example at
        // density 2 (card 500px, screen 720px): an anchor at x=100 gives max(0, -150)=0; an anchor
        // at x=650 gives min(400, 220)=220. The result is truncated toward zero by toInt.
        val tooltipX: Int = minOf(
            maxOf(0f, anchorCenter.x - with(positionItemLookup) { tooltipWidth.toPx() } / 2.0f),
            screenWidthPx - with(positionItemLookup) { tooltipWidth.toPx() }
        ).toInt()
        // Places the card's top edge at the circle's bottom (anchor y plus radius), raised by the
        // arrow size so the arrow overlaps the circle's edge.
        val tooltipY: Int =
            (thresholdPx - with(positionItemLookup) { arrowSize.toPx() } + anchorCenter.y).toInt()
        val tooltipOffset = IntOffset(tooltipX, tooltipY)

        // Arrow position inside the tooltip, kept within its rounded edges
        val rawArrowX: Float = anchorCenter.x - tooltipOffset.x
        val arrowHalf: Float = arrowSizePx / 2
        // Continuing the density-2 example, arrowHalf is 12px. An anchor at x=650 with the card at
        // 220 gives a raw value of 430, which is kept, since it lies within 12 to 488. An anchor
        // at x=5 with the card at 0 is raised to 12.
        val arrowX: Float = maxOf(
            arrowHalf,
            minOf(rawArrowX, with(positionItemLookup) { tooltipWidth.toPx() } - arrowHalf)
        )

        // The card's button reports through onGotItClicked. Taps that reach the card go to its
        // button rather than to the overlay's inside/outside test.
        tooltipCard(
            isActive = isActive,
            modifier = Modifier
                .width(tooltipWidth)
                .offset { tooltipOffset },
            arrowOffset = arrowX,
            onCancel = onGotItClicked
        )
    }
}

@Composable
private fun tooltipCard(
    isActive: Boolean,
    modifier: Modifier,
    arrowOffset: Float,
    onCancel: () -> Unit
) {
    Box(modifier = modifier.testTag("player_stats_onboarding_tooltip")) {
        tooltipBody(
            primaryTextColor = KdsTheme.colors.surface.tooltip,
            arrowOffset = arrowOffset,
            content = {
                Column(modifier = Modifier.padding(12.dp)) {
                    // isActive only controls whether the badge appears above the button. The
                    // button is always shown.
                    if (isActive) {
                        newBadge()
                    }
                    gotItButton(onClick = onCancel)
                }
            }
        )
    }
}
