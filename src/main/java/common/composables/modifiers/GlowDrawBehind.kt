/*
 * Draws a soft glow behind content as a plain function of DrawScope, so it can be handed to
 * drawBehind. The glow is centred on the middle of the drawing area, shifted by the given offsets.
 * Above API 28 it is a blurred circle in the chosen colour and alpha. On older versions it is a
 * radial gradient of fixed, fading alphas painted over a rectangle far larger than the area.
 */
package common.composables.modifiers

import android.graphics.BlurMaskFilter
import android.os.Build
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.asComposePaint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * All drawing inputs are fixed at construction, and each draw pass reads them again and converts
 * them to pixels with the current density.
 */
class GlowDrawBehind(
    private val radius: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val alpha: Float,
    private val color: Color,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val canvas = scope.drawContext.canvas
        val glowBrushSize = with(scope) { radius.toPx() }
        // Example: with offsetX 0 on an area 100px wide, the glow centre's x is 50px.
        val offsetXpx = with(scope) { offsetX.toPx() } + scope.size.width / 2f
        val offsetYpx = with(scope) { offsetY.toPx() } + scope.size.height / 2f
        val offsetSize = Offset(offsetXpx, offsetYpx)

        // Above API 28 the glow is a blurred circle; otherwise a fading radial gradient stands in for it
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            val paint = Paint()
            // A zero radius skips drawing entirely, so no glow appears on these API levels.
            if (radius != 0.dp) {
                val frameworkPaint = paint.asFrameworkPaint()
                frameworkPaint.maskFilter = BlurMaskFilter(glowBrushSize, BlurMaskFilter.Blur.NORMAL)
                // The alpha argument replaces the colour's own alpha rather than multiplying it.
                frameworkPaint.color = color.copy(alpha = alpha).toArgb()
                // The circle is always half the area's width in radius; the radius argument only
                // sets how far the blur spreads.
                canvas.drawCircle(
                    center = offsetSize,
                    radius = scope.size.width * 0.5f,
                    paint = frameworkPaint.asComposePaint()
                )
            }
        } else {
            // Thirteen stops fade from alpha 0.375 at the centre to 0.005 at the edge and replace
            // the colour's alpha.
            val colors = listOf(
                0.375f, 0.350f, 0.325f, 0.300f, 0.250f,
                0.200f, 0.150f, 0.125f, 0.100f, 0.075f,
                0.050f, 0.025f, 0.005f
            ).map { stopAlpha ->
                color.copy(alpha = stopAlpha)
            }

            // The gradient reaches 60% of the height from the centre, and the default clamp mode
            // keeps the faintest stop beyond that.
            val gradient = Brush.radialGradient(
                colors,
                center = offsetSize,
                radius = scope.size.height * 0.6f
            )
            // The blur radius in pixels scales this rectangle. Example: a 16dp radius at density 1
            // on a 100×100 area gives a top-left of (-1600, -1600) and a size of 100 × 65 = 6500.
            scope.drawRect(
                gradient,
                topLeft = Offset(
                    x = -scope.size.width * glowBrushSize,
                    y = -scope.size.height * glowBrushSize
                ),
                size = scope.size * (1 + glowBrushSize * 4)
            )
        }
    }

}
