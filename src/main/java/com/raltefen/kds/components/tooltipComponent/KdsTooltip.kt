package com.raltefen.kds.components.tooltipComponent

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import com.betano.sportsbook.R
import com.raltefen.kds.components.util.LongStateHolder
import com.raltefen.kds.kdsColors
import com.raltefen.kds.semanticsLocal
import com.raltefen.kds.ui.models.KdsTooltipOrientation
import com.raltefen.kds.ui.models.KdsTooltipTextAlign
import com.raltefen.kds.ui.models.KdsTooltipUiModel

/**
 * The design system's tooltip: while [isVisible], shows the text of [uiModel] in a bubble beside
 * [content], on the side the model asks for, after the model's delay. The bubble is placed by
 * [TooltipPlacementKt.computePlacement] and styled as the view tooltip (KdsTooltipPopupView):
 * bgTooltipAlt bubble with semBorderRadius8 corners, textGrayInverted tiny medium text, at most
 * max(semSizing80, 240 dp) wide, semSpacing4 from the anchor and semSpacing16 from the window
 * edges, with a caret when the model shows the pointer.
 *
 * A tap outside the bubble (or back) dismisses it and calls [onDismissRequest]; a show asked for
 * within 300 ms of that tap is turned into a dismiss (KdsTooltipDismissDelay), so the tap that
 * closed the tooltip on its anchor cannot open it again.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KdsTooltip(
    isVisible: Boolean,
    uiModel: KdsTooltipUiModel,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val tooltipState = rememberTooltipState(isPersistent = true)
    val dismissGuard = remember { LongStateHolder() }
    LaunchedEffect(isVisible, uiModel) {
        KdsTooltipDismissDelay(isVisible, dismissGuard, onDismissRequest, uiModel, tooltipState)()
    }

    val anchorGap = dimensionResource(R.dimen.semSpacing4)
    val edgeGap = dimensionResource(R.dimen.semSpacing16)
    val cornerRadius = dimensionResource(R.dimen.semBorderRadius8)
    val maxWidth = maxOf(dimensionResource(R.dimen.semSizing80), 240.dp)
    val density = LocalDensity.current
    val positionProvider = remember(uiModel.orientation, density, anchorGap, edgeGap, cornerRadius) {
        with(density) {
            KdsTooltipPositionProvider(
                orientation = uiModel.orientation,
                spacing = anchorGap.roundToPx(),
                // As the view tooltip's caretClampInsetPx: the corner radius plus half the 12 dp
                // caret, so a clamped caret stays clear of the rounded corners.
                caretInset = cornerRadius.toPx().toInt() + (12 * density.density).toInt() / 2,
                edgePadding = edgeGap.roundToPx(),
            )
        }
    }

    TooltipBox(
        positionProvider = positionProvider,
        tooltip = {
            PlainTooltip(
                caretShape = if (uiModel.showPointer) TooltipDefaults.caretShape() else null,
                maxWidth = maxWidth,
                shape = RoundedCornerShape(cornerRadius),
                contentColor = kdsColors.text.gray.inverted,
                containerColor = kdsColors.background.tooltipAlt,
            ) {
                Text(
                    text = uiModel.text,
                    style = semanticsLocal.current.tinyText.medium,
                    textAlign = when (uiModel.textAlign) {
                        KdsTooltipTextAlign.Start -> TextAlign.Start
                        KdsTooltipTextAlign.Center -> TextAlign.Center
                        KdsTooltipTextAlign.End -> TextAlign.End
                        null -> null
                    },
                )
            }
        },
        state = tooltipState,
        modifier = modifier,
        onDismissRequest = {
            // Recorded for KdsTooltipDismissDelay's 300 ms guard.
            dismissGuard.value.longValue = System.nanoTime()
            tooltipState.dismiss()
            onDismissRequest()
        },
        // Visibility is the caller's (isVisible); the anchor's own gestures don't open it.
        enableUserInput = false,
        content = content,
    )
}

/** Places the bubble on the model's side of the anchor with [TooltipPlacementKt.computePlacement]. */
private class KdsTooltipPositionProvider(
    private val orientation: KdsTooltipOrientation,
    private val spacing: Int,
    private val caretInset: Int,
    private val edgePadding: Int,
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val placement = TooltipPlacementKt.computePlacement(
            orientation,
            anchorBounds,
            packed(windowSize),
            packed(popupContentSize),
            spacing,
            caretInset,
            edgePadding,
        )
        // The offset packs x in the high 32 bits and y in the low 32 bits.
        return IntOffset((placement.offset shr 32).toInt(), placement.offset.toInt())
    }

    /** Width in the high 32 bits and height in the low 32 bits, as computePlacement reads sizes. */
    private fun packed(size: IntSize): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
}
