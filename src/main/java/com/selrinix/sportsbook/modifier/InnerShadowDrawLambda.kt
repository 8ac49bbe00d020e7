/*
 * Draw callback that paints an inner shadow inside a layer. It first fills the shape with the
 * shadow color. It then draws the same shape again, shifted by the offset and optionally blurred,
 * with DST_OUT, erasing all but the strip the shift uncovers. The outline is built for the area
 * enlarged by the insets, while the layer is bounded to the area itself.
 */
package com.selrinix.sportsbook.modifier

import android.graphics.BlurMaskFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class InnerShadowDrawLambda(
    private val insetX: Dp,
    private val insetY: Dp,
    private val shape: Shape,
    private val color: Color,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val blurRadius: Dp,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val canvasRef = scope.drawContext.canvas

        val pxInsetX = with(scope) { insetX.toPx() }
        val pxInsetY = with(scope) { insetY.toPx() }

        val size = Size(
            scope.size.width + pxInsetX,
            scope.size.height + pxInsetY,
        )

        val outline: Outline = shape.createOutline(
            size = size,
            layoutDirection = scope.layoutDirection,
            density = scope,
        )

        val paint = Paint()
        paint.color = color

        // The layer confines the DST_OUT erase to the shadow fill, so nothing already drawn
        // beneath is cut away.
        canvasRef.saveLayer(
            bounds = Rect(Offset.Zero, scope.size),
            paint = paint
        )

        canvasRef.drawOutline(
            outline,
            paint
        )

        val android = paint.asFrameworkPaint()

        val frameworkPaint = android

        //noinspection NewApi
        frameworkPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

        val blurRadiusInPx = with(scope) { blurRadius.toPx() }
        // BlurMaskFilter requires a radius above zero, so a zero blur keeps the paint unfiltered
        // and gives a hard-edged shadow.
        if (blurRadiusInPx > 0f) {
            frameworkPaint.maskFilter = BlurMaskFilter(blurRadiusInPx, BlurMaskFilter.Blur.NORMAL)
        }

        // Under DST_OUT only the source alpha counts, so opaque black erases fully wherever the
        // shifted shape lands.
        paint.color = Color.Black

        // The translate happens inside the saved layer, so restore removes it before any later
        // drawing.
        canvasRef.translate(
            dx = with(scope) { offsetX.toPx() },
            dy = with(scope) { offsetY.toPx() },
        )
        scope.drawContext.canvas.drawOutline(outline, paint)

        canvasRef.restore()
    }
}
