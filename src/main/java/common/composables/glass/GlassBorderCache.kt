/*
 * Builds the border paint each time the draw cache is created. It computes a sweep gradient with
 * two opaque highlight bands separated by clear gaps, creates the shape outline for the current
 * size, and converts the stroke width to pixels. The result goes to GlassContentDrawer2, which
 * draws it over the content.
 */
package common.composables.glass

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import kotlin.math.atan2

internal class GlassBorderCache(
    val borderWidth: Float,
    val edgeSoftness: Float,
    val color: Color,
    val shape: Shape,
    val strokeWidth: Float,
    val glowRadius: Float,
    val brush: Brush?,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        val sizePx = scope.size
        val halfW = sizePx.width / 2f
        val halfH = sizePx.height / 2f
        // This is the angle from the center to the top-right corner; a 200x100 node gives
        // atan2(-50, 100), about -26.6 degrees.
        val angleRad = atan2(-halfH.toDouble(), halfW.toDouble())
        val energyAnimationAngle = Math.toDegrees(angleRad).toFloat()
        // With borderWidth 0.2 and edgeSoftness 0.05, the stops are 0, 0.1, 0.15, 0.35, 0.4, 0.6,
        // 0.65, 0.85, 0.9 and 1. That puts the highlight bands at 0.15–0.35 and 0.65–0.85.
        val innerClear = (borderWidth / 2f).coerceIn(0f, 0.4f)
        val softness = edgeSoftness.coerceIn(0f, 0.1f)
        val handleEnd = 0.5f - innerClear
        val handleStart = 0.5f + innerClear
        val colorsFading = floatArrayOf(
            0f,
            innerClear,
            innerClear + softness,
            handleEnd - softness,
            handleEnd,
            handleStart,
            handleStart + softness,
            1f - innerClear - softness,
            1f - innerClear,
            1f
        )

        val clearColor = Color.Transparent
        // The alpha is always set to 0.9, whatever alpha the given color has.
        val brushColor = color.copy(alpha = 0.9f).toArgb()
        val colorsFading2 = clearColor.toArgb()
        val colorsFading1 = intArrayOf(
            colorsFading2, colorsFading2, // start clear ends
            brushColor, brushColor, // first highlight band
            colorsFading2, colorsFading2, // mid clear
            brushColor, brushColor, // opposite highlight band
            colorsFading2, colorsFading2 // end clear
        )
        val borderEffect = SweepGradientBrush(
            colorsFading1,
            colorsFading,
            energyAnimationAngle,
            glowRadius
        )

        val outline = shape.createOutline(
            scope.size,
            scope.layoutDirection,
            scope
        )
        // Turns strokeWidth from density-independent units into pixels, so 1.5 at density 2
        // becomes 3 px.
        val strokeWidthPx = strokeWidth * scope.density

        return scope.onDrawWithContent(
            GlassContentDrawer2(brush, outline, borderEffect, strokeWidthPx)
        )
    }
}
