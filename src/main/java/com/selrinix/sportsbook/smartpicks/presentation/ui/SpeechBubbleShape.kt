package com.selrinix.sportsbook.smartpicks.presentation.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * A rounded rectangle (speech-bubble shape) joined with a triangular caret
 * drawn outside the bubble.
 *
 * The bubble body occupies the full supplied size with rounded corners of
 * [cornerRadius]. The caret points down from the bottom edge when
 * [TooltipCaretPlacement.isAboveAnchor] is true and up from the top edge
 * otherwise. It is horizontally centred on [TooltipCaretPlacement.caretCenterX],
 * clamped so it never sits on a corner, or on the middle of the bubble when
 * [arrow] is null or the bubble is too narrow to clamp.
 *
 * @param cornerRadius Corner radius of the bubble.
 * @param arrowSize    Base width and height of the caret.
 * @param arrow        Caret placement relative to the anchor.
 */
class SpeechBubbleShape(
    private val cornerRadius: Dp,
    private val arrowSize: DpSize,
    private val arrow: TooltipCaretPlacement?,
) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val radiusPx = with(density) { cornerRadius.toPx() }
        val arrowBasePx = with(density) { arrowSize.width.toPx() }
        val arrowAreaHeightPx = with(density) { arrowSize.height.toPx() }
        val arrowHalfBasePx = arrowBasePx / 2f

        // Clamp the caret x within the bubble so the arrow never slides onto
        // a rounded corner.
        val clampMin = radiusPx + arrowHalfBasePx
        // When the bubble is narrower than twice clampMin, clampMax falls below clampMin and the
        // takeIf below drops to the centred fallback instead of letting coerceIn throw.
        val clampMax = size.width - clampMin
        // Example: radius 8px and caret base 12px give clampMin 14; on a 100px bubble a
        // caretCenterX of 5 becomes 14 and 95 becomes 86.
        val arrowCenterX = arrow
            ?.caretCenterX
            ?.toFloat()
            ?.takeIf { clampMin <= clampMax }
            ?.coerceIn(minimumValue = clampMin, maximumValue = clampMax)
            ?: size.width / 2f
        // A null placement counts as below the anchor, so the caret then points up from the top
        // edge.
        val isAbove = arrow?.isAboveAnchor == true

        val bubble = Path().apply {
            addRoundRect(
                RoundRect(
                    rect = Rect(
                        offset = Offset.Zero,
                        size = size,
                    ),
                    cornerRadius = CornerRadius(radiusPx, radiusPx),
                ),
            )
        }

        val arrowPath = Path().apply {
            // The caret base sits on the bubble edge and the apex lies outside the supplied size,
            // so the drawn outline extends arrowSize.height beyond the layout bounds.
            val baseY = if (isAbove) size.height else 0f
            val apexY = when {
                isAbove -> size.height + arrowAreaHeightPx
                else -> -arrowAreaHeightPx
            }

            moveTo(
                x = arrowCenterX - arrowHalfBasePx,
                y = baseY,
            )

            lineTo(
                x = arrowCenterX,
                y = apexY,
            )

            lineTo(
                x = arrowCenterX + arrowHalfBasePx,
                y = baseY,
            )

            close()
        }

        // The union merges caret and bubble into one outline, so a fill or border follows both as
        // a single shape without a seam.
        return Outline.Generic(
            Path().apply {
                op(
                    bubble,
                    arrowPath,
                    PathOperation.Union,
                )
            },
        )
    }
}
