/*
 * Draws one connector line across a canvas, with its shape chosen by a SnakeLinesType. The first
 * column in each type name is where the line meets the top edge, and the second is where it meets
 * the bottom edge: HOME is x = 0, AWAY is the full width and AGGREGATED is half the width. When
 * both columns are the same, the drawer draws one vertical line through drawStraightSnakeLines.
 * Otherwise it builds an S-shaped path: a vertical leg, a quarter arc, a horizontal run at
 * mid-height, a second quarter arc and a final vertical leg.
 */
package gr.valdelor.sportsbook.incidents

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.selrinix.sportsbook.incident.SnakeLinesType

/**
 * Implements (DrawScope) -> Unit, so an instance can be called like a draw lambda, as
 * SnakeLinesCanvas does with invoke(this). It holds only type and color, so repeated invocations
 * draw the same shape.
 */
class SnakeLinesDrawer(
    val type: SnakeLinesType,
    val color: Color,
) : (DrawScope) -> Unit {

    /**
     * Dispatches on type to one private path builder. Each builder works from the scope's own
     * pixel size, so a type scales to whatever bounds the canvas gets. NONE leaves the scope
     * untouched.
     */
    override fun invoke(scope: DrawScope) {
        when (type) {
            SnakeLinesType.HOME_TO_AWAY -> {
                scope.drawLeftTopSnakeLines(color)
            }

            SnakeLinesType.HOME_TO_HOME -> {
                scope.drawLeftStraightSnakeLines(color)
            }

            SnakeLinesType.HOME_TO_AGGREGATED -> {
                scope.drawTopLeftSnakeLines(color)
            }

            SnakeLinesType.AWAY_TO_HOME -> {
                scope.drawLeftBottomSnakeLines(color)
            }

            SnakeLinesType.AWAY_TO_AWAY -> {
                scope.drawRightStraightSnakeLines(color)
            }

            SnakeLinesType.AWAY_TO_AGGREGATED -> {
                scope.drawRightTopSnakeLines(color)
            }

            SnakeLinesType.AGGREGATED_TO_AGGREGATED -> {
                scope.drawMidTopSnakeLines(color)
            }

            SnakeLinesType.NONE -> {}

            SnakeLinesType.AGGREGATED_TO_HOME -> {
                scope.drawBottomLeftSnakeLines(color)
            }

            SnakeLinesType.AGGREGATED_TO_AWAY -> {
                scope.drawRightBottomSnakeLines(color)
            }
        }
    }

    /**
     * Builds the HOME_TO_AWAY curve from the top-left corner to the bottom-right corner. With
     * density 1, width 100 and height 40 (radius 6): (0,0) down to (0,14), arc to (6,20), across
     * to (94,20), arc to (100,26), then down to (100,40). The legs keep non-negative length only
     * while height and width are each at least two radii.
     */
    private fun DrawScope.drawLeftTopSnakeLines(color: Color) {
        // Stroke width and radius are converted from dp with the scope's density on every draw, so
        // they keep the same physical size; size is already in pixels.
        val strokeWidth = 2.dp.toPx()
        val radius = 6.dp.toPx()
        val width = size.width
        val height = size.height

        // arcTo with forceMoveTo false joins the current point to the arc's start with a straight
        // segment, so starting here makes the first leg run straight down x = 0.
        val startAtY = 0f
        val startAtX = 0f
        with(Path()) {
            moveTo(x = startAtX, y = startAtY)

            // The arc box is 2r square, centred at (r, h/2 - r). Starting at 180° (its left point)
            // and sweeping -90° ends at its bottom point (r, h/2), which turns the line from
            // downward to rightward.
            val leftTopCenterX = radius
            val leftTopCenterY = height.div(2) - radius
            arcTo(
                rect = Rect(
                    left = 0f,
                    top = leftTopCenterY - radius,
                    right = leftTopCenterX * 2,
                    bottom = leftTopCenterY + radius
                ),
                startAngleDegrees = 180f,
                sweepAngleDegrees = -90f,
                forceMoveTo = false
            )

            // The 270° top point of this arc lies on y = h/2, so the joining segment becomes the
            // horizontal run. The +90° sweep ends at the right point (w, h/2 + r).
            val rightBottomCenterX = width - radius
            val rightBottomCenterY = height.div(2) + radius
            arcTo(
                rect = Rect(
                    left = rightBottomCenterX - radius,
                    top = rightBottomCenterY - radius,
                    right = rightBottomCenterX + radius,
                    bottom = rightBottomCenterY + radius
                ),
                startAngleDegrees = 270f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )

            lineTo(x = width, y = height)

            drawPath(
                path = this,
                color = color,
                style = Stroke(width = strokeWidth)
            )
        }
    }

    /**
     * Builds the same path as drawLeftTopSnakeLines with width halved, so the HOME_TO_AGGREGATED
     * curve ends at the bottom centre (w/2, h). The run goes from r to w/2 - r, so the full width
     * must be at least four radii (24dp).
     */
    private fun DrawScope.drawTopLeftSnakeLines(color: Color) {
        val strokeWidth = 2.dp.toPx()
        val radius = 6.dp.toPx()
        val width = size.width.div(2) // the line ends in the middle
        val height = size.height

        val startAtY = 0f
        val startAtX = 0f
        with(Path()) {
            moveTo(x = startAtX, y = startAtY)

            val leftTopCenterX = radius
            val leftTopCenterY = height.div(2) - radius
            arcTo(
                rect = Rect(
                    left = 0f,
                    top = leftTopCenterY - radius,
                    right = leftTopCenterX * 2,
                    bottom = leftTopCenterY + radius
                ),
                startAngleDegrees = 180f,
                sweepAngleDegrees = -90f,
                forceMoveTo = false
            )

            val rightBottomCenterX = width - radius
            val rightBottomCenterY = height.div(2) + radius
            arcTo(
                rect = Rect(
                    left = rightBottomCenterX - radius,
                    top = rightBottomCenterY - radius,
                    right = rightBottomCenterX + radius,
                    bottom = rightBottomCenterY + radius
                ),
                startAngleDegrees = 270f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )

            lineTo(x = width, y = height)

            drawPath(
                path = this,
                color = color,
                style = Stroke(width = strokeWidth)
            )
        }
    }

    /**
     * Builds the AWAY_TO_HOME curve as the vertical mirror of drawLeftTopSnakeLines, starting at
     * the bottom-left corner and ending at the top-right corner.
     */
    private fun DrawScope.drawLeftBottomSnakeLines(color: Color) {
        val strokeWidth = 2.dp.toPx()
        val radius = 6.dp.toPx()
        val width = size.width
        val height = size.height

        val startAtY = height
        val startAtX = 0f
        with(Path()) {
            moveTo(x = startAtX, y = startAtY)

            // Centred at (r, h/2 + r), this arc sweeps +90° from its left point (0, h/2 + r) to
            // its top point (r, h/2), turning the upward leg rightward.
            val leftBottomCenterX = radius
            val leftBottomCenterY = height.div(2) + radius
            arcTo(
                rect = Rect(
                    left = 0f,
                    top = leftBottomCenterY - radius,
                    right = leftBottomCenterX * 2,
                    bottom = leftBottomCenterY + radius
                ),
                startAngleDegrees = 180f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )

            // Sweeps -90° from the bottom point (w - r, h/2) to the right point (w, h/2 - r), so
            // the line leaves heading up the right edge.
            val rightTopCenterX = width - radius
            val rightTopCenterY = height.div(2) - radius
            arcTo(
                rect = Rect(
                    left = rightTopCenterX - radius,
                    top = rightTopCenterY - radius,
                    right = rightTopCenterX + radius,
                    bottom = rightTopCenterY + radius
                ),
                startAngleDegrees = 90f,
                sweepAngleDegrees = -90f,
                forceMoveTo = false
            )

            lineTo(x = width, y = 0f)

            drawPath(
                path = this,
                color = color,
                style = Stroke(width = strokeWidth)
            )
        }
    }

    /**
     * Builds the AGGREGATED_TO_HOME curve as the vertical mirror of drawTopLeftSnakeLines, running
     * from the bottom-left corner to the top centre (w/2, 0). It needs the same 24dp minimum
     * width.
     */
    private fun DrawScope.drawBottomLeftSnakeLines(color: Color) {
        val strokeWidth = 2.dp.toPx()
        val radius = 6.dp.toPx()
        val width = size.width.div(2) // the line ends in the middle
        val height = size.height

        val startAtY = height
        val startAtX = 0f
        with(Path()) {
            moveTo(x = startAtX, y = startAtY)

            val leftBottomCenterX = radius
            val leftBottomCenterY = height.div(2) + radius
            arcTo(
                rect = Rect(
                    left = 0f,
                    top = leftBottomCenterY - radius,
                    right = leftBottomCenterX * 2,
                    bottom = leftBottomCenterY + radius
                ),
                startAngleDegrees = 180f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )

            val rightTopCenterX = width - radius
            val rightTopCenterY = height.div(2) - radius
            arcTo(
                rect = Rect(
                    left = rightTopCenterX - radius,
                    top = rightTopCenterY - radius,
                    right = rightTopCenterX + radius,
                    bottom = rightTopCenterY + radius
                ),
                startAngleDegrees = 90f,
                sweepAngleDegrees = -90f,
                forceMoveTo = false
            )

            lineTo(x = width, y = 0f)

            drawPath(
                path = this,
                color = color,
                style = Stroke(width = strokeWidth)
            )
        }
    }

    /**
     * Builds the AGGREGATED_TO_AWAY curve, which is the drawLeftTopSnakeLines shape moved to start
     * at the top centre. With width 100, height 40 and radius 6: (50,0) to (50,14), arc to
     * (56,20), across to (94,20), arc to (100,26), then down to (100,40).
     */
    private fun DrawScope.drawRightBottomSnakeLines(color: Color) {
        val strokeWidth = 2.dp.toPx()
        val radius = 6.dp.toPx()
        val width = size.width
        val height = size.height

        val startAtY = 0f
        val startAtX = width / 2
        with(Path()) {
            moveTo(x = startAtX, y = startAtY)

            // The box starts at x = w/2 rather than 0, so the arc's left point (w/2, h/2 - r) lies
            // directly below the start point. This keeps the first leg vertical.
            val rightTopCenterX = startAtX + radius
            val rightTopCenterY = height.div(2) - radius
            arcTo(
                rect = Rect(
                    left = startAtX,
                    top = rightTopCenterY - radius,
                    right = rightTopCenterX + radius,
                    bottom = rightTopCenterY + radius
                ),
                startAngleDegrees = 180f,
                sweepAngleDegrees = -90f,
                forceMoveTo = false
            )

            val leftBottomCenterX = width - radius
            val leftBottomCenterY = height.div(2) + radius
            arcTo(
                rect = Rect(
                    left = leftBottomCenterX - radius,
                    top = leftBottomCenterY - radius,
                    right = leftBottomCenterX + radius,
                    bottom = leftBottomCenterY + radius
                ),
                startAngleDegrees = 270f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )

            lineTo(x = width, y = height)

            drawPath(
                path = this,
                color = color,
                style = Stroke(width = strokeWidth)
            )
        }
    }

    /**
     * Builds the AWAY_TO_AGGREGATED curve as the vertical mirror of drawRightBottomSnakeLines,
     * running from the bottom centre (w/2, h) up to the top-right corner.
     */
    private fun DrawScope.drawRightTopSnakeLines(color: Color) {
        val strokeWidth = 2.dp.toPx()
        val radius = 6.dp.toPx()
        val width = size.width
        val height = size.height

        val startAtY = height
        val startAtX = width / 2
        with(Path()) {
            moveTo(x = startAtX, y = startAtY)

            // The box spans x from w/2 to w/2 + 2r. Sweeping +90° from 180° climbs from (w/2, h/2
            // + r) to (w/2 + r, h/2).
            val rightBottomCenterX = startAtX + radius
            val rightBottomCenterY = height.div(2) + radius
            arcTo(
                rect = Rect(
                    left = startAtX,
                    top = rightBottomCenterY - radius,
                    right = rightBottomCenterX + radius,
                    bottom = rightBottomCenterY + radius
                ),
                startAngleDegrees = 180f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )

            val leftTopCenterX = width - radius
            val leftTopCenterY = height.div(2) - radius
            arcTo(
                rect = Rect(
                    left = leftTopCenterX - radius,
                    top = leftTopCenterY - radius,
                    right = leftTopCenterX + radius,
                    bottom = leftTopCenterY + radius
                ),
                startAngleDegrees = 90f,
                sweepAngleDegrees = -90f,
                forceMoveTo = false
            )

            lineTo(x = width, y = 0f)

            drawPath(
                path = this,
                color = color,
                style = Stroke(width = strokeWidth)
            )
        }
    }

    /**
     * HOME_TO_HOME: a vertical line along x = 0 over the full height.
     */
    private fun DrawScope.drawLeftStraightSnakeLines(color: Color) {
        val strokeWidth = 2.dp.toPx()
        val height = size.height

        val startAtY = 0f
        val startAtX = 0f
        drawStraightSnakeLines(
            startAtX = startAtX,
            startAtY = startAtY,
            height = height,
            color = color,
            strokeWidth = strokeWidth
        )
    }

    /**
     * AWAY_TO_AWAY: the same vertical line along x = width.
     */
    private fun DrawScope.drawRightStraightSnakeLines(color: Color) {
        val strokeWidth = 2.dp.toPx()
        val height = size.height

        val startAtY = 0f
        val startAtX = size.width
        drawStraightSnakeLines(
            startAtX = startAtX,
            startAtY = startAtY,
            height = height,
            color = color,
            strokeWidth = strokeWidth
        )
    }

    /**
     * AGGREGATED_TO_AGGREGATED: the same vertical line at half the width.
     */
    private fun DrawScope.drawMidTopSnakeLines(color: Color) {
        val strokeWidth = 2.dp.toPx()
        val height = size.height

        val startAtY = 0f
        val startAtX = size.width / 2
        drawStraightSnakeLines(
            startAtX = startAtX,
            startAtY = startAtY,
            height = height,
            color = color,
            strokeWidth = strokeWidth
        )
    }

    // Vertical line from the start point down to the bottom edge
    private fun DrawScope.drawStraightSnakeLines(
        startAtX: Float,
        startAtY: Float,
        height: Float,
        color: Color,
        strokeWidth: Float
    ) {
        // The end point's y is the height argument itself, not startAtY plus height. Every caller
        // passes startAtY as 0, so the line spans the whole canvas height.
        with(Path()) {
            moveTo(x = startAtX, y = startAtY)
            lineTo(x = startAtX, y = height)

            drawPath(
                path = this,
                color = color,
                style = Stroke(width = strokeWidth)
            )
        }
    }
}
