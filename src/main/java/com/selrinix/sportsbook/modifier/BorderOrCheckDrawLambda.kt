/*
 * Draw callback with two modes chosen by mode. Mode 0 draws the content and then a vertical line
 * along each side. Any other value draws a check mark, traced from its start up to the fraction
 * given by progress. In mode 0 the caller must pass a ContentDrawScope, since the scope is cast to
 * one.
 */
package com.selrinix.sportsbook.modifier

import android.graphics.PathMeasure
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.min

class BorderOrCheckDrawLambda(
    mode: Int,
    progress: Float,
    color: Color,
): Function1<DrawScope, Unit> {

    private val mode = mode
    private val progress = progress
    private val color = color

    override fun invoke(scope: DrawScope) {
        if (mode == 0) {
            // Mode 0 draws vertical side borders; progress holds the stroke width in dp
            scope as ContentDrawScope
            // Content is drawn first so the side lines sit on top of it.
            scope.drawContent()
            val strokeWidthPx = with(scope) { Dp(progress).toPx() }
            // Lines are centered half a stroke inward so the whole stroke stays inside the bounds;
            // a 4px stroke puts them at x = 2 and width - 2.
            val strokeOffsetPx = strokeWidthPx / 2
            val right = scope.size.width - strokeOffsetPx
            scope.drawLine(
                color = color,
                strokeWidth = strokeWidthPx,
                start = Offset(strokeOffsetPx, 0f),
                end = Offset(strokeOffsetPx, scope.size.height),
            )
            scope.drawLine(
                color = color,
                strokeWidth = strokeWidthPx,
                start = Offset(right, 0f),
                end = Offset(right, scope.size.height),
            )
        } else {
            val progress = this.progress
            // The check is laid out on a 24-unit grid scaled to the shorter side: a 48x48 area
            // gives scale 2 and points (10,26), (18,34), (38,12).
            val scale = min(scope.size.width, scope.size.height) / 24f
            val path = Path()
            path.moveTo(5f * scale, 13f * scale)
            path.lineTo(9f * scale, 17f * scale)
            path.lineTo(19f * scale, 6f * scale)

            val pathMeasure = PathMeasure()
            pathMeasure.setPath(path.asAndroidPath(), false)

            val animatedPath = Path()
            // Progress is clamped to 0..1; in the 48x48 example the path is about 41px long, so
            // 0.5 draws the first 20.5px, past the corner at 11.3px.
            val segmentLength = pathMeasure.length * progress.coerceIn(0f, 1f)
            // getSegment writes into the fresh path starting with a moveTo; a zero length leaves
            // that path empty, so nothing is drawn at progress 0.
            pathMeasure.getSegment(0f, segmentLength, animatedPath.asAndroidPath(), true)

            scope.drawPath(
                path = animatedPath,
                color = color,
                style = Stroke(
                    width = with(scope) { 2.6.dp.toPx() },
                    cap = StrokeCap.Round,
                    join = StrokeJoin.Round,
                ),
            )
        }
    }
}
