/*
 * Paints a rounded rectangle in shadowColor, then draws the content in an offscreen layer where
 * ShadowContentLayer clears the same rectangle, so the painted rectangle shows through the content
 * at that spot. Both steps use the same geometry: x from offsetX, width from offsetY, full height,
 * and corners from shadowSize.
 */
package social.ui.components.common.toggle

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Dp

class ShadowDrawLayer(
    private val shadowColor: Color,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val shadowSize: Dp,
    private val contentColor: Color
) : (ContentDrawScope) -> Unit {

    override fun invoke(scope: ContentDrawScope) {
        val offsetXPx = scope.run { offsetX.toPx() }
        val offsetYPx = scope.run { offsetY.toPx() }
        val shadowSizePx = scope.run { shadowSize.toPx() }

        scope.drawRoundRect(
            color = shadowColor,
            topLeft = Offset(x = offsetXPx, y = 0f),
            size = Size(width = offsetYPx, height = scope.size.height),
            cornerRadius = CornerRadius(shadowSizePx, shadowSizePx)
        )

        // The clear has to happen inside a saved layer, because drawn directly on the canvas it
        // would also erase the rectangle painted just above. saveLayer with null bounds covers the
        // whole canvas, and restoreToCount composites the layer back on top.
        scope.drawIntoCanvas { canvas ->
            val layerId = canvas.nativeCanvas.saveLayer(null, null)

            ShadowContentLayer(offsetX, offsetY, shadowSize, contentColor).invoke(scope)

            canvas.nativeCanvas.restoreToCount(layerId)
        }
    }
}
