/*
 * Draws a node's content and then erases a full-height rounded rectangle from it with
 * BlendMode.Clear, leaving transparent pixels there. The rectangle starts at offsetX, takes its
 * width from offsetY and its corner radius from shadowSize; with Clear, contentColor does not
 * affect the result.
 */
package social.ui.components.common.toggle

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

class ShadowContentLayer(
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val shadowSize: Dp,
    private val contentColor: Color
) : (ContentDrawScope) -> Unit {

    override fun invoke(scope: ContentDrawScope) {
        // Content must be drawn before the clear, or there would be nothing for it to erase.
        scope.drawContent()

        // Converting Dp to pixels needs the scope's density, hence scope.run.
        val offsetXPx = scope.run { offsetX.toPx() }
        val offsetYPx = scope.run { offsetY.toPx() }
        val shadowSizePx = scope.run { shadowSize.toPx() }

        // Cuts the indicator area out of the drawn content
        scope.drawRoundRect(
            color = contentColor,
            topLeft = Offset(x = offsetXPx, y = 0f),
            size = Size(width = offsetYPx, height = scope.size.height),
            cornerRadius = CornerRadius(shadowSizePx, shadowSizePx),
            blendMode = BlendMode.Clear
        )
    }
}
